/*
 * Successful birthday check carrying one boolean result; two instances are equal exactly when
 * their data flags match.
 */
package app.account;

public final class CheckBirthdaySuccess extends CustomerCenterState {
    public final boolean data;

    public CheckBirthdaySuccess(boolean data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CheckBirthdaySuccess) {
            return this.data == ((CheckBirthdaySuccess) other).data;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash follows Boolean.hashCode, so true gives 1231 and false gives 1237, which agrees
        // with equals.
        return Boolean.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "CheckBirthdaySuccess(data=" + this.data + ")";
    }
}
