/*
 * A navigation destination body that renders VerifyScreen with the nav controller and the four
 * strings captured at construction. The back stack entry is only null-checked and its arguments
 * are never read, so the screen gets the captured email, password, verify code and token rather
 * than values from the route.
 */
package app.login.compose;

import androidx.navigation.A_2;
import androidx.navigation.NavBackStackEntry;

import T.o_2;
import app.verify.VerifyScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFieldsContent implements Function3 {
    public final String $email;
    public final A_2 $loginNavController;
    public final String $password;
    public final String $token;
    public final String $verifyCode;

    public LoginFieldsContent(A_2 navController, String str, String str2, String str3, String str4) {
        this.$loginNavController = navController;
        this.$email = str;
        this.$password = str2;
        this.$verifyCode = str3;
        this.$token = str4;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        NavBackStackEntry it = (NavBackStackEntry) entryObject;
        o_2 composer = (o_2) composerObject;
        ((Number) changedObject).intValue();
        // Throws on a null entry before VerifyScreen is called.
        Intrinsics.checkNotNullParameter(it, "it");
        VerifyScreenKt.VerifyScreen(this.$loginNavController, this.$email, this.$password, this.$verifyCode, this.$token, composer, 8);
        return Unit.INSTANCE;
    }
}
