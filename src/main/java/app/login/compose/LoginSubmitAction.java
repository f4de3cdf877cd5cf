/*
 * Holds a LoginViewModel, four strings and two ints so that LoginSubmitKt.LoginSubmit can be
 * called again with exactly those arguments, plus the Composer passed to invoke as its first
 * argument.
 */
package app.login.compose;

import androidx.compose.runtime.Composer;
import app.login.ui.LoginSubmitKt;
import kotlin.jvm.functions.Function2;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Unit;

public final class LoginSubmitAction implements Function2 {
    public final LoginViewModel viewModel;
    public final String account;
    public final String token;
    public final String region;
    public final String password;
    public final int changed;
    public final int defaults;

    public LoginSubmitAction(LoginViewModel loginViewModel, String str, String str2, String str3, String str4, int i, int i2) {
        this.viewModel = loginViewModel;
        this.account = str;
        this.token = str2;
        this.region = str3;
        this.password = str4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // b9.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered: its lowest bit is set before the call to T.p_2.K, so 4 becomes
        // 5 and 5 stays 5. defaults goes through unchanged.
        LoginSubmitKt.LoginSubmit(this.viewModel, this.account, this.token, this.region, this.password, composer, T.p_2.K(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
