/*
 * Immutable event for a successful customer-center fetch that wraps the returned list. Equality
 * goes through m_2.a on the lists, and the hash and text come from the list.
 */
package app.auth.events;

import c9.m_2;

import java.util.List;

public final class FetchCustomerCenterSuccess extends AuthEvent {
   public final List customerCenter;

   public FetchCustomerCenterSuccess(List customerCenter) {
      // The list reference is kept as it is passed in.
      this.customerCenter = customerCenter;
   }

   @Override
   public boolean equals(Object other) {
      if (this == (Object)other) {
         return true;
      } else if (!(other instanceof FetchCustomerCenterSuccess)) {
         return false;
      } else {
         FetchCustomerCenterSuccess that = (FetchCustomerCenterSuccess)other;
         return !m_2.a(this.customerCenter, that.customerCenter) ? false : true;
      }
   }

   @Override
   public int hashCode() {
      // Under the List hash contract an empty list hashes to 1, and element order changes the
      // value; a null list would throw.
      return this.customerCenter.hashCode();
   }

   @Override
   public String toString() {
      return "FetchCustomerCenterSuccess(customerCenter=" + this.customerCenter + ")";
   }
}
