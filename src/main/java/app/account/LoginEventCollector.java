/*
 * Turns events collected from view-model flows into Compose state changes, toasts, error messages
 * and navigation. The constructors place a context, view models, a navigator, a keyboard
 * controller and a focus manager into the untyped source, target, host, inputHolder and
 * outputHolder slots. Which object sits in which slot depends on caseIndex, so emit must cast each
 * slot the way its constructor filled it. Emit dispatches first on caseIndex and then on the
 * concrete event type. Events that match no test change nothing, and each path returns Unit.
 */
package app.account;

import android.content.Context;

import app.analytics.ErrorCodes;
import app.auth.events.AuthEvent;
import app.auth.events.CheckDeviceIdFailed;
import app.auth.events.CheckDeviceIdSuccess;
import app.auth.events.CheckMobileFailed;
import app.auth.events.CheckMobileSuccess;
import app.auth.events.EnterAuthCheckPageFailed;
import app.auth.events.EnterAuthCheckPageSuccess;
import app.auth.events.EnterAuthCheckPageTask;
import app.auth.events.SendValidCodeFailed;
import app.auth.events.SendValidCodeSuccess;
import app.auth.events.SmsValidFailed;
import app.auth.events.SmsValidSuccess;
import app.compose.nav.AppRoute;
import androidx.compose.ui.focus.FocusManager;
import app.login.compose.NavigationConfigBlock;
import app.login.compose.LoginErrorType;
import app.login.compose.ToastData;
import app.login.compose.ToastType;
import app.util.AppHelpers;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.login.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.common.ModelFunctionReference;

/**
 * Collects screen events; caseIndex selects the screen:
 * 0 delete account identification, 1 phone login, 2 registration, otherwise SMS verification.
 */
public final class LoginEventCollector implements FlowCollector {
   /**
    * The two typed constructors fix this at 2 and 1. The generic one accepts any value, and
    * anything other than 0, 1 or 2 goes to the default branch.
    */
   public final int caseIndex;
   /**
    * The slot contents change per case. For example source is the keyboard controller in case 2,
    * the LoginViewModel in case 1, and a String naming the origin screen in the default branch.
    */
   public final Object host;
   public final Object source;
   public final Object target;
   public final Object inputHolder;
   public final Object outputHolder;
   /**
    * In case 1 these are the loading flag and the toast, and in case 2 the message text and the
    * phone; cases 0 and the default use them as a flag and value pair.
    */
   public final MutableState firstState;
   public final MutableState secondState;

   /**
    * Wiring for case 2: the view model goes into inputHolder and the navigator into outputHolder,
    * matching the casts in emit.
    */
   public LoginEventCollector(Context context, SoftwareKeyboardController keyboardController, FocusManager focusRequester, LoginViewModel viewModel, androidx.navigation.A_2 navigator, MutableState messageState, MutableState phoneState) {
      this.caseIndex = 2;
      this.host = context;
      this.source = keyboardController;
      this.target = focusRequester;
      this.inputHolder = viewModel;
      this.outputHolder = navigator;
      this.firstState = messageState;
      this.secondState = phoneState;
   }

   /**
    * Wiring for case 1: the phone state sits in inputHolder and the password error state in
    * outputHolder.
    */
   public LoginEventCollector(Context context, LoginViewModel viewModel, androidx.navigation.A_2 navigator, MutableState loadingState, MutableState toastState, MutableState phoneState, MutableState passwordErrorState) {
      this.caseIndex = 1;
      this.host = context;
      this.source = viewModel;
      this.target = navigator;
      this.firstState = loadingState;
      this.secondState = toastState;
      this.inputHolder = phoneState;
      this.outputHolder = passwordErrorState;
   }

