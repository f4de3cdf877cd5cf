/*
 * Immutable event for a successful address fetch that wraps the fetched map; equality goes through
 * m_2.a on the maps, and the hash and text come from the map itself.
 */
package app.auth.events;

import c9.m_2;

import java.util.Map;

public final class FetchAddressSuccess extends AuthEvent {
   public final Map addresses;

   public FetchAddressSuccess(Map addresses) {
      // The map reference is stored as it is given.
      this.addresses = addresses;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof FetchAddressSuccess)) {
         return false;
      } else {
         FetchAddressSuccess that = (FetchAddressSuccess)other;
         return !m_2.a(this.addresses, that.addresses) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Map.hashCode sums its entry hashes, so an empty map hashes to 0; a null map would throw
      // here.
      return this.addresses.hashCode();
   }

   @Override
   public String toString() {
      return "FetchAddressSuccess(addresses=" + this.addresses + ")";
   }
}
