// Stand-in for the obfuscated com.google.firebase.FirebaseApp (default app): hands on to the real one.
package services;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class GoogleServices {
    private final FirebaseApp app;

    private GoogleServices(FirebaseApp app) {
        this.app = app;
    }

    /** The default app; throws IllegalStateException when Firebase is not initialized. */
    public static GoogleServices getInstance() {
        return new GoogleServices(FirebaseApp.getInstance());
    }

    /** Throws IllegalStateException when the app has been deleted. */
    public void checkValid() {
        app.getName();
    }

    public FirebaseOptions getOptions() {
        return app.getOptions();
    }
}
