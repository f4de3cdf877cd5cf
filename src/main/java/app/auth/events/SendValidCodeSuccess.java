package app.auth.events;

/** The SMS verification code was sent; the screens then open SMS verification. */
public final class SendValidCodeSuccess extends AuthEvent {}
