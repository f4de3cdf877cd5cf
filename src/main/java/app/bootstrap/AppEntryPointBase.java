package app.bootstrap;

/**
 * Hilt 元件的抽象基底，彙整所需的入口點介面。
 */
public abstract class AppEntryPointBase implements r8.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2, w8.a_2 {}
