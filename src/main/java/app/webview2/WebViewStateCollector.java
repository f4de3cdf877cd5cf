/*
 * Collects flows for the web-view view model and picks the handling by kind. Kind 0 reacts to a
 * Boolean signal, kind 1 stores the biometric status list, kind 2 casts to String and changes
 * nothing, and any other kind stores the latest text. Each branch returns right after its single
 * step.
 */
package app.webview2;

import android.util.Log;

import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import java.util.List;

public final class WebViewStateCollector implements xa.i_2 {
    public final int kind;
    public final CustomWebViewViewModel $viewModel;

    public WebViewStateCollector(CustomWebViewViewModel customWebViewViewModel, int i) {
        this.kind = i;
        this.$viewModel = customWebViewViewModel;
    }

    @Override
    public final Object emit(Object obj, R8.e_2 continuation) {
        // One collector class serves several flows, chosen by kind.
        switch (this.kind) {
            case 0:
                // The cast unboxes the value, so a null emission throws. Only true hands a
                // WebViewSignalTask off through ua.A_2.u; false does nothing.
                if ((Boolean) obj) {
                    CustomWebViewViewModel viewModel = this.$viewModel;
                    ua.A_2.u(androidx.lifecycle.Y_2.i(viewModel), null, null, new WebViewSignalTask(viewModel, null), 3);
                }
                return N8.s_2.a;
            case 1:
                // Replaces the view model's list reference with each emission instead of merging
                // the lists, and then logs the new list.
                this.$viewModel.biometricStatuses = (List) obj;
                Log.d("Zandor", "ecBiometricStatus: " + ((List) obj));
                return N8.s_2.a;
            case 2:
                {
                    String text = (String) obj;
                    this.$viewModel.getClass();
                    return N8.s_2.a;
                }
            default:
                // Each emission overwrites latestText, so only the most recent string is kept.
                this.$viewModel.latestText = (String) obj;
                return N8.s_2.a;
        }
    }
}
