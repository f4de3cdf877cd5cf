/*
 * Runs one of many deferred actions chosen by an integer mode, so that a single Runnable type can
 * carry different work onto an executor or handler. Each instance holds the mode plus three
 * untyped slots, and run() casts those slots to the types that mode expects before calling into
 * logging, experiment reporting, font loading, task chaining, HTTP callbacks, fragment
 * transitions, messaging and login result handling. The two constructors fill the slots in a
 * different order, so the caller must pick the constructor that matches the mode it passes.
 */
package app.tasks;

import transport.DataSender;

import events.ClientInfo;
import events.ExperimentPayload;
import events.FeatureFlag;
import events.LogEvent;
import events.LogEventBuilder;
import events.RequestOptions;

import experiments.ExperimentHandler;

import config.ExperimentConfig;

import call.CallWrapper;

import emoji.EmojiInitializer;

import support.FontRequestFactory;

import font.FontProviderResult;
import font.FontRequestCallback;
import font.FontRequestWorker;

import deferred.CompletionListenerAdapter;
import deferred.DeferredTaskCallable;

import http.HttpCall;
import http.HttpCallback;
import http.HttpResponseWrapper;

import analytics.AnalyticsLogger;
import analytics.AnalyticsSink;

import inject.Provider;

import async.CompletionSource;
import async.Task;

import app.ui.util.TaskCompletionSource;

import personalization.AppContext;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.E0_2;
import androidx.fragment.app.G_2;
import androidx.fragment.app.s0_2;
import androidx.fragment.app.x0_2;

import com.minevel.aiqua.sdk.e_2;
import com.minevel.common.push.PushHandler;
import com.minevel.internal.aideal.model.d_2;
import com.minevel.internal.push.PushServiceManager;
import com.minevel.sdk.Minevel;
import com.minevel.sdk.MinevelError;
import com.minevel.sdk.aideal.Attributes;
import com.google.firebase.perf.session.SessionManager;

import login.LoginRequest;
import login.ResponseHandler;
import login.SessionHandler;

