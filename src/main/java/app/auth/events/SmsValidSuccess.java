/*
 * Auth event carrying the phone number whose SMS validation succeeded. The number may be null:
 * equals then matches only another null number, and hashCode returns 0. toString wraps the number
 * as SmsValidSuccess(phoneNumber=...).
 */
package app.auth.events;

import app.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SmsValidSuccess extends AuthEvent {
    public final String phoneNumber;

    public SmsValidSuccess(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SmsValidSuccess)) {
            return false;
        }
        SmsValidSuccess other2 = (SmsValidSuccess) other;
        if (!Intrinsics.areEqual(this.phoneNumber, other2.phoneNumber)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
    }

    public String toString() {
        return StringUtils.appendWith(new StringBuilder("SmsValidSuccess(phoneNumber="), this.phoneNumber, ")");
    }
}
