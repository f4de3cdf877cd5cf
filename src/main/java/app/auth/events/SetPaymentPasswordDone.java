/*
 * Auth event carrying the boolean outcome of setting a payment password. equals, hashCode and
 * toString depend on result alone, so two events with the same outcome are equal and hash alike.
 */
package app.auth.events;

public final class SetPaymentPasswordDone extends AuthEvent {
    public final boolean result;

    public SetPaymentPasswordDone(boolean result) {
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetPaymentPasswordDone)) {
            return false;
        }
        SetPaymentPasswordDone other2 = (SetPaymentPasswordDone) other;
        if (this.result != other2.result) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.result);
    }

    public String toString() {
        return "SetPaymentPasswordDone(result=" + this.result + ')';
    }
}
