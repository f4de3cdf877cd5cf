/*
 * Boolean callback that forwards a toggle into the coroutine scope supplied by its creator. Kind 0
 * logs the value and hands a PushStatusUpdater to ua.A_2.u, and every other kind logs it and hands
 * a SendStatusUpdater instead. The updater, not this class, checks the view model's job field
 * before any further work starts.
 */
package app.settings;

import android.util.Log;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

public final class PushToggleHandler implements b9.k {
    public final int kind;
    public final ua.y_2 coroutineScope;
    public final SettingsViewModel viewModel;

    public PushToggleHandler(
            ua.y_2 _coroutineScope,
            SettingsViewModel _viewModel,
            int kind
    ) {
        this.kind = kind;
        this.coroutineScope = _coroutineScope;
        this.viewModel = _viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ua.y_2 coroutineScope = this.coroutineScope;
        // Unboxing runs before the switch, so a null or non-Boolean argument throws for both kinds
        // alike.
        boolean booleanValue = (Boolean) obj;
        SettingsViewModel viewModel = this.viewModel;

        switch (i) {
            case 0:
                c9.m_2.e(coroutineScope, "$coroutineScope");
                Log.d("DevLog", "allowPushEnabledStatus: " + booleanValue);
                ua.A_2.u(
                        coroutineScope,
                        null,
                        null,
                        new PushStatusUpdater(viewModel, booleanValue, null),
                        3
                );
                return N8.s_2.a;
            default:
                c9.m_2.e(coroutineScope, "$coroutineScope");
                Log.d("DevLog", "allowSendEnabledStatus: " + booleanValue);
                ua.A_2.u(
                        coroutineScope,
                        null,
                        null,
                        new SendStatusUpdater(viewModel, booleanValue, null),
                        3
                );
                return N8.s_2.a;
        }
    }
}
