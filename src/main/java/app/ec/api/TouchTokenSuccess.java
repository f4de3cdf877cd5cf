/*
 * Successful touch-token result wrapping one token string that must not be null, with value
 * equality on that token.
 */
package app.ec.api;

import com.google.android.gms.internal.measurement.H0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TouchTokenSuccess extends TouchTokenResult {
    public final String token;

    public TouchTokenSuccess(String token) {
        // A null token is rejected here with an exception, which is what lets hashCode call
        // token.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TouchTokenSuccess)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.token, ((TouchTokenSuccess)other).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal tokens give equal hashes, matching the token comparison in equals.
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("TouchTokenSuccess(token="), this.token, ")");
    }
}
