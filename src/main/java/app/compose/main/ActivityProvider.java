package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainActivity;

public final class ActivityProvider extends c9.o_2 implements b9.a_2 {
    public final int index;
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Index 0 gives the view model store, 1 the default factory, any other value the creation extras.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return activity.getViewModelStore();
            case 1: return activity.getDefaultViewModelProviderFactory();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
