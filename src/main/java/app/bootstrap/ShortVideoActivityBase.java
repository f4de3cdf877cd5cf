package app.bootstrap;

import app.auth.events.AuthActivityInjector;
import app.compose.main.ComposeActivityInjector;
import app.compose.main.MainActivityInjector;

import com.gc.pxgo.shortvideo.view.PxVideoActivity_GeneratedInjector;

/**
 * Hilt 元件的抽象基底，彙整短影音等 Activity 的注入介面與入口點。
 */
public abstract class ShortVideoActivityBase implements ComposeActivityInjector, MainActivityInjector, AuthActivityInjector,
        PxVideoActivity_GeneratedInjector, u8.a_2, u8.h, dagger.hilt.android.internal.managers.h, w8.a_2 {}
