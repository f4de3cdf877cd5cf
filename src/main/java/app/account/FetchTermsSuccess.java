/*
 * Successful terms load holding the returned text as a CustomerCenterState value.
 */
package app.account;

import com.google.android.gms.internal.measurement.H0_2;

public final class FetchTermsSuccess extends CustomerCenterState {
    public final String data;

    public FetchTermsSuccess(String data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FetchTermsSuccess) && c9.m_2.a(this.data, ((FetchTermsSuccess) other).data);
    }

    @Override
    public final int hashCode() {
        // data must be non-null for hashing; equal data strings give equal hashes.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Starts the text with "FetchTermsSuccess(data=" and hands data and the closing bracket to
        // H0_2.i.
        return H0_2.i(new StringBuilder("FetchTermsSuccess(data="), this.data, ")");
    }
}
