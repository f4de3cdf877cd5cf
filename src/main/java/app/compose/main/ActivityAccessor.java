package app.compose.main;

import com.gc.pxgo.compose.application.ui.LauncherActivity;

/**
 * Forwards to one LauncherActivity method by selector: 0 calls j(), 1 calls s(), and any other
 * value calls k().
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
                return this.activity.j();
            case 1:
                return this.activity.s();
            default:
                return this.activity.k();
        }
    }
}
