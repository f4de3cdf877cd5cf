/*
 * Immutable failure value holding an error code and an error message as a
 * CheckOldPasswordContinuation subtype; equality, hashing and the printed form all use both
 * fields.
 */
package app.settings;

import com.google.android.gms.internal.measurement.H0_2;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateAllowPushFailed extends CheckOldPasswordContinuation {
    public final String errCode;
    public final String errMsg;

    public UpdateAllowPushFailed(String str, String str2) {
        this.errCode = str;
        this.errMsg = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAllowPushFailed)) {
            return false;
        }
        UpdateAllowPushFailed other = (UpdateAllowPushFailed) obj;
        if (!Intrinsics.areEqual(this.errCode, other.errCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMsg, other.errMsg)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is errCode.hashCode()*31 + errMsg.hashCode(); for example, codes "1" and "x"
        // give 49*31 + 120 = 1639. Unlike equals, this throws NullPointerException when either
        // field is null.
        int iHashCode = this.errCode.hashCode() * 31;
        return this.errMsg.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return H0_2.i(new StringBuilder("UpdateAllowPushFailed(errCode=").append(this.errCode).append(", errMsg="), this.errMsg, ")");
    }
}
