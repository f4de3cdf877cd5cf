/*
 * Failure result of removing the account, kept as a CustomerCenterState value whose equality and
 * hash use both the error code and the message.
 */
package app.account;

public final class RemoveAccountFailed extends CustomerCenterState {
    public final String errCode;
    public final String errMsg;

    public RemoveAccountFailed(String errCode, String errMsg) {
        super();
        // Both fields go through c9.m_2.e before assignment; hashCode later calls hashCode on each
        // without a null test.
        c9.m_2.e(errCode, "errCode");
        c9.m_2.e(errMsg, "errMsg");
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoveAccountFailed)) {
            return false;
        }
        RemoveAccountFailed removeAccountFailed = (RemoveAccountFailed) other;
        return c9.m_2.a(this.errCode, removeAccountFailed.errCode) && c9.m_2.a(this.errMsg, removeAccountFailed.errMsg);
    }

    @Override
    public final int hashCode() {
        // For example, ("A", "B") hashes to 65 * 31 + 66 = 2081, and equal pairs always hash
        // alike.
        return (this.errCode.hashCode() * 31) + this.errMsg.hashCode();
    }

    @Override
    public final String toString() {
        return "RemoveAccountFailed(errCode=" + this.errCode + ", errMsg=" + this.errMsg + ")";
    }
}
