/*
 * Forwards a success result, cast to Boolean, to RemoteConfigManager.b and a failure to
 * RemoteConfigManager.a, each along with the wrapped manager.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements f6.f_2, f6.e_2 {
  public final RemoteConfigManager manager;

  public RemoteConfigListener(RemoteConfigManager manager) {
    this.manager = manager;
  }

  @Override
  public void a(Object o) {
    RemoteConfigManager.b(manager, (Boolean) o);
  }

  @Override
  public void e(Exception e) {
    RemoteConfigManager.a(manager, e);
  }
}
