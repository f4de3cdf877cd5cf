package app.bootstrap;

/**
 * Hilt 元件的抽象基底。
 */
public abstract class ComponentBase implements u8.f_2, w8.a_2 {}
