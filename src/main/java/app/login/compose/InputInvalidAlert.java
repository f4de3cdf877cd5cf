/*
 * Immutable value pairing an alert message with a shouldReset flag. Two alerts are equal exactly
 * when both the message text and the flag match, and hashCode mixes the same two fields, so equal
 * alerts hash alike.
 */
package app.login.compose;

public final class InputInvalidAlert {
    public final String message;
    public final boolean shouldReset;

    public InputInvalidAlert(String message, boolean shouldReset) {
        this.message = message;
        this.shouldReset = shouldReset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputInvalidAlert)) {
            return false;
        }
        InputInvalidAlert inputInvalidAlert = (InputInvalidAlert) obj;
        // A null message throws NullPointerException here and in hashCode.
        return this.message.equals(inputInvalidAlert.message) && this.shouldReset == inputInvalidAlert.shouldReset;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldReset) + (this.message.hashCode() * 31);
    }

    public final String toString() {
        return "InputInvalidAlert(msg=" + this.message + ", shouldReset=" + this.shouldReset + ")";
    }
}
