/*
 * Success outcome of the old-password check, holding only a code; equality and hashing depend on
 * that code alone.
 */
package app.ec.api;

import com.google.android.gms.internal.measurement.H0_2;

public final class PayCheckSuccess extends CheckOldPasswordOutcome {
    public final String code;

    public PayCheckSuccess(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PayCheckSuccess)) {
            return false;
        }
        PayCheckSuccess payCheckSuccess = (PayCheckSuccess)other;
        payCheckSuccess.getClass();
        // code is dereferenced here and in hashCode without a null check, so an instance built
        // with a null code throws NullPointerException in either method.
        return this.code.equals(payCheckSuccess.code);
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayCheckSuccess(url=, code=");
        return H0_2.i(sb, this.code, ")");
    }
}
