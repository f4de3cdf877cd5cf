// Stand-in for Firebase Performance's RemoteConfigManager (the library is not served here; plain): b notes a finished
// fetch-and-activate, a a failed one.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public volatile boolean activated;
    public volatile Exception lastFailure;

    /** the fetch-and-activate success callback */
    public static void b(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated;
    }

    /** the fetch-and-activate failure callback */
    public static void a(RemoteConfigManager manager, Exception e) {
        manager.lastFailure = e;
    }
}
