/*
 * Runs one of two actions on a MainViewModel, chosen by an index fixed at construction. Index 0
 * marks the app as initialized by setting appInitialized to true. Any other index starts
 * MainViewModelCoroutine for the same view model through ua.A_2.u.
 */
package app.compose.main;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class MainViewModelAction implements b9.a_2 {

    public final int index;
    public final MainViewModel viewModel;

    public MainViewModelAction(MainViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {

        // Only 0 is matched explicitly; every other index, negative ones included, takes the
        // default branch.
        switch (index) {
            case 0: {
                MainViewModel this$0 = viewModel;
                c9.m_2.e(this$0, "this$0");
                kotlinx.coroutines.flow.MutableStateFlow flow = this$0.appInitialized;
                flow.getClass();
                Boolean value = Boolean.TRUE;
                flow.setValue(value);
                return N8.s_2.a;
            }
            default: {
                MainViewModel mainViewModel = viewModel;
                c9.m_2.e(mainViewModel, "$mainViewModel");
                // Each invocation starts a new MainViewModelCoroutine, so calling this twice
                // starts two.
                ua.A_2.u(androidx.lifecycle.Y_2.i(mainViewModel), null, null, new MainViewModelCoroutine(mainViewModel, null), 3);
                return N8.s_2.a;
            }
        }
    }
}
