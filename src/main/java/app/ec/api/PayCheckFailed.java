/*
 * Failure outcome of the old-password check, carrying a message and a code, either of which may be
 * null. Equality, hashing and the text form all depend on these two fields and nothing else, so
 * two instances with the same pair behave as one value.
 */
package app.ec.api;

import com.google.android.gms.internal.measurement.H0_2;
import kotlin.jvm.internal.Intrinsics;

public final class PayCheckFailed extends CheckOldPasswordOutcome {
    public final String message;
    public final String code;

    public PayCheckFailed(String message, String code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PayCheckFailed)) {
            return false;
        }
        PayCheckFailed payCheckFailed = (PayCheckFailed)other;
        String otherMessage = payCheckFailed.message;
        // Intrinsics.areEqual is null-safe, so PayCheckFailed(null, null) equals another
        // PayCheckFailed(null, null).
        if(!Intrinsics.areEqual(this.message, otherMessage)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.code, payCheckFailed.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // Hash is 31 * hash(message) + hash(code), with null counted as 0; with message null and
        // code "E1" the result is just "E1".hashCode().
        int hash = (message == null ? 0 : message.hashCode()) * 31;
        String code = this.code;
        return hash + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayCheckFailed(message=");
        sb.append(this.message);
        sb.append(", code=");
        return H0_2.i(sb, this.code, ")");
    }
}
