// Stand-in for Firebase Performance's RemoteConfigManager (the library is not served here; plain): b takes a finished
// fetch-and-activate, a a failed one; nothing here reads either.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    /** the fetch-and-activate success callback */
    public static void b(RemoteConfigManager manager, Boolean activated) {
    }

    /** the fetch-and-activate failure callback */
    public static void a(RemoteConfigManager manager, Exception e) {
    }
}
