/*
 * Two shared login-status instances; without an equals override they compare by identity, so
 * PENDING and RETRYING are never equal.
 */
package app.auth.events;

public final class PendingLogin extends LoginStatus {
    public static final PendingLogin PENDING = new PendingLogin();
    public static final PendingLogin RETRYING = new PendingLogin();
}
