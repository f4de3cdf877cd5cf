/*
 * Keyboard action callback. On each invocation it casts its argument to KeyboardActionScope,
 * checks that focusManager and the scope are non-null, wraps focusManager in a fresh m0.p_2 and
 * calls g(1, true) on it, then returns Unit. Both fields are set once in the constructor and only
 * read afterwards, so one instance can be invoked any number of times with the same effect.
 * switchingField selects a switch case, but the cases share the same body.
 */
package app.login.compose;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keyboard Done action: every field clears the focus (and so hides the keyboard).
 */
public final class KeyboardActionHandler implements Function1 {
    /**
     * Read only by the switch in invoke; set once in the constructor.
     */
    public final int switchingField;

    @Override
    public final Object invoke(Object obj) {

        // An argument that is not a KeyboardActionScope fails here with ClassCastException, before
        // any focus call.
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        // Every switchingField value runs the same g(1, true) call (clearFocus(force = true)), including out-of-range values
        // through default. Callers may therefore pass any index. Editing one case changes only the
        // callers that use that index.
        switch (this.switchingField) {
            case 0:
                // checkNotNullParameter throws on null, so a null focusManager stops the action
                // before m0.p_2 is built.
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.focusManager, "$focusManager");
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                new m0.p_2(this.focusManager).g(1, true);
                break;
        }
        // Returns Unit whichever case ran, so callers get no signal about which index was used.
        return Unit.INSTANCE;
    }

    /**
     * Captured at construction; a new m0.p_2 wrapper is built around it on every invocation rather
     * than stored.
     */
    public final FocusManager focusManager;

    /**
     * Takes focusManager first and the case index second; the fields are assigned in the opposite
     * order, which does not matter because neither assignment depends on the other.
     */
    public KeyboardActionHandler(FocusManager focusManager, int switchingField) {
        this.switchingField = switchingField;
        this.focusManager = focusManager;
    }

}
