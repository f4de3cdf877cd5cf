/*
 * Collects flow values and applies each to the view model according to kind. Kind 0 stores an
 * emitted list as ecBiometricStatus, and kind 2 stores a string as phoneNumber. Kind 3 calls
 * loadMemberInfo when it receives true, and any other kind reloads the WebView when it receives
 * true. emit returns Unit.INSTANCE every time, without suspending.
 */
package app.home.tasks;

import android.util.Log;
import android.webkit.WebView;

import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateFlowCollector implements FlowCollector {
    public final int kind;
    public final HomeECWebViewViewModel viewModel;

    public StateFlowCollector(HomeECWebViewViewModel homeECWebViewViewModel, int kind) {
        this.kind = kind;
        this.viewModel = homeECWebViewViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // The value is cast to the type the kind expects; a mismatched emission throws
                // ClassCastException.
                List list = (List) value;
                // Stores the emitted list reference itself, so later changes to that list are seen
                // through the field.
                this.viewModel.ecBiometricStatus = list;
                Log.d("Rexxx", "ecBiometricStatus: " + list);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) value;
                this.viewModel.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                String text2 = (String) value;
                this.viewModel.phoneNumber = text2;
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing a null emission throws NullPointerException; false is ignored.
                boolean booleanValue = (Boolean) value;
                Log.d("Rexxx", "loginTriggerByWebEventFlow");
                if (booleanValue) {
                    this.viewModel.loadMemberInfo();
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean booleanValue2 = (Boolean) value;
                Log.d("Rexxx", "deleteAccountSuccessEventFlow");
                if (booleanValue2) {
                    WebView webView = this.viewModel.webView;
                    // Skipped when the view model has no WebView.
                    if (webView != null) {
                        webView.reload();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
