/*
 * Holds a successful call result: the HTTP status, the API code string that the call class
 * accepted, and the parsed body. Equality is by value over all three.
 */
package app.network.result;

import hashing.MessageFormatter;

import c9.m_2;

import outcome.NetworkResult;

public final class Success extends NetworkResult {
    public final int httpCode;
    public final String apiCode;
    /**
     * May be null; equals compares it through m_2.a and hashCode counts a null body as 0.
     */
    public final Object successBody;

    public Success(int httpCode, String apiCode, Object successBody) {
        m_2.e(apiCode, "apiCode");
        this.httpCode = httpCode;
        this.apiCode = apiCode;
        this.successBody = successBody;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        if (this.httpCode != success.httpCode) {
            return false;
        }
        if (m_2.a(this.apiCode, success.apiCode)) {
            return m_2.a(this.successBody, success.successBody);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: httpCode 200 contributes 200 * 31 = 6200 before hashStep folds in the API code,
        // and the body's hash is added afterwards.
        int hash = MessageFormatter.hashStep(Integer.hashCode(this.httpCode) * 31, 31, this.apiCode);
        Object body = this.successBody;
        return hash + (body == null ? 0 : body.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Success(httpCode=");
        builder.append(this.httpCode);
        builder.append(", apiCode=");
        builder.append(this.apiCode);
        builder.append(", successBody=");
        builder.append(this.successBody);
        builder.append(")");
        return builder.toString();
    }
}
