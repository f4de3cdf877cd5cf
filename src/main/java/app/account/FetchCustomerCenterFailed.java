/*
 * Failure result of loading the customer center entries, stored as a CustomerCenterState value
 * compared by error code and message.
 */
package app.account;

public final class FetchCustomerCenterFailed extends CustomerCenterState {
    public final String errCode;
    public final String errMsg;

    public FetchCustomerCenterFailed(String errCode, String errMsg) {
        // Neither argument is checked on the way in, yet hashCode calls hashCode on both fields.
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchCustomerCenterFailed)) {
            return false;
        }
        FetchCustomerCenterFailed fetchCustomerCenterFailed = (FetchCustomerCenterFailed) other;
        return c9.m_2.a(this.errCode, fetchCustomerCenterFailed.errCode) && c9.m_2.a(this.errMsg, fetchCustomerCenterFailed.errMsg);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced, so hashing needs non-null errCode and errMsg. For example,
        // ("A", "B") gives 65 * 31 + 66 = 2081.
        return (this.errCode.hashCode() * 31) + this.errMsg.hashCode();
    }

    @Override
    public final String toString() {
        return "FetchCustomerCenterFailed(errCode=" + this.errCode + ", errMsg=" + this.errMsg + ")";
    }
}
