/*
 * Immutable result of an account deletion that records only whether it succeeded. Equality, hash
 * code and string form all come from isSuccess alone, so two instances with the same flag are
 * interchangeable.
 */
package app.account;

public final class DeleteAccountFinished implements ToggleState {
   public final boolean isSuccess;

   public DeleteAccountFinished(boolean isSuccess) {
      this.isSuccess = isSuccess;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteAccountFinished)) {
         return false;
      } else {
         DeleteAccountFinished finished = (DeleteAccountFinished)other;
         return this.isSuccess == finished.isSuccess;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isSuccess);
   }

   public String toString() {
      return "Finished(isDeleteAccountSuccess=" + this.isSuccess + ")";
   }
}
