/*
 * Success result of removing the account, with no payload; every instance equals every other.
 */
package app.account;

public final class RemoveAccountSuccess extends CustomerCenterState {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RemoveAccountSuccess) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the constant 1231 from Boolean.hashCode(true), which matches the fixed
        // data=true text in toString.
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "RemoveAccountSuccess(data=true)";
    }
}
