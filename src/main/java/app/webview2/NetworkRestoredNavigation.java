/*
 * Leaves the web view for the previous screen once the network comes back. Only when the captured
 * flag compares equal to Boolean.TRUE does it log, reset the "network_restored" value in the
 * back-stack entry's saved state, hand an EmitTrueTask for the main view model off through
 * ua.A_2.u, and call navigateBack on the controller with true. When the flag is null or FALSE,
 * nothing runs. create copies all four captured values into a new instance, and invoke runs that
 * instance once.
 */
package app.webview2;

import android.util.Log;

import app.compose.main.EmitTrueTask;
import app.util.AppHelpers;
import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class NetworkRestoredNavigation extends T8.i_2 implements b9.n_2 {
    /**
     * Holds the back-stack entry given to the constructor, whose saved state carries the
     * "network_restored" key.
     */
    public final androidx.navigation.NavBackStackEntry $eventChannel;
    public final Boolean $networkRestored;
    public final MainViewModel $this_navigateToMainOnNetworkRestored;
    public final androidx.navigation.A_2 $this_navigateToMainOnNetworkRestored1;

    public NetworkRestoredNavigation(Boolean bool, androidx.navigation.NavBackStackEntry backStackEntry, MainViewModel mainViewModel, androidx.navigation.A_2 navController, R8.e_2 continuation) {
        super(2, continuation);
        this.$networkRestored = bool;
        this.$eventChannel = backStackEntry;
        this.$this_navigateToMainOnNetworkRestored = mainViewModel;
        this.$this_navigateToMainOnNetworkRestored1 = navController;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new NetworkRestoredNavigation(this.$networkRestored, this.$eventChannel, this.$this_navigateToMainOnNetworkRestored, this.$this_navigateToMainOnNetworkRestored1, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkRestoredNavigation) create(obj, (R8.e_2) obj2)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // The flag is compared against Boolean.TRUE, and everything below runs only when that
        // check passes.
        if (c9.m_2.a(this.$networkRestored, Boolean.TRUE)) {
            Log.d("Zandor", "CommonWebView network restored from LostNetWork, returning to MainScreen");
            androidx.navigation.NavBackStackEntry backStackEntry = this.$eventChannel;
            // Resets the stored value to null before navigating, so the entry no longer holds the
            // value that started this step.
            backStackEntry.getSavedStateHandle().set("network_restored", null);
            MainViewModel mainViewModel = this.$this_navigateToMainOnNetworkRestored;
            mainViewModel.getClass();
            // The EmitTrueTask is built with the main view model and handed off, not awaited here,
            // before the navigation call.
            ua.A_2.u(androidx.lifecycle.Y_2.i(mainViewModel), null, null, new EmitTrueTask(mainViewModel, null), 3);
            AppHelpers.navigateBack(this.$this_navigateToMainOnNetworkRestored1, true, null);
        }
        return N8.s_2.a;
    }
}
