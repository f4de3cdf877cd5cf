/*
 * Immutable event for a finished identity-authentication step that holds one boolean result;
 * equality, hash and text depend only on that value.
 */
package app.auth.events;

public final class IdentityAuthenticateSuccess extends AuthEvent {
   public final boolean identityAuthenticate;

   public IdentityAuthenticateSuccess(boolean identityAuthenticate) {
      this.identityAuthenticate = identityAuthenticate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof IdentityAuthenticateSuccess)) {
         return false;
      } else {
         IdentityAuthenticateSuccess that = (IdentityAuthenticateSuccess)other;
         return this.identityAuthenticate == that.identityAuthenticate;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode returns 1231 for true and 1237 for false, so events with different
      // results never collide.
      return Boolean.hashCode(this.identityAuthenticate);
   }

   @Override
   public String toString() {
      return "IdentityAuthenticateSuccess(identityAuthenticate=" + this.identityAuthenticate + ")";
   }
}
