package login;

import com.gc.pxgo.login.LoginViewModel;

/**
 * Value-change callback of the identity number field (kind 4): only letters and digits are taken,
 * at most ten of them (the length of an ID or residence permit number).
 */
public final class IdentityValueChange implements b9.k {
    public final LoginViewModel loginViewModel;
    public final T.X_2 identityTypeState;
    public final T.X_2 identityValueState;
    public final int kind;

    public IdentityValueChange(LoginViewModel loginViewModel, T.X_2 identityTypeState, T.X_2 identityValueState, int kind) {
        this.loginViewModel = loginViewModel;
        this.identityTypeState = identityTypeState;
        this.identityValueState = identityValueState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        if (text.length() <= 10 && loginViewModel.isAlphanumeric(text)) {
            identityValueState.setValue(text);
        }
        return kotlin.Unit.INSTANCE;
    }
}
