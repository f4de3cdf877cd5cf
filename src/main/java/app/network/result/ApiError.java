/*
 * Holds an API failure as an Error carrying an HTTP status, a string API code and a message, and
 * compares by value across all three fields. The call classes in this package build one from an
 * unsuccessful body or from a JSON error body. The one-argument constructor fills both codes with
 * the Integer.MAX_VALUE sentinel.
 */
package app.network.result;

import com.google.android.gms.internal.measurement.H0_2;

import c9.m_2;

import hashing.MessageFormatter;

public final class ApiError extends Error {
    public final int httpCode;
    public final String code;
    public final String message;

    public ApiError(String message) {
        // Integer.parseInt here yields Integer.MAX_VALUE, so an error built from a message alone
        // carries 2147483647 as its numeric code and "2147483647" as its string code.
        this(Integer.parseInt("2147483647"), "2147483647", message);
    }

    public ApiError(int httpCode, String code, String message) {
        m_2.e(code, "code");
        m_2.e(message, "message");
        this.httpCode = httpCode;
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) other;
        if (this.httpCode != apiError.httpCode) {
            return false;
        }
        if (m_2.a(this.code, apiError.code)) {
            return m_2.a(this.message, apiError.message);
        }
        return false;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal errors always hash alike.
        return this.message.hashCode() + MessageFormatter.hashStep(Integer.hashCode(this.httpCode) * 31, 31, this.code);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiError(httpCode=");
        builder.append(this.httpCode);
        builder.append(", code=");
        builder.append(this.code);
        builder.append(", message=");
        return H0_2.i(builder, this.message, ")");
    }
}
