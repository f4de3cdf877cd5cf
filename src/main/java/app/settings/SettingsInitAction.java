package app.settings;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

/**
 * Coroutine step of the settings' logout row: opens its view model's logout confirmation.
 */
public final class SettingsInitAction extends T8.i_2 implements b9.n_2 {

    public final SettingsViewModel viewModel;

    public SettingsInitAction(SettingsViewModel settingsViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final R8.e_2 create(Object value, R8.e_2 continuation) {
        return new SettingsInitAction(this.viewModel, continuation);
    }

    /**
     * Builds a fresh instance and runs it directly. Because invokeSuspend never suspends, the
     * result is always unit.
     */
    @Override // b9.n_2
    public final Object invoke(Object scope, Object continuation) {
        SettingsInitAction settingsInitAction = (SettingsInitAction) create(scope, (R8.e_2) continuation);
        kotlin.Unit unit = N8.s_2.a;
        settingsInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(result);
        SettingsViewModel settingsViewModel = this.viewModel;
        // The logout row: the confirmation opens from the view model's scope, so this returns at once.
        ua.A_2.u(androidx.lifecycle.Y_2.i(settingsViewModel), null, null, (b9.n_2) (s, c) -> { settingsViewModel.getShowLogoutDialog().setValue(true); return N8.s_2.a; }, 3);
        return N8.s_2.a;
    }
}
