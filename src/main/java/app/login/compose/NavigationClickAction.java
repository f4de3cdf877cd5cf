/*
 * Link click handler whose target object is read according to switchingField. Indexes 0 and 1
 * treat the target as a navigation controller and open AppRoute.terms with the tag argument
 * "terms" or "policy". Any other index treats it as a Boolean MutableState. A target of the wrong
 * type fails with ClassCastException only when a link is clicked, not at construction.
 */
package app.login.compose;

import app.compose.nav.AppRoute;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickAction implements S0.n_2 {
    public final int switchingField;



    @Override
    public final void onClick(androidx.compose.ui.text.LinkAnnotation clickEvent) {

        switch (this.switchingField) {
            case 0:
                final androidx.navigation.A_2 loginNavController = (androidx.navigation.A_2) this.target;
                Intrinsics.checkNotNullParameter(loginNavController, "$loginNavController");
                Intrinsics.checkNotNullParameter(clickEvent, "it");
                app.util.AppHelpers.navigateWithArgs(loginNavController, AppRoute.terms, new Pair[]{new Pair("tag", "terms")}, null);
                return;
            case 1:
                final androidx.navigation.A_2 loginNavController2 = (androidx.navigation.A_2) this.target;
                Intrinsics.checkNotNullParameter(loginNavController2, "$loginNavController");
                Intrinsics.checkNotNullParameter(clickEvent, "it");
                app.util.AppHelpers.navigateWithArgs(loginNavController2, AppRoute.terms, new Pair[]{new Pair("tag", "policy")}, null);
                return;
            default:
                final MutableState mutableState = (MutableState) this.target;
                Intrinsics.checkNotNullParameter(clickEvent, "it");
                // Toggles the boolean held by the state
                mutableState.setValue(!(Boolean) mutableState.getValue());
        }
    }

    /**
     * Typed Object so that one class can hold either a navigation controller or a state; the
     * caller must match its type to switchingField.
     */
    public final Object target;

    public NavigationClickAction(int switchingField, Object target) {
        this.switchingField = switchingField;
        this.target = target;
    }

}
