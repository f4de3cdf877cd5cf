/*
 * Adapts responses whose body is a Result and treats the string code "200" as the only success. An
 * unsuccessful body gives an ApiError from the Result's own code and message. An error body gives
 * one from the top-level "code" and "message" JSON fields. A missing code becomes "2147483646" in
 * both cases.
 */
package app.network.result;

import Fa.F_2;

import Fa.I_2;

import Va.M_2;

import Va.d_2;

import com.gc.pxgo.compose.application.data.model.Result;

import org.json.JSONException;
import org.json.JSONObject;

import c9.m_2;

import outcome.NetworkResult;

public final class ResultCall extends DelegatingCall {
    public ResultCall(d_2 delegate) {
        super(delegate);
    }

    @Override
    public final d_2 clone() {
        return new ResultCall(this.delegate.clone());
    }

    @Override
    public final String tag() {
        return ResultCall.class.getSimpleName();
    }

    @Override
    public final ApiError parseHttpError(M_2 response) {
        Object body = response.b;
        // Any body that is not a Result, including null, yields null instead of an ApiError.
        if (!(body instanceof Result)) {
            return null;
        }
        F_2 rawResponse = response.a;
        Result result = (Result) body;
        String resultCode = result.getCode();
        String code = resultCode == null ? "2147483646" : resultCode;
        String message = result.getMessage();
        return new ApiError(rawResponse.d, code, message);
    }

    @Override
    public final ApiError parseJsonError(M_2 response) throws JSONException {
        F_2 rawResponse = response.a;
        I_2 errorBody = response.c;
        // An absent error body leaves empty text, so the JSONObject constructor throws
        // JSONException to the caller.
        String errorText = errorBody != null ? errorBody.f() : "";
        JSONObject json = new JSONObject(errorText);
        // Example: {"code":"E01"} gives code "E01" and message "Unknown connection error", since
        // only absent keys take the defaults.
        String code = json.optString("code", "2147483646");
        String message = json.optString("message", "Unknown connection error");
        m_2.b(code);
        m_2.b(message);
        return new ApiError(rawResponse.d, code, message);
    }

    @Override
    public final NetworkResult wrapResponse(M_2 response) {
        Object body = response.b;
        if (body instanceof Result) {
            Result result = (Result) body;
            // The string code alone decides, so a Result coded "200" is a success whatever the
            // HTTP status; any other body becomes InternalFailure.
            if (m_2.a(result.getCode(), "200")) {
                return new Success(response.a.d, result.getCode(), body);
            }
        }
        return new InternalFailure(response);
    }
}
