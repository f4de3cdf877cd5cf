/*
 * Immutable event that reports a failed login with an error code and message. It is compared,
 * hashed and printed over both fields.
 */
package app.auth.events;

import c9.m_2;
import com.google.android.gms.internal.measurement.H0_2;

public final class LoginFailed extends AuthEvent {
   public final String errCode;
   public final String errMsg;

   public LoginFailed(String errCode, String errMsg) {
      super();
      // Unlike the other failure events here, both strings go through m_2.e with their field names
      // before they are assigned.
      m_2.e(errCode, "errCode");
      m_2.e(errMsg, "errMsg");
      this.errCode = errCode;
      this.errMsg = errMsg;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof LoginFailed)) {
         return false;
      } else {
         LoginFailed that = (LoginFailed)other;
         // When the codes differ the method returns false without comparing the messages.
         if (!m_2.a(this.errCode, that.errCode)) {
            return false;
         } else {
            return !m_2.a(this.errMsg, that.errMsg) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For errCode "a" and errMsg "b" the hash is 97*31+98 = 3105.
      return this.errCode.hashCode() * 31 + this.errMsg.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("LoginFailed(errCode=")).append(this.errCode).append(", errMsg=");
      return H0_2.i(builder, this.errMsg, ")");
   }
}
