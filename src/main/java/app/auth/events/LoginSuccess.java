/*
 * Login status value recording whether the login was a registration. Two instances are equal
 * exactly when isRegister matches, and hashCode uses the same field, so equal values hash alike.
 */
package app.auth.events;

public final class LoginSuccess extends LoginStatus {
    public final boolean isRegister;

    public LoginSuccess(boolean isRegister) {
        this.isRegister = isRegister;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSuccess)) {
            return false;
        }
        LoginSuccess other2 = (LoginSuccess) other;
        if (this.isRegister != other2.isRegister) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isRegister);
    }

    public String toString() {
        return "LoginSuccess(isRegister=" + this.isRegister + ')';
    }
}
