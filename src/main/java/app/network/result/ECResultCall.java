/*
 * Adapts responses for an ECResult body into the package's result types, though parseHttpError
 * reads a PxResult body. A body is a success only when its code is exactly "0000"; every other
 * body becomes InternalFailure. Error code and message come from a regular expression over the
 * body's string form, or from the JSON error body when there is no body. Text that does not match
 * falls back to code "0" and an empty message.
 */
package app.network.result;

import Fa.F_2;

import org.json.JSONException;
import org.json.JSONObject;

import Va.M_2;

import Va.d_2;

import android.util.Log;

import c9.m_2;

import com.gc.pxgo.compose.application.data.model.ECResult;
import com.gc.pxgo.compose.application.data.model.PxResult;

import outcome.NetworkResult;

public final class ECResultCall extends DelegatingCall {
    public ECResultCall(d_2 delegate) {
        super(delegate);
    }

    @Override
    public final d_2 clone() {
        return new ECResultCall(this.delegate.clone());
    }

    @Override
    public final String tag() {
        return ECResultCall.class.getSimpleName();
    }

    @Override
    public final ApiError parseHttpError(M_2 response) {
        // Any body that is not a PxResult, including null, yields null instead of an ApiError.
        Object body = response.b;
        if (!(body instanceof PxResult)) {
            return null;
        }
        // Pulls code and message out of the body's text form
        sa.f_2 match = sa.h.a(new sa.h("code=(\\d+).*message=([^\\)]+)"), ((PxResult) body).toString());
        sa.d_2 codeGroup;
        String code;
        if (match != null && (codeGroup = match.c.g(1)) != null) {
            code = codeGroup.a;
        } else {
            code = "0";
        }
        sa.d_2 messageGroup;
        String message;
        if (match != null && (messageGroup = match.c.g(2)) != null) {
            message = messageGroup.a;
        } else {
            message = "";
        }
        return new ApiError(response.a.d, code, message);
    }

    @Override
    public final ApiError parseJsonError(M_2 response) throws JSONException {
        // A failed HTTP response has no body: its error body's JSON gives code and message.
        if (response.b == null && response.c != null) {
            // Malformed error text throws JSONException, which the method declares and passes to
            // its caller; missing fields give "0" and "".
            JSONObject json = new JSONObject(response.c.f());
            return new ApiError(response.a.d, json.optString("code", "0"), json.optString("message", ""));
        }
        // Otherwise the body's string form is parsed. An ECResult's message ends before its
        // trailing ", responseCode=...".
        String bodyText = String.valueOf(response.b);
        F_2 rawResponse = response.a;
        // The lazy message group and the optional responseCode group strip that suffix: in
        // "code=1, message=Expired, responseCode=401)" group 1 is "1" and group 2 is "Expired",
        // while without the suffix the message runs to the closing parenthesis.
        sa.f_2 match = sa.h.a(new sa.h("code=(\\d+).*message=([^\\)]+?)(?:, responseCode=-?\\d+)?\\)"), bodyText);
        sa.d_2 codeGroup;
        String code;
        if (match != null && (codeGroup = match.c.g(1)) != null) {
            code = codeGroup.a;
        } else {
            code = "0";
        }
        sa.d_2 messageGroup;
        String message;
        if (match != null && (messageGroup = match.c.g(2)) != null) {
            message = messageGroup.a;
        } else {
            message = "";
        }
        Log.d("Sammm", "parseJsonError");
        int responseCode = rawResponse.d;
        Log.d("Sammm", "responseCode:" + responseCode);
        Log.d("Sammm", "resultCode:".concat(code));
        Log.d("Sammm", "resultMessage:".concat(message));
        Log.d("refreshToken機制", "parseJsonError_responseCode: " + responseCode);
        // The HTTP status comes from the raw response and not from the parsed code.
        return new ApiError(responseCode, code, message);
    }

    @Override
    public final NetworkResult wrapResponse(M_2 response) {
        Object body = response.b;
        if (body instanceof ECResult) {
            ECResult ecResult = (ECResult) body;
            // Only the exact code "0000" counts as success; any other ECResult, and any other body
            // including null, becomes InternalFailure with the whole response.
            if (m_2.a(ecResult.getCode(), "0000")) {
                return new Success(response.a.d, ecResult.getCode(), body);
            }
        }
        return new InternalFailure(response);
    }
}
