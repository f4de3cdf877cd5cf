/*
 * Immutable event for a successful mobile check that holds the checked phone number and whether it
 * belongs to a member; both fields drive equality, hashing and toString.
 */
package app.auth.events;

import c9.m_2;

public final class CheckMobileSuccess extends AuthEvent {
   public final String phoneNumber;
   public final boolean isMember;

   public CheckMobileSuccess(String phoneNumber, boolean isMember) {
      super();
      // Only phoneNumber goes through m_2.e before it is stored; isMember is a primitive and is
      // stored directly.
      m_2.e(phoneNumber, "phoneNumber");
      this.phoneNumber = phoneNumber;
      this.isMember = isMember;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof CheckMobileSuccess)) {
         return false;
      } else {
         CheckMobileSuccess that = (CheckMobileSuccess)other;
         if (!m_2.a(this.phoneNumber, that.phoneNumber)) {
            return false;
         } else {
            return this.isMember != that.isMember ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // For phoneNumber "1" (hash 49) with isMember true the result is 49*31+1231 = 2750.
      return this.phoneNumber.hashCode() * 31 + Boolean.hashCode(this.isMember);
   }

   @Override
   public String toString() {
      return "CheckMobileSuccess(phoneNumber=" + this.phoneNumber + ", isMember=" + this.isMember + ")";
   }
}
