/*
 * Immutable login-success event that holds whether the login was a registration and whether it
 * came from the web; both flags drive equality, hashing and text.
 */
package app.auth.events;

public final class LoginSuccess2 extends AuthEvent {
   public final boolean isRegister;
   public final boolean isFromWeb;

   public LoginSuccess2(boolean isRegister, boolean isFromWeb) {
      this.isRegister = isRegister;
      this.isFromWeb = isFromWeb;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof LoginSuccess2)) {
         return false;
      } else {
         LoginSuccess2 that = (LoginSuccess2)other;
         // isRegister is compared first, and isFromWeb is compared only when the two isRegister
         // values agree.
         if (this.isRegister != that.isRegister) {
            return false;
         } else {
            return this.isFromWeb != that.isFromWeb ? false : true;
         }
      }
   }

   @Override
   public int hashCode() {
      // With isRegister true and isFromWeb false the hash is 1231*31+1237 = 39398.
      return Boolean.hashCode(this.isRegister) * 31 + Boolean.hashCode(this.isFromWeb);
   }

   @Override
   public String toString() {
      return "LoginSuccess(isRegister=" + this.isRegister + ", isFromWeb=" + this.isFromWeb + ")";
   }
}
