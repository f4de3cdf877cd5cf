// Stand-in for the Facebook SDK's ModelManager.Task under an invented name (an enum, so wrapped): the real task.
package app.util;

import com.facebook.appevents.ml.ModelManager;

public enum NativeFeature {
    MTML_INTEGRITY_DETECT(ModelManager.Task.MTML_INTEGRITY_DETECT);

    public final ModelManager.Task task;

    NativeFeature(ModelManager.Task task) {
        this.task = task;
    }
}
