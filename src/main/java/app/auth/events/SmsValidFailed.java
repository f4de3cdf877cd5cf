/*
 * Auth event holding the error code and message of a failed SMS validation, either of which may be
 * null. equals compares both fields null-safely through Intrinsics.areEqual, and hashCode combines
 * them as 31 times the code's hash plus the message's hash. toString prints
 * SmsValidFailed(errCode=..., errMsg=...).
 */
package app.auth.events;

import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SmsValidFailed extends AuthEvent {
    public final String errCode;
    public final String errMsg;

    public SmsValidFailed(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsValidFailed)) {
            return false;
        }
        SmsValidFailed other2 = (SmsValidFailed) other;
        if (!Intrinsics.areEqual(this.errCode, other2.errCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errMsg, other2.errMsg)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null errCode or errMsg contributes 0 here, consistent with equals, which
        // tolerates nulls.
        int result = this.errCode == null ? 0 : this.errCode.hashCode();
        // For example, a null code with the message "" hashes to 0 * 31 + 0 = 0, the same as two
        // nulls.
        result *= 31;
        result += this.errMsg == null ? 0 : this.errMsg.hashCode();
        return result;
    }

    public String toString() {
        return StringUtils.appendWith(new StringBuilder("SmsValidFailed(errCode=").append(this.errCode).append(", errMsg="), this.errMsg, ")");
    }
}
