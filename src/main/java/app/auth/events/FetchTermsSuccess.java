/*
 * Immutable event for a successful terms fetch that holds the fetched text in data; equality, hash
 * and toString follow that single string.
 */
package app.auth.events;

import c9.m_2;
import com.google.android.gms.internal.measurement.H0_2;

public final class FetchTermsSuccess extends AuthEvent {
   public final String data;

   public FetchTermsSuccess(String data) {
      this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof FetchTermsSuccess)) {
         return false;
      } else {
         FetchTermsSuccess that = (FetchTermsSuccess)other;
         return !m_2.a(this.data, that.data) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // This hash needs data non-null and equals String.hashCode; for "ab" it is 97*31+98 = 3105.
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      return H0_2.i(new StringBuilder("FetchTermsSuccess(data="), this.data, ")");
   }
}
