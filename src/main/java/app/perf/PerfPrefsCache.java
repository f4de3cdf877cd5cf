/*
 * Keeps one SharedPreferences that is opened lazily and writes long, double, string and boolean
 * values into it. The open runs on the instance's executor as a TaskDispatcher task of kind 0,
 * which assigns the prefs field. Each put method first asks for that open and writes nothing while
 * prefs is still null.
 */
package app.perf;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the perf SharedPreferences, which are opened on a background executor, and writes
 * values into them.
 */
public final class PerfPrefsCache {
  public static PerfPrefsCache instance;
  /**
   * Volatile because the executor thread assigns it while caller threads read it without holding a
   * lock.
   */
  public volatile SharedPreferences prefs;
  public final ExecutorService executor;
  public static final D7.a_2 logger = D7.a_2.d();

  public PerfPrefsCache(ExecutorService executor) {
    this.executor = executor;
  }

  /**
   * Synchronized, so concurrent first calls create one instance, and its single-thread executor
   * runs queued open tasks one after another.
   */
  public static synchronized PerfPrefsCache getInstance() {
    if (instance == null) {
      instance = new PerfPrefsCache(Executors.newSingleThreadExecutor());
    }
    return instance;
  }

  public static Context getAppContext() {
    try {
      I6.g_2.c();
    } catch (IllegalStateException e) {
      return null;
    }
    I6.g_2 app = I6.g_2.c();
    app.a();
    return app.a;
  }

  public synchronized void initPrefs(Context context) {
    if (prefs == null && context != null) {
      executor.execute(new TaskDispatcher(this, 0, context));
    }
  }

  /**
   * The open only gets queued, so unless the background task has already finished, the recheck
   * sees null and this value is dropped rather than kept.
   */
  public void putLong(long value, String key) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putLong(key, value).apply();
  }

  /**
   * Stores the raw IEEE bits, so readers must convert with Double.longBitsToDouble; for example
   * 1.0 is stored as 0x3FF0000000000000.
   */
  public void putDouble(String key, double value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
  }

  /**
   * A null value removes the key instead of storing anything.
   */
  public void putString(String key, String value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    if (value == null) {
      prefs.edit().remove(key).apply();
    } else {
      prefs.edit().putString(key, value).apply();
    }
  }

  public void putBoolean(String key, boolean value) {
    if (prefs == null) {
      initPrefs(getAppContext());
      if (prefs == null) {
        return;
      }
    }
    prefs.edit().putBoolean(key, value).apply();
  }
}
