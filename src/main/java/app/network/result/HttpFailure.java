/*
 * Holds a failure described only by an HTTP status code and an error message, compared by value on
 * both fields.
 */
package app.network.result;

import c9.m_2;

import outcome.NetworkResult;

public final class HttpFailure extends NetworkResult {
    public final int httpCode;
    public final String errorMsg;

    public HttpFailure(int httpCode, String errorMsg) {
        this.httpCode = httpCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpFailure)) {
            return false;
        }
        HttpFailure httpFailure = (HttpFailure) other;
        if (this.httpCode != httpFailure.httpCode) {
            return false;
        }
        return m_2.a(this.errorMsg, httpFailure.errorMsg);
    }

    @Override
    public final int hashCode() {
        // Mirrors equals: for httpCode 500 the status adds 500 * 31 = 15500 to the message's
        // String hash.
        return this.errorMsg.hashCode() + (Integer.hashCode(this.httpCode) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled "Exception" rather than with the class name, so logs show
        // Exception(httpCode=..., errorMsg=...).
        StringBuilder builder = new StringBuilder("Exception(httpCode=");
        builder.append(this.httpCode);
        builder.append(", errorMsg=");
        builder.append(this.errorMsg);
        builder.append(")");
        return builder.toString();
    }
}
