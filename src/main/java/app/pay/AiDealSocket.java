package app.pay;

import androidx.compose.runtime.MutableState;

/** Launched once by PinCodeTextField: asks for focus on the hidden text field while it is not focused yet. */
public final class AiDealSocket implements b9.n_2 {
    private final MutableState focused;
    private final m0.v_2 focusRequester;

    public AiDealSocket(Object unusedContinuation, MutableState focused, m0.v_2 focusRequester) {
        this.focused = focused;
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!Boolean.TRUE.equals(focused.getValue())) {
            // 7 = FocusDirection.Enter, requestFocus's default
            focusRequester.a(7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
