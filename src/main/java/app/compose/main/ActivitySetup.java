package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainActivity;

/**
 * The main activity's content once its permission request has been answered: the main screen for
 * the activity's own view models, as the activity first set it.
 */
public final class ActivitySetup implements b9.n_2 {
    public static final ActivitySetup DEFAULT = new ActivitySetup();

    private ActivitySetup() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        MainActivity activity = MainActivity.instance;
        return new ContentLambda(activity.getViewModel(), 0, activity.getLoginStateViewModel()).invoke(composer, changed);
    }
}
