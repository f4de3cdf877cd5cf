/*
 * Immutable event for a successful device-id check that holds only whether the device is new;
 * equality, hash and text all come from that one flag.
 */
package app.auth.events;

public final class CheckDeviceIdSuccess extends AuthEvent {
   public final boolean isNewDevice;

   public CheckDeviceIdSuccess(boolean isNewDevice) {
      this.isNewDevice = isNewDevice;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof CheckDeviceIdSuccess)) {
         return false;
      } else {
         CheckDeviceIdSuccess that = (CheckDeviceIdSuccess)other;
         return this.isNewDevice == that.isNewDevice;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, so the two possible events never
      // share a hash.
      return Boolean.hashCode(this.isNewDevice);
   }

   @Override
   public String toString() {
      return "CheckDeviceIdSuccess(isNewDevice=" + this.isNewDevice + ")";
   }
}
