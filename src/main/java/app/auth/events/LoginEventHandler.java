/*
 * Handler contract for a login call that takes a method, code, region and boolean flag.
 */
package app.auth.events;

public interface LoginEventHandler {
   void handleLogin(String method, String code, String region, boolean url);
}
