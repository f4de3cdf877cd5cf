/*
 * Draws one destination of the login navigation graph, and screenIndex, fixed at construction,
 * picks which one. Each branch null-checks the back stack entry, sets the window background and
 * then calls one screen composable with the shared view model and nav controller. Branches 2, 4, 5
 * and 9 first read string arguments from the entry's bundle. Branches 2, 4 and 9 draw nothing when
 * their key argument fails its check, while 5 falls back to an empty URL and still draws. Negative
 * indexes and indexes above 9 land in the default branch.
 */
package app.login.compose;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;

import androidx.navigation.A_2;
import androidx.navigation.NavBackStackEntry;

import T.o_2;
import app.context.AppContextHolder;
import app.entry.EntryScreenKt;
import app.error.LoginScreenKt;
import app.pages.InfoPageKt;
import app.signin.SignInScreenKt;
import app.support.AppHelpers;
import app.typeface.ScreenComponents;
import app.typeface.TypefaceBase;
import app.ui.util.AccountScreens;
import app.ui.util.AppHelpersKt;
import app.ui.util.StringResources;
import app.util.LoginPages;
import com.gc.pxgo.login.LoginViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LoginNavContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own case, and every other value uses
     * default.
     */
    public final int screenIndex;
    public final A_2 $loginNavController;
    public final LoginViewModel $loginViewModel;

    /**
     * The constructor takes the view model first and the index last, which is not the order in
     * which the fields are declared.
     */
    public LoginNavContent(LoginViewModel loginViewModel, A_2 navController, int screenIndex) {
        this.screenIndex = screenIndex;
        this.$loginViewModel = loginViewModel;
        this.$loginNavController = navController;
    }

    @Override
    public final Object invoke(Object entryObject, Object composerObject, Object changedObject) {
        switch (screenIndex) {
            case 0:
                NavBackStackEntry it = (NavBackStackEntry) entryObject;
                o_2 composer = (o_2) composerObject;
                ((Number) changedObject).intValue();
                // Fails fast on a null entry, before anything is drawn for this destination.
                Intrinsics.checkNotNullParameter(it, "it");
                LoginViewModel loginViewModel = this.$loginViewModel;
                // The background is set before the screen in every branch. Most branches use the
                // view model's placeholder drawable.
                AppContextHolder.WindowBackground(loginViewModel.getPlaceholderDrawable(), composer, 8);
                EntryScreenKt.EntryScreen(loginViewModel, this.$loginNavController, composer, 72);
                return Unit.INSTANCE;
            case 1:
                NavBackStackEntry it2 = (NavBackStackEntry) entryObject;
                o_2 composer2 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it2, "it");
                LoginViewModel loginViewModel2 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel2.getPlaceholderDrawable(), composer2, 8);
                SignInScreenKt.SignInScreen(loginViewModel2, this.$loginNavController, composer2, 72);
                return Unit.INSTANCE;
            case 2:
                NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObject;
                o_2 composer3 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                BaseBundle bundle = backStackEntry.getArguments();
                // getArguments may return null. Both a null bundle and a missing "tag" key leave
                // string null.
                String string = bundle != null ? bundle.getString("tag") : null;
                // With no tag, neither the background nor TagScreen is drawn, so this destination
                // renders empty.
                if (string != null) {
                    // This is the one branch that builds its own background, a solid ColorDrawable
                    // from o0.x_2.A applied to o0.r_2.d, instead of the placeholder drawable.
                    Drawable colorDrawable = new ColorDrawable(o0.x_2.A(o0.r_2.d));
                    AppContextHolder.WindowBackground(colorDrawable, composer3, 8);
                    ScreenComponents.TagScreen(this.$loginViewModel, this.$loginNavController, string, composer3, 72);
                }
                return Unit.INSTANCE;
            case 3:
                NavBackStackEntry it3 = (NavBackStackEntry) entryObject;
                o_2 composer4 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it3, "it");
                LoginViewModel loginViewModel3 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel3.getPlaceholderDrawable(), composer4, 8);
                LoginScreenKt.LoginScreen(loginViewModel3, this.$loginNavController, composer4, 72);
                return Unit.INSTANCE;
            case 4:
                NavBackStackEntry backStackEntry2 = (NavBackStackEntry) entryObject;
                o_2 composer5 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(backStackEntry2, "backStackEntry");
                BaseBundle bundle2 = backStackEntry2.getArguments();
                // A missing "from" becomes "" and is then rejected by isNotNullOrEmpty below.
                String string2 = bundle2 != null ? bundle2.getString("from") : null;
                if (string2 == null) {
                    string2 = "";
                }
                // A missing password becomes "" and does not block drawing, unlike a missing
                // "from".
                String string3 = bundle2 != null ? bundle2.getString("android.arg.password") : null;
                String str = string3 != null ? string3 : "";
                // Background and screen are both skipped unless "from" passes isNotNullOrEmpty.
                if (AppHelpers.isNotNullOrEmpty(string2)) {
                    AppContextHolder.WindowBackground(this.$loginViewModel.getPlaceholderDrawable(), composer5, 8);
                    // For a bundle holding only from="login", string2 is "login" and str is "",
                    // and those two values reach PasswordScreen once the check above passes.
                    StringResources.PasswordScreen(this.$loginViewModel, this.$loginNavController, string2, str, composer5, 72);
                }
                return Unit.INSTANCE;
            case 5:
                NavBackStackEntry backStackEntry3 = (NavBackStackEntry) entryObject;
                o_2 composer6 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(backStackEntry3, "backStackEntry");
                BaseBundle bundle3 = backStackEntry3.getArguments();
                String string4 = bundle3 != null ? bundle3.getString("url") : null;
                // A missing "url" becomes "". No check follows, so the background and screen are
                // still drawn, with an empty URL.
                String str2 = string4 == null ? "" : string4;
                // Reads the placeholder drawable here, as branch 6 does, like
                // getPlaceholderDrawable().
                Drawable colorDrawable2 = this.$loginViewModel.getPlaceholderDrawable();
                AppContextHolder.WindowBackground(colorDrawable2, composer6, 8);
                // The URL is passed as the third argument after the view model and controller, in
                // the same position where branches 4 and 9 pass "from".
                AppHelpers.loginScreen(this.$loginViewModel, this.$loginNavController, str2, composer6, 72);
                return Unit.INSTANCE;
            case 6:
                NavBackStackEntry it4 = (NavBackStackEntry) entryObject;
                o_2 composer7 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it4, "it");
                LoginViewModel loginViewModel4 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel4.getPlaceholderDrawable(), composer7, 8);
                InfoPageKt.InfoPage(loginViewModel4, this.$loginNavController, composer7, 72);
                return Unit.INSTANCE;
            case 7:
                NavBackStackEntry it5 = (NavBackStackEntry) entryObject;
                o_2 composer8 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it5, "it");
                LoginViewModel loginViewModel5 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel5.getPlaceholderDrawable(), composer8, 8);
                AccountScreens.AccountScreen(loginViewModel5, this.$loginNavController, composer8, 72);
                return Unit.INSTANCE;
            case 8:
                NavBackStackEntry it6 = (NavBackStackEntry) entryObject;
                o_2 composer9 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it6, "it");
                LoginViewModel loginViewModel6 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel6.getPlaceholderDrawable(), composer9, 8);
                LoginPages.LoginContent(loginViewModel6, this.$loginNavController, composer9, 72);
                return Unit.INSTANCE;
            case 9:
                NavBackStackEntry backStackEntry4 = (NavBackStackEntry) entryObject;
                o_2 composer10 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(backStackEntry4, "backStackEntry");
                BaseBundle bundle4 = backStackEntry4.getArguments();
                String string5 = bundle4 != null ? bundle4.getString("from") : null;
                // Same fallback as branch 4: a missing "from" becomes "" before the
                // isNotNullOrEmpty check.
                if (string5 == null) {
                    string5 = "";
                }
                // When the check fails, nothing is drawn, not even the background, which mirrors
                // branch 4.
                if (AppHelpers.isNotNullOrEmpty(string5)) {
                    LoginViewModel loginViewModel7 = this.$loginViewModel;
                    AppContextHolder.WindowBackground(loginViewModel7.getPlaceholderDrawable(), composer10, 8);
                    // Only "from" is forwarded. Unlike branch 4, no password argument is read from
                    // the bundle.
                    StringResources.LoginScreen(loginViewModel7, this.$loginNavController, string5, composer10, 72);
                }
                return Unit.INSTANCE;
            default:
                // Reached for any index outside 0 to 9. It draws AppHelpersKt.LoginContent,
                // whereas index 8 draws LoginPages.LoginContent.
                NavBackStackEntry it7 = (NavBackStackEntry) entryObject;
                o_2 composer11 = (o_2) composerObject;
                ((Number) changedObject).intValue();
                Intrinsics.checkNotNullParameter(it7, "it");
                LoginViewModel loginViewModel8 = this.$loginViewModel;
                AppContextHolder.WindowBackground(loginViewModel8.getPlaceholderDrawable(), composer11, 8);
                AppHelpersKt.LoginContent(loginViewModel8, this.$loginNavController, composer11, 72);
                return Unit.INSTANCE;
        }
    }
}
