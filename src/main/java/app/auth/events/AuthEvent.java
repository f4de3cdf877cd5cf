package app.auth.events;

/**
 * 登入流程送出的事件（登入頁結果與登入狀態）的共同基底。
 */
public abstract class AuthEvent {}
