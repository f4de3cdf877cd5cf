/*
 * Immutable event that reports a failed device-id check with an error code and message. Two events
 * are equal when both fields match, the hash mixes both fields, and toString shows both values.
 */
package app.auth.events;

import c9.m_2;
import com.google.android.gms.internal.measurement.H0_2;

public final class CheckDeviceIdFailed extends AuthEvent {
   public final String errCode;
   public final String errMsg;

   public CheckDeviceIdFailed(String errCode, String errMsg) {
      this.errCode = errCode;
      this.errMsg = errMsg;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof CheckDeviceIdFailed)) {
         return false;
      } else {
         CheckDeviceIdFailed that = (CheckDeviceIdFailed)other;
         // The codes are checked first, and the messages are compared only when the codes already
         // match.
         if (!m_2.a(this.errCode, that.errCode)) {
            return false;
         } else {
            return !m_2.a(this.errMsg, that.errMsg) ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Both fields are dereferenced, so neither may be null when hashing; for errCode "a" and
      // errMsg "b" the result is 97*31+98 = 3105.
      return this.errCode.hashCode() * 31 + this.errMsg.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("CheckDeviceIdFailed(errCode=")).append(this.errCode).append(", errMsg=");
      return H0_2.i(builder, this.errMsg, ")");
   }
}
