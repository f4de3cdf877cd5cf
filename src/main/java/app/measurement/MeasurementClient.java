/*
 * Wraps the platform MeasurementManager callback APIs as suspend functions. Each call builds a
 * cancellable helper from the intercepted continuation and hands the platform a
 * ContinuationCallback around it. It runs with a SwitchExecutor in mode 0, so the callback runs on
 * whatever thread delivers it. getResult then returns either COROUTINE_SUSPENDED or a value
 * already available. The source and trigger registrations turn an immediate value into Unit.
 */
package app.measurement;

import ui.ScrollWindowCallback;

import base.Unit;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import async.ApiService;

import callbacks.ContinuationCallback;

import checks.Intrinsics;

import continuations.Continuation;

import intercept.IntrinsicsKt;

import suspension.CoroutineSingletons;

public final class MeasurementClient {
    public final MeasurementManager manager;

    public MeasurementClient(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The system service is fetched once and reused for every call; a null result fails the
        // check below at construction time.
        MeasurementManager systemService = (MeasurementManager) context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.manager = systemService;
    }

    public Object getApiStatus(Continuation<? super Integer> continuation) {
        SwitchExecutor executor = new SwitchExecutor(0);
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        // Cancellability is set up before the platform call, so cancelling the coroutine is
        // possible while the callback is pending.
        helper.initCancellability();
        this.manager.getMeasurementApiStatus(executor, new ContinuationCallback(helper));
        // Returns the helper's value as-is, whether it is the suspension marker or a result that
        // is already available.
        Object result = helper.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
        }
        return result;
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation<? super Unit> continuation) {
        SwitchExecutor executor = new SwitchExecutor(0);
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        helper.initCancellability();
        this.manager.registerSource(uri, inputEvent, executor, new ContinuationCallback(helper));
        Object result = helper.getResult();
        // The marker must be passed up unchanged so the caller suspends; otherwise the call
        // already finished and yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        SwitchExecutor executor = new SwitchExecutor(0);
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        helper.initCancellability();
        this.manager.registerTrigger(uri, executor, new ContinuationCallback(helper));
        Object result = helper.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, Continuation<? super Unit> continuation) {
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        helper.initCancellability();
        // The helper is created before this call, but no platform request is made for web sources.
        ScrollWindowCallback.unsupportedWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, Continuation<? super Unit> continuation) {
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        helper.initCancellability();
        ScrollWindowCallback.unsupportedWebTrigger();
        throw null;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, Continuation<? super Unit> continuation) {
        ApiService helper = new ApiService(1, IntrinsicsKt.intercepted(continuation));
        helper.initCancellability();
        ScrollWindowCallback.unsupportedDeletion();
        throw null;
    }
}