import errors.ApiException;
import errors.ErrorInfo;
import errors.ServiceException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/**
 * Immutable holder; the work happens only when run() is called, and a mismatch between mode and
 * the stored objects shows up there as a ClassCastException rather than at construction.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 22 have their own case and any other value runs the
     * default login-response branch.
     */
    public final int mode;

    /**
     * target is the receiver of the action in every branch; extra and argument are its inputs,
     * with their meaning fixed by mode.
     */
    public final Object target;
    public final Object extra;
    public final Object argument;

    /**
     * Stores the second parameter in extra and the third in argument.
     */
    public TaskRunnable(Object handlerOwner, Object request, Object listener, int mode) {
        this.mode = mode;
        this.target = handlerOwner;
        this.extra = request;
        this.argument = listener;
    }

    /**
     * Unlike the other constructor, this stores the second parameter in argument and the Context
     * in extra, which is the layout modes 0, 1, 19 and 20 read back.
     */
    public TaskRunnable(Object announcement, Object sdkInstance, Context errorInfo, int mode) {
        this.mode = mode;
        this.target = announcement;
        this.argument = sdkInstance;
        this.extra = errorInfo;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Reads extra as the Context and argument as the third operand, matching the
                // Context-taking constructor.
                SessionManager.b((SessionManager) target, (Context) extra, (RecommendationClient) argument);
                break;
            case 1:
                PushServiceManager.a_2.b((PushHandler) target, (PushHandler.PushService) argument, (Context) extra);
                break;
            case 2: {
                DataSender sender = (DataSender) target;
                LogEventBuilder builder = LogEvent.newBuilder();
                // copyOnWrite runs before the field is set directly on builder.instance, so the
                // write goes to the builder's own message instance rather than a shared default.
                builder.copyOnWrite();
                LogEvent.setExperimentPayload((LogEvent) builder.instance, (ExperimentPayload) extra);
                // Cases 2 to 4 differ only in which single field of the new LogEvent is filled
                // from extra; argument supplies the request options for sending.
                sender.send(builder, (RequestOptions) argument);
                break;
            }
            case 3: {
                DataSender sender = (DataSender) target;
                LogEventBuilder builder = LogEvent.newBuilder();
                builder.copyOnWrite();
                LogEvent.setClientInfo((LogEvent) builder.instance, (ClientInfo) extra);
                sender.send(builder, (RequestOptions) argument);
                break;
            }
            case 4: {
                DataSender sender = (DataSender) target;
                LogEventBuilder builder = LogEvent.newBuilder();
                builder.copyOnWrite();
                LogEvent.setFeatureFlag((LogEvent) builder.instance, (FeatureFlag) extra);
                sender.send(builder, (RequestOptions) argument);
                break;
            }
            // Logs a personalization assignment for the config key in extra, at most once per
            // distinct choice, and silently does nothing when any input is missing.
            case 5: {
                ExperimentHandler handler = (ExperimentHandler) target;
                String key = (String) extra;
                ExperimentConfig config = (ExperimentConfig) argument;
                AppContext appContext = handler.appContext;
                AnalyticsSink sink = (AnalyticsSink) ((Provider) appContext.analyticsProvider).get();
                // Nothing is logged when the provider yields no analytics sink.
                if (sink != null) {
                    JSONObject metadata = config.personalizationMetadata;
                    // Both JSON objects must be non-empty, and the key must have a metadata entry
                    // with a non-empty choiceId, before anything is recorded.
                    if (metadata.length() >= 1) {
                        JSONObject values = config.configValues;
                        if (values.length() >= 1) {
                            JSONObject entry = metadata.optJSONObject(key);
                            if (entry != null) {
                                String choiceId = entry.optString("choiceId");
                                if (!choiceId.isEmpty()) {
                                    Map loggedChoices;
                                    // loggedChoices maps each key to the last choiceId logged for
                                    // it and is shared across runs, hence the lock.
                                    loggedChoices = (Map) appContext.loggedChoices;
                                    // Each choice is logged only once per key
                                    synchronized (loggedChoices) {
                                        // Example: the first run for key "k" with choice "c1"
                                        // stores it and logs; a repeat with "c1" returns here; a
                                        // later "c2" replaces the entry and logs again.
                                        if (choiceId.equals(((Map) appContext.loggedChoices).get(key))) {
                                            return;
                                        }
                                        ((Map) appContext.loggedChoices).put(key, choiceId);
                                    }
                                    // The map is updated before the events are sent, so a
                                    // concurrent run with the same choice returns instead of
                                    // logging twice.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arm_key", key);
                                    bundle.putString("arm_value", values.optString(key));
                                    bundle.putString("personalization_id", entry.optString("personalizationId"));
                                    // armIndex falls back to -1 when the metadata entry lacks it;
                                    // the other strings fall back to empty.
                                    bundle.putInt("arm_index", entry.optInt("armIndex", -1));
                                    bundle.putString("group", entry.optString("group"));
                                    AnalyticsLogger logger = (AnalyticsLogger) sink;
                                    logger.logEvent("fp", "personalization_assignment", bundle);
                                    Bundle choiceBundle = new Bundle();
                                    choiceBundle.putString("_fpid", choiceId);
                                    // A second, smaller event carries only the choice id.
                                    logger.logEvent("fp", "_fpc", choiceBundle);
                                }
                            }
                        }
                    }
                }
                break;
            }
            // Starts loading the emoji font on the supplied executor and reports the outcome
            // through the completion callback.
            case 6: {
                EmojiInitializer initializer = (EmojiInitializer) target;
                TaskCompletionSource callback = (TaskCompletionSource) extra;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) argument;
                try {
                    FontProviderResult result = FontRequestFactory.create(initializer.context);
                    if (result == null) {
                        // A missing provider is thrown here so the catch below handles it the same
                        // way as any load failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestWorker worker = (FontRequestWorker) result.worker;
                    // The executor is set on the worker while holding the worker's lock, before
                    // load is called.
                    synchronized (worker.lock) {
                        worker.executor = executor;
                    }
                    result.worker.load(new FontRequestCallback(callback, executor));
                } catch (Throwable e) {
                    // On any failure the callback is failed and the executor shut down, since no
                    // load will run on it.
                    callback.fail(e);
                    executor.shutdown();
                }
                break;
            }
            // Invokes the callable and chains its resulting task to the completion source.
            case 7: {
                DeferredTaskCallable callable = (DeferredTaskCallable) target;
                Executor executor = (Executor) extra;
                CompletionSource source = (CompletionSource) argument;
                try {
                    ((Task) callable.call()).addOnCompleteListener(executor, new CompletionListenerAdapter(source, 2));
                } catch (Exception e) {
                    // An Exception from the call itself, including a result that is not a Task,
                    // completes the source with that exception instead.
                    source.setException(e);
                }
                break;
            }
            case 8: {
                HttpCall call = (HttpCall) ((CallWrapper) target).call;
                // Cancellation is checked when this runs, so a call canceled after the response
                // arrived still reports an IOException instead of the response.
                boolean canceled = call.delegate.isCanceled();
                HttpCallback callback = (HttpCallback) extra;
                if (canceled) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (HttpResponseWrapper) argument);
                }
                break;
            }
            case 9: {
                HttpCall call = (HttpCall) ((CallWrapper) target).call;
                ((HttpCallback) extra).onFailure(call, (Throwable) argument);
                break;
            }
            case 10: {
                ViewGroup container = (ViewGroup) target;
                androidx.fragment.app.f_2 effect = (androidx.fragment.app.f_2) argument;
                // The view's transition is ended on its container before the effect object is
                // handed on.
                container.endViewTransition((View) extra);
                effect.c.a.c(effect);
                break;
            }
            case 11: {
                // Only reads both fragments and the transition implementation
                G_2 inFragment = ((E0_2) target).c;
                G_2 outFragment = ((E0_2) extra).c;
                x0_2 transitionImpl = s0_2.a;
                break;
            }
            // Cases 12 to 20 only cast the three slots and forward them to static methods; 19 and
            // 20 read extra as a Context.
            case 12:
                e_2.b((e_2) target, (String) extra, (JSONObject) argument);
                break;
            case 13:
                com.minevel.aiqua.sdk.h.e.b((com.minevel.aiqua.sdk.h) target, (Activity) extra, (com.minevel.aiqua.sdk.g_2) argument);
                break;
            case 14:
                com.minevel.internal.a_2.b((Minevel.InitializationState) target, (com.minevel.internal.a_2) extra, (MinevelError) argument);
                break;
            case 15:
                com.minevel.internal.aideal.c_2.o((com.minevel.internal.aideal.c_2) target, (Activity) extra, (Attributes) argument);
                break;
            case 16:
                com.minevel.internal.aideal.c_2.k((com.minevel.internal.aideal.c_2) target, (G_2) extra, (Attributes) argument);
                break;
            case 17:
                com.minevel.internal.aideal.c_2.h((com.minevel.internal.aideal.c_2) target, (Fragment) extra, (Attributes) argument);
                break;
            case 18:
                com.minevel.internal.aideal.i_2.r((com.minevel.internal.aideal.i_2) target, (d_2) extra, (com.minevel.internal.aideal.i_2.b_2) argument);
                break;
            case 19:
                com.minevel.internal.rmn.c_2.g((com.minevel.internal.rmn.c_2) target, (com.minevel.internal.rmn.d_2) argument, (Context) extra);
                break;
            case 20:
                com.minevel.internal.rmn.c_2.b.b((com.minevel.internal.rmn.c_2) target, (Context) extra, (JSONObject) argument);
                break;
            case 21: {
                Intent intent = (Intent) extra;
                CompletionSource source = (CompletionSource) argument;
                com.google.firebase.messaging.g_2 service = (com.google.firebase.messaging.g_2) target;
                try {
                    // The finally block completes the source with a null result even when handling
                    // the intent throws; the exception still leaves run().
                    service.handleIntent(intent);
                } finally {
                    source.setResult(null);
                }
                break;
            }
            case 22: {
                SessionHandler handler = (SessionHandler) target;
                LoginRequest request = (LoginRequest) extra;
                Bundle values = (Bundle) argument;
                try {
                    // Success calls onComplete with the values and a null error; an ApiException
                    // calls it with null values and the exception.
                    handler.handleResult(request, values);
                    handler.onComplete(request, values, null);
                } catch (ApiException e) {
                    handler.onComplete(request, null, e);
                }
                break;
            }
            default: {
                ResponseHandler handler = (ResponseHandler) target;
                LoginRequest request = (LoginRequest) extra;
                Bundle values = (Bundle) argument;
                try {
                    handler.handleResult(request, values);
                    handler.onSuccess(request, values);
                } catch (ServiceException e) {
                    ErrorInfo error = e.error;
                    handler.onFailure(request, error.errorType, error.getErrorMessage(), String.valueOf(error.errorCode));
                } catch (ApiException e) {
                    // Any other ApiException reports only its message, with null type and code.
                    handler.onFailure(request, null, e.getMessage(), null);
                }
                break;
            }
        }
    }
}
