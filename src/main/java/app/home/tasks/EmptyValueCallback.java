package app.home.tasks;

import android.webkit.ValueCallback;

// Ignores the result of evaluated JavaScript.
public final class EmptyValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object value) {
        // The result is cast to String and then discarded.
        String result = (String) value;
    }
}
