// Stand-in for FirebaseInitProvider and the google-services file (the cloud project cannot be reached here): makes
// the default FirebaseApp at process start (androidx.startup) with local options; its push token comes from LocalInstanceId.
package services;

import android.content.Context;
import androidx.startup.Initializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import java.util.Collections;
import java.util.List;

public final class FirebaseStartup implements Initializer<FirebaseApp> {
    @Override
    public FirebaseApp create(Context context) {
        // A process start makes the default app afresh (one left from an earlier start in this JVM is dropped).
        for (FirebaseApp app : FirebaseApp.getApps(context)) {
            if (app.getName().equals(FirebaseApp.DEFAULT_APP_NAME)) app.delete();
        }
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("1:100000000000:android:0000000000000001")
                .setApiKey("local")
                .setProjectId("pxgo-local")
                .setGcmSenderId("100000000000")
                .build();
        return FirebaseApp.initializeApp(context, options);
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
