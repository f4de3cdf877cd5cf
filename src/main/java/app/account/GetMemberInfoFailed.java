/*
 * Failure result of fetching member info, carried as a CustomerCenterState value holding an error
 * code and message that drive equality and hashing.
 */
package app.account;

public final class GetMemberInfoFailed extends CustomerCenterState {
    public final String errCode;
    public final String errMsg;

    public GetMemberInfoFailed(String errCode, String errMsg) {
        super();
        // Unlike CheckBirthdayFailed, both errCode and errMsg go through c9.m_2.e before being
        // stored.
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
        if (!(other instanceof GetMemberInfoFailed)) {
            return false;
        }
        GetMemberInfoFailed getMemberInfoFailed = (GetMemberInfoFailed) other;
        return c9.m_2.a(this.errCode, getMemberInfoFailed.errCode) && c9.m_2.a(this.errMsg, getMemberInfoFailed.errMsg);
    }

    @Override
    public final int hashCode() {
        // The hash is errCode's hash * 31 plus errMsg's hash, so ("A", "B") yields 65 * 31 + 66 =
        // 2081.
        return (this.errCode.hashCode() * 31) + this.errMsg.hashCode();
    }

    @Override
    public final String toString() {
        return "GetMemberInfoFailed(errCode=" + this.errCode + ", errMsg=" + this.errMsg + ")";
    }
}
