/*
 * Adapts responses whose body is a PxResult. Success is decided by the body's success flag, and
 * failures are read from its nested status object. A missing code at any level falls back to the
 * string "2147483646" (Integer.MAX_VALUE minus one). A missing message falls back to "Unknown
 * connection error".
 */
package app.network.result;

import Fa.F_2;

import Fa.I_2;

import Va.M_2;

import Va.d_2;

import com.gc.pxgo.compose.application.data.model.PxResult;

import org.json.JSONException;
import org.json.JSONObject;

import outcome.NetworkResult;

public final class PxResultCall extends DelegatingCall {
    public PxResultCall(d_2 delegate) {
        super(delegate);
    }

    @Override
    public final d_2 clone() {
        return new PxResultCall(this.delegate.clone());
    }

    @Override
    public final String tag() {
        return PxResultCall.class.getSimpleName();
    }

    @Override
    public final ApiError parseHttpError(M_2 response) {
        Object body = response.b;
        // Any body that is not a PxResult, including null, yields null instead of an ApiError.
        if (!(body instanceof PxResult)) {
            return null;
        }
        F_2 rawResponse = response.a;
        PxResult pxResult = (PxResult) body;
        PxResult.Status status = pxResult.getStatus();
        Integer statusCode;
        String code;
        // Each link of the chain may be null: no status object, no code, or no string form. Any of
        // these leads to the fallback code instead of an exception.
        if (status == null || (statusCode = status.getCode()) == null || (code = statusCode.toString()) == null) {
            code = "2147483646";
        }
        PxResult.Status status2 = pxResult.getStatus();
        String message;
        if (status2 == null || (message = status2.getMessage()) == null) {
            message = "Unknown connection error";
        }
        return new ApiError(rawResponse.d, code, message);
    }

    @Override
    public final ApiError parseJsonError(M_2 response) throws JSONException {
        F_2 rawResponse = response.a;
        I_2 errorBody = response.c;
        // With no error body the text is empty, and new JSONObject("") throws JSONException, which
        // the method passes to its caller.
        String errorText = errorBody != null ? errorBody.f() : "";
        JSONObject json = new JSONObject(errorText);
        // Code and message are read from the nested "status" object:
        // {"status":{"code":401,"message":"Expired"}} gives code "401" and message "Expired",
        // while a missing status object keeps both defaults.
        JSONObject statusJson = json.optJSONObject("status");
        String code = "2147483646";
        if (statusJson != null) {
            String statusCode = statusJson.optString("code", "2147483646");
            if (statusCode != null) {
                code = statusCode;
            }
        }
        JSONObject statusJson2 = json.optJSONObject("status");
        String message = "Unknown connection error";
        if (statusJson2 != null) {
            String statusMessage = statusJson2.optString("message", "Unknown connection error");
            if (statusMessage != null) {
                message = statusMessage;
            }
        }
        return new ApiError(rawResponse.d, code, message);
    }

    @Override
    public final NetworkResult wrapResponse(M_2 response) {
        Object body = response.b;
        if (body instanceof PxResult) {
            PxResult pxResult = (PxResult) body;
            // Only a PxResult whose getSuccess() is true becomes Success, carrying its status code
            // or the fallback; any other body, including null, becomes InternalFailure with the
            // whole response.
            if (pxResult.getSuccess()) {
                F_2 rawResponse = response.a;
                PxResult.Status status = pxResult.getStatus();
                Integer statusCode;
                String code;
                if (status == null || (statusCode = status.getCode()) == null || (code = statusCode.toString()) == null) {
                    code = "2147483646";
                }
                return new Success(rawResponse.d, code, body);
            }
        }
        return new InternalFailure(response);
    }
}
