/*
 * Failure result of the birthday check, kept as a CustomerCenterState value whose equality and
 * hash use both the error code and the message.
 */
package app.account;

public final class CheckBirthdayFailed extends CustomerCenterState {
    public final String errCode;
    public final String errMsg;

    public CheckBirthdayFailed(String errCode, String errMsg) {
        super();
        // Only errCode goes through c9.m_2.e. errMsg is stored as given and may be null, which
        // hashCode allows for.
        c9.m_2.e(errCode, "errCode");
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckBirthdayFailed)) {
            return false;
        }
        CheckBirthdayFailed checkBirthdayFailed = (CheckBirthdayFailed) other;
        return c9.m_2.a(this.errCode, checkBirthdayFailed.errCode) && c9.m_2.a(this.errMsg, checkBirthdayFailed.errMsg);
    }

    @Override
    public final int hashCode() {
        // A null errMsg adds 0, so ("A", null) hashes to 65 * 31 = 2015.
        return (this.errCode.hashCode() * 31) + (this.errMsg == null ? 0 : this.errMsg.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckBirthdayFailed(errCode=" + this.errCode + ", errMsg=" + this.errMsg + ")";
    }
}
