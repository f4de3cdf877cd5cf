/*
 * One callback class for several composable calls: caseId picks the target, arg1 and arg2 are cast
 * to the types that target takes, and the composer arrives as the first invoke argument. Cases 0
 * to 8 pass p_2.K applied to flags with the low bit set, and the default passes p_2.K(flags) with
 * bit 1 set; every case returns unit. The second invoke argument is never read. Targets include
 * ContentLambda, the delete-account screens and nav host, renderDialogFrame, p_2.a, p_2.b,
 * Na.m_2.b and a b0.d_2.
 */
package app.compose.main;

import app.support.AppHelpers;

import androidx.navigation.A_2;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;

import app.account.DeleteAccountController;
import app.compose.util.ComposeUtil;
import app.navigation.DeleteAccountNavHostKt;
import T.p0_2;
import T.p_2;

public final class ScreenComposableWrapper implements b9.n_2 {
    // selects which composable this wrapper renders
    public final int caseId;
    /**
     * The meaning and type of arg1 and arg2 depend on caseId; a mismatch fails with
     * ClassCastException at invoke.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Every case runs this value through p_2.K before it reaches the target.
     */
    public final int flags;

    /**
     * flags is the first int and caseId the second, so swapping them selects another case.
     */
    public ScreenComposableWrapper(int i, int i2, Object obj, Object obj2) {
        this.caseId = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int changed2;
        switch (this.caseId) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) this.arg1;
                LoginStateViewModel loginStateVM = (LoginStateViewModel) this.arg2;
                changed = p_2.K(this.flags | 1);
                // A fresh ContentLambda with case 0 is built on every call and invoked at once.
                new ContentLambda(mainViewModel, 0, loginStateVM).invoke(obj, changed);
                return N8.s_2.a;
            case 1:
                DeleteAccountController coordinator = (DeleteAccountController) this.arg1;
                DeleteAccountCustomerServiceViewModel serviceVM = (DeleteAccountCustomerServiceViewModel) this.arg2;
                changed2 = p_2.K(this.flags | 1);
                // This case hands the composer's real field to the screen, not the composer
                // itself.
                ComposeUtil.INSTANCE.DeleteAccountScreen(coordinator, serviceVM, ((T.o_2) obj).real, changed2);
                return N8.s_2.a;
            case 2:
                A_2 rootNavController = (A_2) this.arg1;
                DeleteAccountController coordinator2 = (DeleteAccountController) this.arg2;
                DeleteAccountNavHostKt.DeleteAccountNavHost(rootNavController, coordinator2, (T.o_2) obj, p_2.K(this.flags | 1));
                return N8.s_2.a;
            case 3:
                DeleteAccountController coordinator3 = (DeleteAccountController) this.arg1;
                DeleteAccountIdentificationViewModel identificationVM = (DeleteAccountIdentificationViewModel) this.arg2;
                changed2 = p_2.K(this.flags | 1);
                app.util.AppHelpers.DeleteAccountContent(coordinator3, identificationVM, (T.o_2) obj, changed2);
                return N8.s_2.a;
            case 4:
                DeleteAccountController coordinator4 = (DeleteAccountController) this.arg1;
                DeleteAccountTermsViewModel termsVM = (DeleteAccountTermsViewModel) this.arg2;
                changed2 = p_2.K(this.flags | 1);
                AppHelpers.deleteAccountTermsScreen(coordinator4, termsVM, (T.o_2) obj, changed2);
                return N8.s_2.a;
            case 5:
                // arg2 must be a b0.d_2, the same type ComposableCache builds.
                b9.a_2 onDismissRequest = (b9.a_2) this.arg1;
                AppHelpers.renderDialogFrame(onDismissRequest, (b0.d_2) this.arg2, (T.o_2) obj, p_2.K(this.flags | 1));
                return N8.s_2.a;
            case 6:
                p0_2 providedValue = (p0_2) this.arg1;
                b9.n_2 providedContent = (b9.n_2) this.arg2;
                changed2 = p_2.K(this.flags | 1);
                p_2.a(providedValue, providedContent, (T.o_2) obj, changed2);
                return N8.s_2.a;
            case 7:
                // arg1 must be an array of p0_2 here, unlike case 6, which takes a single one.
                p0_2[] values = (p0_2[]) this.arg1;
                b9.n_2 content = (b9.n_2) this.arg2;
                changed2 = p_2.K(this.flags | 1);
                p_2.b(values, content, (T.o_2) obj, changed2);
                return N8.s_2.a;
            case 8:
                String message = (String) this.arg1;
                b9.a_2 onDismiss = (b9.a_2) this.arg2;
                Na.m_2.b(message, onDismiss, (T.o_2) obj, p_2.K(this.flags | 1));
                return N8.s_2.a;
            // Any caseId above 8 or below 0 reaches this branch, which calls d on arg1 with arg2
            // as the first argument.
            default:
                int i = p_2.K(this.flags) | 1;
                ((b0.d_2) this.arg1).d(this.arg2, (T.o_2) obj, i);
                return N8.s_2.a;
        }
    }
}
