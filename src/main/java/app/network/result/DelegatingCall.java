/*
 * Wraps another d_2 and forwards the request, cancel and status queries to it, but enqueues
 * through a CallbackDelegate built from both this wrapper and the caller's callback. Subclasses
 * supply the log tag and cloning. They also supply three response hooks: turning an unsuccessful
 * body into an ApiError, turning an error body's JSON into an ApiError, and wrapping a body as a
 * NetworkResult. The static helpers format an ApiError as text and write debug logs for a given
 * call.
 */
package app.network.result;

import Fa.A_2;

import O8.p_2;

import Va.M_2;

import Va.d_2;

import Va.g_2;

import android.util.Log;

import c9.m_2;

import calls.CallbackDelegate;

import format.IntText;

import org.json.JSONException;

import outcome.NetworkResult;

import text.TemplateFormatter;

public abstract class DelegatingCall implements d_2 {
    public final d_2 delegate;

    public DelegatingCall(d_2 delegate) {
        this.delegate = delegate;
    }

    public static final String describeError(DelegatingCall call, ApiError error) {
        return IntText.wrap(error.httpCode, "http code = ", ", api code = ").append(error.code).append(", msg = ").append(error.message).toString();
    }

    // Logs under the call's tag, prefixed with the masked API name ("unknown api" when it can't be read).
    public static final void logApi(DelegatingCall call, String event, String detail) {
        Object fallback = "unknown api";
        Object result;
        try {
            // Any exception while reading the request, or a null or empty result, falls back to
            // "unknown api", so logging never fails the call.
            String lastSegment = (String) p_2.x0(call.K().a.f);
            result = (lastSegment != null && lastSegment.length() != 0 ? "******/".concat(lastSegment) : "unknown api");
        } catch (Throwable e) {
            result = fallback;
        }
        String api = (String) result;
        Log.d(call.tag(), TemplateFormatter.builderOf("api:[", api, "] ", event, ", ").append(detail).toString());
    }

    @Override
    public final A_2 K() {
        A_2 request = this.delegate.K();
        m_2.d(request, "request(...)");
        return request;
    }

    @Override
    public final boolean O() {
        return this.delegate.O();
    }

    public abstract String tag();

    @Override
    public abstract d_2 clone();

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final void g(g_2 callback) {
        // The caller's callback is never handed to the delegate directly; every completion goes
        // through a CallbackDelegate that is built with this wrapper as well.
        CallbackDelegate callbackDelegate = new CallbackDelegate(this, callback);
        this.delegate.g(callbackDelegate);
    }

    public abstract ApiError parseHttpError(M_2 response);

    public abstract ApiError parseJsonError(M_2 response) throws JSONException;

    public abstract NetworkResult wrapResponse(M_2 response);
}
