/*
 * Runs one small deferred job, chosen by an integer kind, so one Runnable type can carry many
 * unrelated jobs. Each constructor stores two untyped operands. run() switches on kind, casts
 * first and second to the types that case expects and does the work inline. Kind 11 has its own
 * constructor, kind 0 opens the preferences for PerfPrefsCache, and any kind without a case falls
 * to the default branch.
 */
package app.perf;

import app.ec.api.PaymentUrlSuccess;

import app.home.tasks.EmptyValueCallback;

import F.U_2;

import L3.D_2;
import L3.E_2;

import L7.A_2;

import a4.F_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import H6.ConstraintTrackingWorker;

import com.gc.pxgo.compose.application.data.model.location.Location;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

// Runs one of several small posted tasks, picked by kind.
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); what first and second hold depends entirely on this value.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 11 and puts the logger in first and the context in second, the slots case 11
     * reads them from.
     */
    public TaskDispatcher(final Context context, final M3.k eventsLogger) {
        this.kind = 11;
        this.second = context;
        this.first = eventsLogger;
    }

    /**
     * Operands must match the casts in the case for kind; a mismatch fails with ClassCastException
     * only when run() executes, not here.
     */
    public TaskDispatcher(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                final M3.b_2 accessTokenAppId = (M3.b_2) this.first;
                final M3.e_2 event = (M3.e_2) this.second;
                // When f4.a_2.b(M3.h.class) returns true the event is dropped, and any Throwable
                // raised inside goes to f4.a_2.a instead of leaving run().
                if (!f4.a_2.b(M3.h.class)) {
                    try {
                        c9.m_2.e(accessTokenAppId, "$accessTokenAppId");
                        final C5.j_2 eventCollection = M3.h.a;
                        // The lookup and the add happen under the collection's lock, so concurrent
                        // enqueues for the same app id don't interleave.
                        synchronized (eventCollection) {
                            final M3.s_2 eventsState = eventCollection.u(accessTokenAppId);
                            if (eventsState != null) {
                                eventsState.a(event);
                            }
                        }
                        final String loggerValue = M3.k.c;
                        // With more than 100 pending events, unless the mode is EXPLICIT_ONLY,
                        // M3.h.d runs at once. Otherwise one delayed M3.h.d is scheduled 15
                        // seconds out, and the future kept in M3.h.c prevents a second one while
                        // it is non-null.
                        if (ea.d_2.o() != M3.j_2.EXPLICIT_ONLY && M3.h.a.t() > 100) {
                            M3.h.d(M3.o_2.EVENT_THRESHOLD);
                        } else if (M3.h.c == null) {
                            M3.h.c = M3.h.b.schedule(M3.h.d, 15L, TimeUnit.SECONDS);
                        }
                    }
                    catch (Throwable th) {
                        f4.a_2.a(th, M3.h.class);
                    }
                }
                return;
            }
            case 8: {
                final M2.e_2 tracker = (M2.e_2) this.second;
                c9.m_2.e(tracker, "this$0");
                // Each controller has the tracker's current value stored in its d field, then its
                // d method is called with that same value.
                for (L2.b_2 controller : (List<L2.b_2>) this.first) {
                    final Object state = controller.d = tracker.e;
                    controller.d(controller.e, state);
                }
                return;
            }
            case 7: {
                final ArrayList<Pair> callbackPairs = (ArrayList<Pair>) this.first;
                final D_2 requests = (D_2) this.second;
                c9.m_2.e(requests, "$requests");
                // Responses go to every per-request callback before any batch callback runs.
                for (final Pair pair : callbackPairs) {
                    final L3.x_2 callback = (L3.x_2) pair.first;
                    final Object response = pair.second;
                    c9.m_2.d(response, "pair.second");
                    callback.a((E_2) response);
                }
                for (L3.d_2 batchCallback : (ArrayList<L3.d_2>) requests.d) {
                    L3.a_2 token = batchCallback.b;
                    U_2 refreshResult = batchCallback.a;
                    final AtomicBoolean permissionsCallSucceeded = batchCallback.c;
                    final Set<String> permissions = batchCallback.d;
                    final Set<String> declinedPermissions = batchCallback.e;
                    final Set<String> expiredPermissions = batchCallback.f;
                    final L3.f_2 tokenManager = batchCallback.g;
                    c9.m_2.e(tokenManager, "this$0");
                    // This is the token manager's own flag, reset in the finally block below.
                    final AtomicBoolean refreshInProgress = tokenManager.d;
                    final String accessToken = (String) refreshResult.c;
                    final int expiresAt = refreshResult.a;
                    final Long dataAccessExpirationTime = (Long) refreshResult.d;
                    final String graphDomain = (String) refreshResult.e;
                    try {
                        final R6.d_2 managerHolder = L3.f_2.f;
                        // A refresh applies only when a current token exists, belongs to the same
                        // user (field i) and the refresh brought something: a successful
                        // permissions call, a new access token or a non-zero expiry.
                        if (managerHolder.j().c != null) {
                            final L3.a_2 current = managerHolder.j().c;
                            final boolean sameUser = (current == null ? null : current.i) == token.i;
                            if (sameUser && (permissionsCallSucceeded.get() || accessToken != null || expiresAt != 0)) {
                                Date expires = token.a;
                                // Here expiresAt is an absolute time in seconds. The 1000L factor
                                // makes the product long, so 2,000,000,000 becomes
                                // 2,000,000,000,000 ms instead of overflowing int.
                                if (expiresAt != 0) {
                                    expires = new Date(refreshResult.a * 1000L);
                                }
                                else if (refreshResult.b != 0) {
                                    // Otherwise a non-zero b is a lifetime in seconds counted from
                                    // now; b = 3600 gives now plus 3,600,000 ms.
                                    final long now = new Date().getTime();
                                    expires = new Date(refreshResult.b * 1000L + now);
                                }
                                // Each field the refresh didn't supply falls back to the old
                                // token. Permission sets are replaced only when the permissions
                                // call succeeded, and the refresh time becomes now.
                                final L3.a_2 refreshed = new L3.a_2((accessToken != null) ? accessToken : token.e, token.h, token.i, permissionsCallSucceeded.get() ? permissions : token.b, permissionsCallSucceeded.get() ? declinedPermissions : token.c, permissionsCallSucceeded.get() ? expiredPermissions : token.d, token.f, expires, new Date(), (dataAccessExpirationTime != null) ? new Date(dataAccessExpirationTime * 1000L) : token.j, (graphDomain != null) ? graphDomain : token.k);
                                managerHolder.j().c(refreshed, true);
                            }
                        }
                    }
                    finally {
                        // Runs on every path, including a skipped refresh or a thrown exception,
                        // so the flag is never left set and later refreshes can start.
                        refreshInProgress.set(false);
                    }
                }
                return;
            }
            case 6:
                ((J7.f_2)this.first).d(((J7.b_2)this.second).a, ((J7.b_2)this.second).b);
                return;
            case 5: {
                final String paymentUrl = ((PaymentUrlSuccess)this.first).url;
                final HomeECWebViewViewModel viewModel = (HomeECWebViewViewModel)this.second;
                WebView webView;
                // JSONObject.quote wraps the URL in double quotes and escapes quotes, backslashes
                // and control characters, so the script gets one string literal. Nothing is sent
                // while the view model has no WebView; case 22 does the same for
                // CustomWebViewViewModel.
                if ((webView = viewModel.webView) != null) {
                    webView.evaluateJavascript("javascript:putPaymentUrl(" + JSONObject.quote(paymentUrl) + ")", new EmptyValueCallback());
                }
                return;
            }
            case 12: {
                final View view = (View) this.first;
                final N3.d_2 viewProcessor = (N3.d_2) this.second;
                if (!f4.a_2.b(N3.d_2.class)) {
                    try {
                        c9.m_2.e(view, "$view");
                        c9.m_2.e(viewProcessor, "this$0");
                        // Only EditText views reach viewProcessor.b; every other view is ignored.
                        if (view instanceof EditText) {
                            viewProcessor.b(view);
                        }
                    }
                    catch (Throwable t) {
                        f4.a_2.a(t, N3.d_2.class);
                    }
                    return;
                }
                return;
            }
            case 13: {
                final List events = (List) this.second;
                final Integer eventKey = (Integer) this.first;
                // Runs only for keys in O3.j_2.b but not in O3.j_2.a. The counter e allows five
                // prepends: starting at 0, calls one to five add the events to the front and raise
                // e to 5, and the sixth call clears the list and resets e to 0.
                if (!O8.p_2.j0(O3.j_2.a, eventKey) && O8.p_2.j0(O3.j_2.b, eventKey)) {
                    if (O3.j_2.e >= 5) {
                        O3.j_2.b().clear();
                        O3.j_2.e = 0;
                        return;
                    }
                    O3.j_2.b().addAll(0, (Collection) events);
                    O3.j_2.e++;
                    return;
                }
                return;
            }
            case 11: {
                final Context context = (Context) this.second;
                final M3.k eventsLogger = (M3.k) this.first;
                Bundle bundle = new Bundle();
                // Class names and bundle keys pair up by index, so both arrays must keep the same
                // order and the length of 11 that the loop's exit test assumes.
                String[] rights = new String[] { "com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService" };
                String[] lefts = new String[] { "core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included" };
                int bitmask = 0;
                int index = 0;
                // Each class that loads sets its bundle key to 1 and the bit at its index; if only
                // entries 0 and 9 load, bitmask is 1 | 512 = 513.
                do {
                    final int nextIndex = index + 1;
                    final String className = rights[index];
                    final String key = lefts[index];
                    try {
                        Class.forName(className);
                        bundle.putInt(key, 1);
                        bitmask |= 1 << index;
                    }
                    catch (ClassNotFoundException ignored) {
                        // The kit is not bundled.
                    }
                    // After index 10 is probed, the mask is written and the initialize event
                    // logged only when the mask differs from the stored kitsBitmask, which
                    // defaults to 0. When no listed class loads, nothing is written or logged.
                    if (nextIndex > 10) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                        if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                            sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                            eventsLogger.g("fb_sdk_initialize", bundle);
                        }
                        break;
                    }
                    index = nextIndex;
                } while (true);
                return;
            }
            case 10: {
                final M3.b_2 accessTokenAppId = (M3.b_2) this.first;
                final M3.s_2 eventsState = (M3.s_2) this.second;
                if (!f4.a_2.b(M3.h.class)) {
                    try {
                        // Errors from M3.i_2.K go to f4.a_2.a rather than propagating.
                        M3.i_2.K(accessTokenAppId, eventsState);
                        return;
                    }
                    catch (Throwable t) {
                        f4.a_2.a(t, M3.h.class);
                    }
                    return;
                }
                return;
            }
            case 4: {
                final Location location = (Location)this.first;
                c9.m_2.e(location, "$location");
                final HomeECWebViewViewModel viewModel = (HomeECWebViewViewModel)this.second;
                c9.m_2.e(viewModel, "this$0");
                location.getLatitude();
                location.getLongitude();
                final WebView webView = viewModel.webView;
                if (webView != null) {
                    // Coordinates go between single quotes without escaping, for example
                    // putLocation('25.03','121.56'), so the page receives them as strings; case 21
                    // builds the same call.
                    final StringBuilder sb = new StringBuilder();
                    sb.append("javascript:putLocation('");
                    sb.append(location.getLatitude());
                    sb.append("','");
                    sb.append(location.getLongitude());
                    sb.append("')");
                    webView.evaluateJavascript(sb.toString(), new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 3:
                // The future is cancelled only when G2.r_2.p.a is a Q2.a_2; otherwise nothing
                // happens.
                if (((G2.r_2)this.first).p.a instanceof Q2.a_2) {
                    ((Q2.k)this.second).cancel(true);
                    return;
                }
                return;
            case 2:
                ((G2.f_2)this.first).c((O2.j_2)this.second, false);
                return;
            case 1: {
                final K7.i_2 startTimer = AppStartTrace.v;
                final AppStartTrace appStartTrace = (AppStartTrace)this.first;
                // Hands the A_2 value from h() on the L7.x_2 operand to appStartTrace.b, tagged
                // FOREGROUND_BACKGROUND.
                appStartTrace.b.c((A_2) ((L7.x_2)this.second).h(), L7.i_2.FOREGROUND_BACKGROUND);
                return;
            }
            case 0: {
                final PerfPrefsCache perfPrefsCache = (PerfPrefsCache)this.first;
                final Context context = (Context)this.second;
                // Checked again on the executor thread because several initPrefs calls can queue
                // tasks before the first runs. The first task opens the file with mode 0, which is
                // MODE_PRIVATE, and later ones do nothing.
                if (perfPrefsCache.prefs == null && context != null) {
                    perfPrefsCache.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            }
            case 25: {
                final Q6.a_2 threadFactory = (Q6.a_2) this.first;
                // The factory's priority and StrictMode policy are applied to the current thread
                // before the wrapped runnable starts, so everything it does runs under them. A
                // null policy leaves the thread's existing policy in place.
                android.os.Process.setThreadPriority(threadFactory.c);
                final StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.second).run();
                return;
            }
            case 26: {
                final Callable callable = (Callable) this.first;
                final j1.g_2 completion = (Q6.h) ((C5.j_2) this.second).b;
                try {
                    // A value from the callable goes to completion.j and an Exception to
                    // completion.k. Errors are not caught, so they leave run() without completing
                    // it.
                    completion.j(callable.call());
                    return;
                }
                catch (Exception ex) {
                    completion.k(ex);
                    return;
                }
            }
            case 27: {
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.first;
                final H6.b_2 innerFuture = (H6.b_2)this.second;
                c9.m_2.e(worker, "this$0");
                // Under the worker.f lock, a set worker.g completes worker.h with a new F2.l;
                // otherwise worker.h is tied to innerFuture through l.
                synchronized (worker.f) {
                    if (worker.g) {
                        final Q2.k future = worker.h;
                        c9.m_2.d(future, "future");
                        final String tag = S2.a_2.a;
                        future.j(new F2.l());
                    }
                    else {
                        worker.h.l(innerFuture);
                    }
                }
                return;
            }
            case 28: {
                final S3.g_2 service = (S3.g_2) this.first;
                final I0.l handler = (I0.l) this.second;
                if (!f4.a_2.b(S3.g_2.class)) {
                    try {
                        c9.m_2.e(service, "this$0");
                        // d receives a copy of service.r, so later changes to r don't alter the
                        // list it works on.
                        service.d(new ArrayList<>(service.r), handler);
                    }
                    catch (Throwable th) {
                        f4.a_2.a(th, S3.g_2.class);
                    }
                }
                return;
            }
            case 24: {
                final JSONObject obj = (JSONObject)this.first;
                c9.m_2.e(obj, "$obj");
                final JsBridge bridge = (JsBridge)this.second;
                c9.m_2.e(bridge, "this$0");
                final WebView webView = bridge.webView;
                if (webView != null) {
                    // The object is serialized and then quoted, so putAppInfo receives a JSON
                    // string rather than an object literal; case 23 does the same through
                    // HomeECJsBridge.
                    webView.evaluateJavascript("javascript:putAppInfo(" + JSONObject.quote(obj.toString()) + ")", new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 23: {
                final JSONObject obj = (JSONObject)this.first;
                c9.m_2.e(obj, "$obj");
                final HomeECJsBridge bridge = (HomeECJsBridge)this.second;
                c9.m_2.e(bridge, "this$0");
                final WebView webView = bridge.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putAppInfo(" + JSONObject.quote(obj.toString()) + ")", new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 22: {
                final String url = ((PaymentUrlSuccess)this.first).url;
                final CustomWebViewViewModel viewModel = (CustomWebViewViewModel)this.second;
                final WebView webView = viewModel.webView;
                if (webView != null) {
                    webView.evaluateJavascript("javascript:putPaymentUrl(" + JSONObject.quote(url) + ")", new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 21: {
                final Location location = (Location)this.first;
                c9.m_2.e(location, "$location");
                final CustomWebViewViewModel viewModel = (CustomWebViewViewModel)this.second;
                c9.m_2.e(viewModel, "this$0");
                location.getLatitude();
                location.getLongitude();
                final WebView webView = viewModel.webView;
                if (webView != null) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("javascript:putLocation('");
                    sb.append(location.getLatitude());
                    sb.append("','");
                    sb.append(location.getLongitude());
                    sb.append("')");
                    webView.evaluateJavascript(sb.toString(), new EmptyValueCallback());
                    return;
                }
                return;
            }
            case 20:
                ((n7.b_2)((Map.Entry)this.first).getKey()).a((n7.a_2)this.second);
                return;
            case 19: {
                final P6.n_2 lazySet = (P6.n_2)this.first;
                final r7.b_2 provider = (r7.b_2)this.second;
                // Under the set's lock, while b is null the provider is queued unresolved in a.
                // Once b exists, the provider is resolved with get() at once and its value added
                // to b.
                synchronized (lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider);
                    }
                    else {
                        lazySet.b.add(provider.get());
                    }
                }
                return;
            }
            case 18: {
                final P6.o_2 optionalProvider = (P6.o_2)this.first;
                final r7.b_2 value = (r7.b_2)this.second;
                // A value is accepted only while b still holds the sentinel P6.o_2.d. Inside the
                // lock the handler is taken out and b is set; handler.h then runs outside the
                // lock, and any later call finds b changed and throws.
                if (optionalProvider.b == P6.o_2.d) {
                    final r7.a_2 handler;
                    synchronized (optionalProvider) {
                        handler = optionalProvider.a;
                        optionalProvider.a = null;
                        optionalProvider.b = value;
                    }
                    handler.h(value);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            }
            case 17: {
                final String payload = (String)this.first;
                final P3.k indexer = (P3.k)this.second;
                if (!f4.a_2.b(P3.k.class)) {
                    try {
                        c9.m_2.e(indexer, "this$0");
                        final byte[] bytes = payload.getBytes(sa.a_2.a);
                        c9.m_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
                        final String hash = F_2.w("MD5", bytes);
                        final Date tokenDate = L3.a_2.l;
                        final L3.a_2 currentToken = j9.F_2.I();
                        // indexer.b runs only when the hash is null or differs from indexer.d, so
                        // the same payload sent twice in a row goes out once. Case 16 clears
                        // indexer.d, so the first payload after rescheduling is always sent.
                        if (hash == null || !hash.equals(indexer.d)) {
                            final String indexerTag = P3.k.e;
                            indexer.b(P3.i_2.i(payload, currentToken, L3.t_2.b()), hash);
                        }
                    }
                    catch (Throwable th) {
                        f4.a_2.a(th, P3.k.class);
                    }
                }
                return;
            }
            case 16: {
                final P3.k indexer = (P3.k)this.first;
                final A8.i_2 indexingTask = (A8.i_2)this.second;
                if (!f4.a_2.b(P3.k.class)) {
                    try {
                        c9.m_2.e(indexer, "this$0");
                        try {
                            // Any previous timer is cancelled before the new one is stored, so at
                            // most one timer kept in indexer.c runs indexingTask: first at once,
                            // then every 1000 ms.
                            final Timer previousTimer = indexer.c;
                            if (previousTimer != null) {
                                previousTimer.cancel();
                            }
                            indexer.d = null;
                            final Timer timer = new Timer();
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                            indexer.c = timer;
                        }
                        catch (Exception ex) {
                            Log.e(P3.k.e, "Error scheduling indexing job", ex);
                        }
                    }
                    catch (Throwable t) {
                        f4.a_2.a(t, P3.k.class);
                    }
                    return;
                }
                return;
            }
            case 15: {
                final String eventName = (String)this.first;
                final Bundle parameters = (Bundle)this.second;
                if (!f4.a_2.b(P3.c_2.class)) {
                    try {
                        // A new M3.k is built for each event, using the context from L3.t_2.a.
                        final Context context = L3.t_2.a();
                        new M3.k(context, null).e(eventName, parameters);
                    }
                    catch (Throwable t) {
                        f4.a_2.a(t, P3.c_2.class);
                    }
                    return;
                }
                return;
            }
            case 14:
                // Unless P2.r_2.a.a is a Q2.a_2, the future is completed with the result of d.a();
                // otherwise it is cancelled.
                if (!(((P2.r_2)this.first).a.a instanceof Q2.a_2)) {
                    ((Q2.k)this.second).l(((P2.r_2)this.first).d.a());
                    return;
                }
                ((Q2.k)this.second).cancel(true);
                return;
            // Reached by any kind without its own case, including kinds never created by the
            // constructors shown.
            default: {
                final String applicationId = (String)this.first;
                final M3.e_2 event = (M3.e_2)this.second;
                if (!f4.a_2.b(W3.a_2.class)) {
                    try {
                        c9.m_2.e(applicationId, "$applicationId");
                        c9.m_2.e(event, "$event");
                        // The single event is wrapped in a list and sent with CUSTOM_APP_EVENTS.
                        // The inner and outer guards catch separately, so a failure inside W3.f_2
                        // is reported under that class and not under W3.a_2.
                        final List events = Na.m_2.C(event);
                        if (!f4.a_2.b(W3.f_2.class)) {
                            try {
                                W3.f_2.a.b(W3.c_2.CUSTOM_APP_EVENTS, applicationId, events);
                            }
                            catch (Throwable inner) {
                                f4.a_2.a(inner, W3.f_2.class);
                            }
                        }
                    }
                    catch (Throwable th) {
                        f4.a_2.a(th, W3.a_2.class);
                    }
                }
                return;
            }
        }
    }
}
