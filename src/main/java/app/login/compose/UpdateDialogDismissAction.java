/*
 * No-argument callback that handles an update dialog held in dialogState: kind 0 reads it as a
 * HardUpdate and any other kind as a SoftUpdate. In both cases, when the dialog and its link are
 * non-null, a ClearSessionCoroutine carrying the link is passed to ua.A_2.u, together with a value
 * derived from the view model. The state is then set to null.
 */
package app.login.compose;

import app.auth.events.ClearSessionCoroutine;
import app.bootstrap.HardUpdate;
import app.bootstrap.SoftUpdate;
import kotlin.jvm.functions.Function0;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class UpdateDialogDismissAction implements Function0 {
    public final int kind;
    public final MutableState dialogState;
    public final LoginViewModel viewModel;

    public UpdateDialogDismissAction(int i, MutableState mutableState, LoginViewModel loginViewModel) {
        this.kind = i;
        this.dialogState = mutableState;
        this.viewModel = loginViewModel;
    }

    @Override // b9.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires the state to hold a HardUpdate or null; any other type throws
                // ClassCastException.
                HardUpdate hardUpdate = (HardUpdate) this.dialogState.getValue();
                if (hardUpdate != null) {
                    String url = hardUpdate.link;
                    if (url != null) {
                        ua.A_2.u(androidx.lifecycle.Y_2.i(this.viewModel), null, null, new ClearSessionCoroutine(url, null), 3);
                    }
                }
                // Cleared whether or not a link was found, so the state ends null on every path.
                this.dialogState.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 requires the state to hold a SoftUpdate or null.
                SoftUpdate softUpdate = (SoftUpdate) this.dialogState.getValue();
                if (softUpdate != null) {
                    String url = softUpdate.link;
                    if (url != null) {
                        ua.A_2.u(androidx.lifecycle.Y_2.i(this.viewModel), null, null, new ClearSessionCoroutine(url, null), 3);
                    }
                }
                this.dialogState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
