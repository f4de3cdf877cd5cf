/*
 * Continuation state object for LoginViewModel.performRequest; on each resume it records the
 * result and calls back into that method.
 */
package app.auth.events;

import app.auth2.AuthService;

import com.gc.pxgo.login.LoginViewModel;

public final class LoginViewModelContinuation extends T8.c_2 {
   public final LoginViewModel model;
   public Object result;
   public int stateFlags;
   public String token;
   public String phone;
   public String code;
   public AuthService verifyState;
   public LoginViewModel loginViewModel;
   public Object suspendResult;

   public LoginViewModelContinuation(LoginViewModel model, T8.c_2 completion) {
      super(completion);
      this.model = model;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The resumed value is stored before re-entry so performRequest can read it from this
      // object.
      this.suspendResult = $result;
      // OR-ing Integer.MIN_VALUE sets only bit 31 and leaves the low bits as they were; for
      // example, flags 1 become -2147483647.
      this.stateFlags |= Integer.MIN_VALUE;
      return LoginViewModel.performRequest(this.model, this);
   }
}
