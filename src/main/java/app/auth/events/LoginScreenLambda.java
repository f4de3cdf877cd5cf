/*
 * Single composable lambda class with two bodies chosen by index; target is cast differently in
 * each branch. Index 0 treats target as a LoginActivity, pulls its LoginViewModel and renders
 * LoginScreen with the stored credentials. Any other index treats target as the LoginViewModel
 * itself. It gathers context, a nav controller, the observed login state, several remembered state
 * holders, an AppEventViewModel and the lifecycle owner, then passes all of them into
 * LoginNavContent. Both branches skip their body under the same changed-flag test and always
 * return the shared unit value.
 */
package app.auth.events;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.k0_2;

import app.auth.DefaultProviders;
import app.login.compose.LoginScreenContent;
import app.login.nav.LoginNavContent;

import com.gc.pxgo.compose.application.AppEventViewModel;
import com.gc.pxgo.login.LoginActivity;
import com.gc.pxgo.login.LoginViewModel;

public final class LoginScreenLambda implements b9.n_2 {
   public final int index;
   public final Object target;
   public final String account;
   public final String phoneNumber;
   public final String password;
   public final String captcha;

   /**
    * The constructor takes index in fourth position, between password and captcha; callers must
    * keep that order, because swapping the string arguments would silently mix up the credentials.
    */
   public LoginScreenLambda(String account, String phoneNumber, String password, int index, String captcha, Object target) {
      this.index = index;
      this.target = target;
      this.account = account;
      this.phoneNumber = phoneNumber;
      this.password = password;
      this.captcha = captcha;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      kotlin.Unit unit = N8.s_2.a;
      Object target = this.target;
      switch (this.index) {
         case 0: {
            T.o_2 composer = (T.o_2)composerArg;
            // Skip when nothing changed and the composer allows skipping
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.E()) {
               composer.V();
            } else {
               int companion = LoginActivity.Companion;
               // Reading viewModelDelegate here means the activity's view model is obtained on
               // each run that is not skipped.
               LoginViewModel viewModel = (LoginViewModel)((LoginActivity)target).viewModelDelegate.getValue();
               String password = this.password;
               String captcha = this.captcha;
               LoginScreenContent.LoginScreen(viewModel, this.account, this.phoneNumber, password, captcha, composer, 8, 0);
            }

            return unit;
         }
         // Every index other than 0 lands here, and target must then be a LoginViewModel or the
         // cast throws ClassCastException.
         default: {
            T.o_2 composer = (T.o_2)composerArg;
            if ((((Number)changedArg).intValue() & 11) == 2 && composer.E()) {
               composer.V();
            } else {
               e5.a_2.b(e5.c_2.a(composer), o0.r_2.d, false, 6);
               // The Context is read through the LocalContext composition local, so it follows
               // whatever that local provides at this point.
               Context context = (Context)composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
               androidx.navigation.A_2 navController = O3.c_2.M(new androidx.navigation.N_2[0], composer);
               T.X_2 loginState = T.p_2.o(((LoginViewModel)target).loginState, composer);
               composer.b0(-1889898759);
               Object showLoading$delegate = composer.P();
               Object empty = T.j_2.a;
               // A fresh holder starting at false is built only when P() returns the T.j_2.a
               // marker; otherwise the object that P() returned is used as it is.
               if (showLoading$delegate == empty) {
                  showLoading$delegate = T.p_2.z(Boolean.FALSE);
                  composer.m0(showLoading$delegate);
               }

               T.X_2 showLoading = (T.X_2)showLoading$delegate;
               Object showDialog$delegate = l2.a_2.e(composer, false, -1889896959);
               // The same marker test applies to the dialog holder, which starts at null.
               if (showDialog$delegate == empty) {
                  showDialog$delegate = T.p_2.z(null);
                  composer.m0(showDialog$delegate);
               }

               T.X_2 showDialog = (T.X_2)showDialog$delegate;
               composer.p(false);
               composer.c0(1890788296);
               k0_2 viewModelStoreOwner = f2.a_2.a(composer);
               // Without a store owner no view model can be built, so composition stops with this
               // IllegalStateException.
               if (viewModelStoreOwner == null) {
                  throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               }

               u8.g_2 hiltViewModelFactory = Na.d_2.u(viewModelStoreOwner, composer);
               composer.c0(1729797275);
               // Owners that are androidx.lifecycle.j_2 supply their own extras through k(); any
               // other owner falls back to e2.a_2.b.
               e2.b_2 defaultExtras = viewModelStoreOwner instanceof androidx.lifecycle.j_2
                     ? ((androidx.lifecycle.j_2)viewModelStoreOwner).k()
                     : e2.a_2.b;
               androidx.lifecycle.d0_2 viewModel = f3.g_2.S(AppEventViewModel.class, viewModelStoreOwner, hiltViewModelFactory, defaultExtras, composer);
               composer.p(false);
               composer.p(false);
               AppEventViewModel appEventViewModel = (AppEventViewModel)viewModel;
               // The two restored holders differ only in their DefaultProviders argument, 14
               // versus 15, and LoginNavContent receives them in separate positions.
               T.X_2 restoredState = (T.X_2)e0.l.c(new Object[0], new DefaultProviders(14), composer, 56);
               T.X_2 restoredExtraState = (T.X_2)e0.l.c(new Object[0], new DefaultProviders(15), composer, 56);
               // The b0, c0 and p(false) calls in this branch come in matching numbers; any step
               // added or removed between them must keep that balance.
               composer.b0(-1889885639);
               Object initiallyFalse$delegate = composer.P();
               if (initiallyFalse$delegate == empty) {
                  initiallyFalse$delegate = T.p_2.z(Boolean.FALSE);
                  composer.m0(initiallyFalse$delegate);
               }

               T.X_2 initiallyFalse = (T.X_2)initiallyFalse$delegate;
               composer.p(false);
               androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2)composer.j(c2.a_2.a);
               composer.b0(-1889881768);
               Object initiallyTrue$delegate = composer.P();
               if (initiallyTrue$delegate == empty) {
                  initiallyTrue$delegate = T.p_2.z(Boolean.TRUE);
                  composer.m0(initiallyTrue$delegate);
               }

               T.X_2 initiallyTrue = (T.X_2)initiallyTrue$delegate;
               composer.p(false);
               String phoneNumber = this.phoneNumber;
               String captcha = this.captcha;
               LoginViewModel loginViewModel = (LoginViewModel)target;
               String account = this.account;
               String password = this.password;
               // LoginNavContent takes sixteen arguments by position, so its parameter order must
               // match exactly, for example restoredExtraState first and context last.
               h4.a_2.d(0L,
                     b0.e_2.d(1775742664,
                     new LoginNavContent(restoredExtraState, lifecycleOwner, navController, account, phoneNumber, password, captcha,
                           loginViewModel, loginState, showLoading, showDialog, restoredState, initiallyFalse, appEventViewModel,
                           initiallyTrue, context), composer), composer, 48, 1);
            }

            return unit;
         }
      }
   }
}
