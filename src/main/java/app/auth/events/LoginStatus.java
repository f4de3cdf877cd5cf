package app.auth.events;

/**
 * 登入狀態的事件（待登入、登入成功、登入狀態變更、關閉登入頁）。
 */
public abstract class LoginStatus extends AuthEvent {}
