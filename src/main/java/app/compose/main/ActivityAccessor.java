package app.compose.main;

import com.gc.pxgo.compose.application.ui.LauncherActivity;

/**
 * Forwards to one LauncherActivity method by selector: 0 the view model store, 1 the default factory, any other
 * value the creation extras.
 */
public final class ActivityAccessor extends c9.o_2 implements b9.a_2 {

    public final int selector;
    public final LauncherActivity activity;

    public ActivityAccessor(LauncherActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelProviderFactory();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
