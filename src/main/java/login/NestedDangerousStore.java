package login;

import com.gc.pxgo.login.LoginViewModel;

/**
 * Value-change callback of a text field: the typed text goes into the field's state (kind 3: the
 * name field of the membership form, checked afterwards by UserNameValidator).
 */
public final class NestedDangerousStore implements b9.k {
    public final int kind;
    public final T.X_2 textState;
    public final LoginViewModel loginViewModel;

    public NestedDangerousStore(int kind, T.X_2 textState, LoginViewModel loginViewModel) {
        this.kind = kind;
        this.textState = textState;
        this.loginViewModel = loginViewModel;
    }

    @Override
    public Object invoke(Object value) {
        textState.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
