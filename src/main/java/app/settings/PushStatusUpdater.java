/*
 * Coroutine body that asks the view model to apply a push setting. It reads pushStatusJob, and
 * only when that is null or its b() is false does it hand a PushPermissionLauncher carrying
 * enabled to ua.A_2.u in the view model's scope. The returned job is stored back in pushStatusJob.
 * create copies viewModel and enabled into a fresh instance, and invoke runs that copy once with
 * Unit.
 */
package app.settings;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

import ua.j0_2;

public final class PushStatusUpdater extends T8.i_2 implements b9.n_2 {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public PushStatusUpdater(
            SettingsViewModel viewModel,
            boolean b,
            R8.e_2 continuation
    ) {
        super(2,continuation);
        this.viewModel = viewModel;
        this.enabled = b;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        PushStatusUpdater pushStatusUpdater = new PushStatusUpdater(this.viewModel, this.enabled, continuation);
        return pushStatusUpdater;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        PushStatusUpdater pushStatusUpdater = (PushStatusUpdater) create(
                obj,
                (R8.e_2)obj2
        );
        kotlin.Unit unit = N8.s_2.a;
        pushStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(result);

        SettingsViewModel settingsViewModel = this.viewModel;
        j0_2 job = settingsViewModel.pushStatusJob;
        // Start a new update only when no earlier one is still running
        if (job == null || !job.b()) {
            // The stored job is what the next check reads. While it runs, a later request is
            // dropped rather than queued, so toggling true and then quickly false leaves only the
            // true update.
            settingsViewModel.pushStatusJob = ua.A_2.u(
                    androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel),
                    null,
                    null,
                    new PushPermissionLauncher(settingsViewModel, this.enabled, null),
                    3
            );
        }
        return N8.s_2.a;
    }
}
