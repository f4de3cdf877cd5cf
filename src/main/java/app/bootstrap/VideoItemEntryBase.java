package app.bootstrap;

import com.gc.pxgo.compose.application.common.worker.SplashSyncWorkManager;
import com.gc.pxgo.shortvideo.view.PxVideoItemView;
import com.gc.pxgo.shortvideo.view.ShortVideoView;

/**
 * 應用程式層級 Hilt 元件的抽象基底，彙整應用程式、背景工作與短影音 View 的入口點介面。
 *
 * @see com.gc.pxgo.shortvideo.view.ShortVideoView
 * @see com.gc.pxgo.shortvideo.view.PxVideoItemView
 */
public abstract class VideoItemEntryBase implements ApplicationInjector, SplashSyncWorkManager.SplashCacheEntryPoint,
        PxVideoItemView.PxVideoItemViewEntryPoint, ShortVideoView.PxVideoItemViewEntryPoint, s8.a_2,
        dagger.hilt.android.internal.managers.d_2, w8.a_2 {}