   /**
    * Wiring for case 0 and the default branch, so the caller must fill the slots that branch
    * casts. For example in case 0, target must be a DeleteAccountIdentificationViewModel and
    * source a DeleteAccountController.
    */
   public LoginEventCollector(Object source, Object target, Object host, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int caseIndex) {
      this.caseIndex = caseIndex;
      this.source = source;
      this.target = target;
      this.host = host;
      this.firstState = firstState;
      this.secondState = secondState;
      this.inputHolder = thirdState;
      this.outputHolder = fourthState;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      MutableState secondState = this.secondState;
      MutableState firstState = this.firstState;
      Object outputHolder = this.outputHolder;
      Object inputHolder = this.inputHolder;
      Object host = this.host;
      Object source = this.source;
      Object target = this.target;
      switch (this.caseIndex) {
         case 0: {
            CustomerCenterState state = (CustomerCenterState) value;
            // On a birthday check success, callbacks bound to the view model's startCallApi,
            // removeAccountApiSuccess and two-String removeAccountApiFail are bundled with the
            // controller into a RemoveAccountTask, which is handed off together with the
            // controller's coroutineScope.
            if (state instanceof CheckBirthdaySuccess) {
               DeleteAccountIdentificationViewModel model = (DeleteAccountIdentificationViewModel) target;
               ModelFunctionReference startCallApi = new ModelFunctionReference(0, model, DeleteAccountIdentificationViewModel.class, "startCallApi",
                       "startCallApi()V", 0, 1);
               ModelFunctionReference removeAccountApiSuccess = new ModelFunctionReference(0, model, DeleteAccountIdentificationViewModel.class,
                       "removeAccountApiSuccess", "removeAccountApiSuccess()V", 0, 2);
               ViewModelActionAdapter removeAccountApiFail = new ViewModelActionAdapter(2, model, DeleteAccountIdentificationViewModel.class, "removeAccountApiFail",
                       "removeAccountApiFail(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
               DeleteAccountController controller = (DeleteAccountController) source;
               RemoveAccountTask action = new RemoveAccountTask(startCallApi, controller, removeAccountApiSuccess, removeAccountApiFail, null);
               ua.A_2.u(controller.coroutineScope, null, null, action, 3);
            } else if (state instanceof RemoveAccountSuccess) {
               // On removal success the first flag turns on, and secondState gets a
               // ValidationResult carrying a resource string and true.
               firstState.setValue(Boolean.TRUE);
               String string = ((Context) host).getString(2131886122);
               secondState.setValue(new ValidationResult(string, true));
            } else {
               // Both failure kinds write the same pair, errorShown then errorMessage, so one
               // error display serves either step. Any other state changes nothing.
               boolean isCheckBirthdayFailed = state instanceof CheckBirthdayFailed;
               MutableState errorShown = (MutableState) inputHolder;
               MutableState errorMessage = (MutableState) outputHolder;
               if (isCheckBirthdayFailed) {
                  errorShown.setValue(Boolean.TRUE);
                  errorMessage.setValue(((CheckBirthdayFailed) state).errMsg);
               } else if (state instanceof RemoveAccountFailed) {
                  errorShown.setValue(Boolean.TRUE);
                  errorMessage.setValue(((RemoveAccountFailed) state).errMsg);
               }
            }
            return unit;
         }
         case 1: {
            AuthEvent event = (AuthEvent) value;
            boolean isCheckMobileSuccess = event instanceof CheckMobileSuccess;
            Context context = (Context) host;
            if (isCheckMobileSuccess) {
               // For a non-member, loading is cleared and a toast of type TO_REGISTRATION shows a
               // resource message.
               if (!((CheckMobileSuccess) event).isMember) {
                  firstState.setValue(Boolean.FALSE);
                  String string = context.getString(2131886580);
                  secondState.setValue(new ToastData(string, ToastType.TO_REGISTRATION));
               } else {
                  String phone = (String) ((MutableState) inputHolder).getValue();
                  // The loading state takes whatever canUseBiometric returns, using the phone
                  // currently held in inputHolder.
                  firstState.setValue(((LoginViewModel) source).canUseBiometric(context, phone));
               }
            } else if (event instanceof CheckMobileFailed) {
               firstState.setValue(Boolean.FALSE);
               // Loading is cleared first, then the server message is shown as an ERROR toast.
               String errMsg = ((CheckMobileFailed) event).errMsg;
               secondState.setValue(new ToastData(errMsg, ToastType.ERROR));
            } else {
               boolean isCheckDeviceIdSuccess = event instanceof CheckDeviceIdSuccess;
               // Both device-check outcomes below can lead to the SMS verification route with from
               // set to bindDevice.
               AppRoute route = AppRoute.smsVerification;
               androidx.navigation.A_2 navigator = (androidx.navigation.A_2) target;
               if (isCheckDeviceIdSuccess) {
                  // A success for a device that is not new causes no change here.
                  if (((CheckDeviceIdSuccess) event).isNewDevice) {
                     AppHelpers.navigateWithArgs(navigator, route, new Pair[]{new Pair("from", "bindDevice")}, null);
                  }
               } else if (event instanceof CheckDeviceIdFailed) {
                  CheckDeviceIdFailed failed = (CheckDeviceIdFailed) event;
                  String errCode = failed.errCode;
                  // Codes are compared as strings from ErrorCodes.codeOf, and the first of three
                  // matches wins. Only the 200001 match also clears loading. The 200002 match sets
                  // only the password error, and any unmatched code shows an ERROR toast with the
                  // server message, leaving loading as it was.
                  if (errCode.equals(ErrorCodes.codeOf(200001))) {
                     firstState.setValue(Boolean.FALSE);
                     String string = context.getString(2131886580);
                     secondState.setValue(new ToastData(string, ToastType.TO_REGISTRATION));
                  } else if (errCode.equals(ErrorCodes.codeOf(200002))) {
                     ((MutableState) outputHolder).setValue(LoginErrorType.PASSWORD_ERR_API);
                  } else if (errCode.equals(ErrorCodes.codeOf(200081))) {
                     // This code is handled like a new device, going to SMS verification for
                     // binding.
                     AppHelpers.navigateWithArgs(navigator, route, new Pair[]{new Pair("from", "bindDevice")}, null);
                  } else {
                     secondState.setValue(new ToastData(failed.errMsg, ToastType.ERROR));
                  }
               }
            }
            return unit;
         }
         case 2: {
            AuthEvent event = (AuthEvent) value;
            boolean isCheckMobileSuccess = event instanceof CheckMobileSuccess;
            LoginViewModel model = (LoginViewModel) inputHolder;
            if (isCheckMobileSuccess) {
               // For a member, firstState receives a resource message, the keyboard is hidden if
               // present, and focus is cleared.
               if (((CheckMobileSuccess) event).isMember) {
                  firstState.setValue(((Context) host).getString(2131886579));
                  SoftwareKeyboardController keyboard = (SoftwareKeyboardController) source;
                  // The controller may be null.
                  if (keyboard != null) {
                     keyboard.hide();
                  }
                  ((FocusManager) target).clearFocus(false);
               } else {
                  // Non-members are sent on by giving the view model the GO_REGISTER action rather
                  // than by navigating here.
                  model.handleAction("GO_REGISTER");
               }
            } else if (event instanceof CheckMobileFailed) {
               firstState.setValue(((CheckMobileFailed) event).errMsg);
            } else {
               // True when the code was sent successfully.
               boolean isRegisterRequested = event instanceof SendValidCodeSuccess;
               AppRoute route = AppRoute.smsVerification;
               androidx.navigation.A_2 navigator = (androidx.navigation.A_2) outputHolder;
               if (isRegisterRequested) {
                  // The phone is read from secondState at this moment and stored on the view model
                  // before navigating with from set to register.
                  String phone = (String) secondState.getValue();
                  model.phone = phone;
                  AppHelpers.navigateWithArgs(navigator, route, new Pair[]{new Pair("from", "register")}, null);
               } else if (event instanceof SendValidCodeFailed) {
                  SendValidCodeFailed failed = (SendValidCodeFailed) event;
                  // The code from 200081 is treated like success: the phone is stored and the user
                  // goes to SMS verification. Every other code puts its message into firstState.
                  if (failed.errCode.equals(ErrorCodes.codeOf(200081))) {
                     String phone = (String) secondState.getValue();
                     model.phone = phone;
                     AppHelpers.navigateWithArgs(navigator, route, new Pair[]{new Pair("from", "register")}, null);
                  } else {
                     firstState.setValue(failed.errMsg);
                  }
               }
            }
            return unit;
         }
         default: {
            AuthEvent event = (AuthEvent) value;
            boolean isSmsValidSuccess = event instanceof SmsValidSuccess;
            androidx.navigation.A_2 navigator = (androidx.navigation.A_2) target;
            if (isSmsValidSuccess) {
               // Here source holds the origin tag; only "register" and "forgotPassword" act on
               // success, and any other tag does nothing.
               String from = (String) source;
               if (from.equals("register")) {
                  navigator.k("registerForm", new NavigationConfigBlock(8));
               } else if (from.equals("forgotPassword")) {
                  LoginViewModel model = (LoginViewModel) host;
                  // For forgotPassword, no navigation happens here. An EnterAuthCheckPageTask for
                  // the model is passed along with androidx.lifecycle.Y_2.i(model).
                  ua.A_2.u(androidx.lifecycle.Y_2.i(model), null, null, new EnterAuthCheckPageTask(model, null), 3);
               }
            } else {
               boolean isSmsValidFailed = event instanceof SmsValidFailed;
               MutableState errorShown = (MutableState) inputHolder;
               MutableState errorMessage = (MutableState) outputHolder;
               if (isSmsValidFailed) {
                  SmsValidFailed failed = (SmsValidFailed) event;
                  String errCode = failed.errCode;
                  // For example, the code from 200007 sets firstState true and puts the message in
                  // secondState, while a code outside the three sets the inputHolder flag and the
                  // outputHolder message.
                  boolean equals = errCode.equals(ErrorCodes.codeOf(200006));
                  String errMsg = failed.errMsg;
                  // These codes are reported through the first pair of states
                  if (!equals && !errCode.equals(ErrorCodes.codeOf(200007)) && !errCode.equals(ErrorCodes.codeOf(200056))) {
                     errorShown.setValue(Boolean.TRUE);
                     errorMessage.setValue(errMsg);
                  } else {
                     firstState.setValue(Boolean.TRUE);
                     secondState.setValue(errMsg);
                  }
               } else if (event instanceof EnterAuthCheckPageSuccess) {
                  // The enterIdentityVerificationPage flag picks between the userIdentification
                  // and resetPassword destinations.
                  if (((EnterAuthCheckPageSuccess) event).enterIdentityVerificationPage) {
                     androidx.navigation.A_2.l(navigator, "userIdentification", null, 6);
                  } else {
                     androidx.navigation.A_2.l(navigator, "resetPassword", null, 6);
                  }
               } else if (event instanceof EnterAuthCheckPageFailed) {
                  errorShown.setValue(Boolean.TRUE);
                  errorMessage.setValue(((EnterAuthCheckPageFailed) event).errMsg);
               } else if (!(event instanceof SendValidCodeSuccess) && event instanceof SendValidCodeFailed) {
                  SendValidCodeFailed failed = (SendValidCodeFailed) event;
                  if (!failed.errCode.equals(ErrorCodes.codeOf(200081))) {
                     errorShown.setValue(Boolean.TRUE);
                     errorMessage.setValue(failed.errMsg);
                  }
               }
            }
            return unit;
         }
      }
   }
}
