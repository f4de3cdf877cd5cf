/*
 * Callback that receives an ActivityHost together with a result Bundle.
 */
package app.auth.events;

import android.os.Bundle;

public interface ResultCallback {
    void onResult(ActivityHost context, Bundle data);
}
