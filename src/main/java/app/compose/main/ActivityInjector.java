/*
 * Runs a one-time setup step for one of four activity types, chosen by selector: 0, 1 and 2 handle
 * a LauncherActivity, MainActivity or LoginActivity, and any other selector handles a
 * Hilt_PxVideoActivity. The activity is cast by selector, so the two must agree or a
 * ClassCastException is thrown.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.LauncherActivity;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.login.LoginActivity;
import com.gc.pxgo.shortvideo.view.Hilt_PxVideoActivity;

public final class ActivityInjector implements f.b_2 {
    public final int selector;
    public final androidx.fragment.app.L_2 activity;

    public ActivityInjector(androidx.fragment.app.L_2 activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void a(d.o_2 context) {
        switch (this.selector) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) this.activity;
                // The injected flag limits the step to once per activity: a later call finds it
                // true and returns without touching f().
                if (!launcherActivity.injected) {
                    launcherActivity.injected = true;
                    ((LauncherActivityInjector) launcherActivity.f()).getClass();
                    return;
                }
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.activity;
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.f()).getClass();
                    return;
                }
                return;
            case 2:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                if (!loginActivity.injected) {
                    loginActivity.injected = true;
                    ((login.LoginActivityInjector) loginActivity.f()).getClass();
                    return;
                }
                return;
            default:
                Hilt_PxVideoActivity pxVideoActivity = (Hilt_PxVideoActivity) this.activity;
                // The delegate from L() gets a() before the registry lookup under
                // "androidx:appcompat" and c() after it; this branch has no flag, so it repeats on
                // each call.
                j.l delegate = pxVideoActivity.L();
                delegate.a();
                pxVideoActivity.b().j("androidx:appcompat");
                delegate.c();
                return;
        }
    }
}
