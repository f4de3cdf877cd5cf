/*
 * Immutable event for successfully entering the auth check page, holding one flag for whether the
 * identity verification page is entered next. Equality, hashing and toString depend on that flag
 * alone.
 */
package app.auth.events;

public final class EnterAuthCheckPageSuccess extends AuthEvent {
   public final boolean enterIdentityVerificationPage;

   public EnterAuthCheckPageSuccess(boolean enterIdentityVerificationPage) {
      this.enterIdentityVerificationPage = enterIdentityVerificationPage;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof EnterAuthCheckPageSuccess)) {
         return false;
      } else {
         EnterAuthCheckPageSuccess that = (EnterAuthCheckPageSuccess)other;
         return this.enterIdentityVerificationPage == that.enterIdentityVerificationPage;
      }
   }

   @Override
   public int hashCode() {
      // The hash is 1231 when the flag is true and 1237 when it is false.
      return Boolean.hashCode(this.enterIdentityVerificationPage);
   }

   @Override
   public String toString() {
      return "EnterAuthCheckPageSuccess(enterIdentityVerificationPage=" + this.enterIdentityVerificationPage + ")";
   }
}
