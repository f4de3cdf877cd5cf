// Stand-in for the Facebook SDK's ModelManager (its on-device model) under an invented name: hands on to it.
package app.util;

import com.facebook.appevents.ml.ModelManager;

public final class NativeBridge {
    public static final NativeBridge INSTANCE = new NativeBridge();

    private NativeBridge() {
    }

    public static String[] predict(NativeFeature feature, float[][] dense, String[] texts) {
        return ModelManager.predict(feature.task, dense, texts);
    }
}
