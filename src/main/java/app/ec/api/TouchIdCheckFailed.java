/*
 * Failed touch-ID check result holding one nullable message, which alone decides equality, hash
 * and text form.
 */
package app.ec.api;

import com.google.android.gms.internal.measurement.H0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TouchIdCheckFailed extends TouchIdCheckResult {
    public final String message;

    public TouchIdCheckFailed(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof TouchIdCheckFailed)) {
            return false;
        }
        TouchIdCheckFailed touchIdCheckFailed = (TouchIdCheckFailed)other;
        // areEqual is null-safe, so two instances with null messages are equal.
        if(!Intrinsics.areEqual(this.message, touchIdCheckFailed.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null message hashes to 0, consistent with null being equal to null in equals.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("TouchIdCheckFailed(message="), this.message, ")");
    }
}
