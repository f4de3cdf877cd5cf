/*
 * Successful load of the customer center list, carried whole as a CustomerCenterState value.
 */
package app.account;

import java.util.List;

public final class FetchCustomerCenterSuccess extends CustomerCenterState {
    public final List customerCenter;

    public FetchCustomerCenterSuccess(List customerCenter) {
        this.customerCenter = customerCenter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality and hash defer to the list, so two results holding equal lists compare equal.
        return (other instanceof FetchCustomerCenterSuccess) && c9.m_2.a(this.customerCenter, ((FetchCustomerCenterSuccess) other).customerCenter);
    }

    @Override
    public final int hashCode() {
        // customerCenter must be non-null here, since its hashCode is called directly.
        return this.customerCenter.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchCustomerCenterSuccess(customerCenter=" + this.customerCenter + ")";
    }
}
