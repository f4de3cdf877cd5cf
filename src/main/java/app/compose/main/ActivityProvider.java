package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainActivity;

public final class ActivityProvider extends c9.o_2 implements b9.a_2 {
    public final int index;
    public final MainActivity activity;

    public ActivityProvider(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
        super(0);
    }

    /**
     * Index 0 calls j, 1 calls s, and any other value calls k.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return activity.j();
            case 1: return activity.s();
            default: return activity.k();
        }
    }
}
