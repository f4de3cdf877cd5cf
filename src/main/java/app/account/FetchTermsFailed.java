/*
 * Failure result of loading the terms text, kept as a CustomerCenterState value holding an error
 * code and message, both used by equals and hashCode.
 */
package app.account;

public final class FetchTermsFailed extends CustomerCenterState {
    public final String errCode;
    public final String errMsg;

    public FetchTermsFailed(String errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchTermsFailed)) {
            return false;
        }
        FetchTermsFailed fetchTermsFailed = (FetchTermsFailed) other;
        return c9.m_2.a(this.errCode, fetchTermsFailed.errCode) && c9.m_2.a(this.errMsg, fetchTermsFailed.errMsg);
    }

    @Override
    public final int hashCode() {
        // The hash is errCode's hash * 31 plus errMsg's hash. Both are dereferenced, so neither
        // may be null when hashed; ("A", "B") gives 2081.
        return (this.errCode.hashCode() * 31) + this.errMsg.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchTermsFailed(errCode=" + this.errCode + ", errMsg=" + this.errMsg + ")";
    }
}
