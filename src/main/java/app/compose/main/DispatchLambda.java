/*
 * Runs one of nineteen bodies chosen by the type fixed at construction, with target as captured
 * state and p0 as the argument. The bodies cover several kinds of work: permission and biometric
 * callbacks that update view models or start coroutines, factories that build a view or pick a
 * focus target, recomposer shutdown, drawing divider lines, and checking the SMS consent
 * broadcast. Most cases return the Unit value. Case 8 returns a view, cases 12 and 14 return
 * computed objects, and case 17 returns a Boolean.
 */
package app.compose.main;

import T.s0_2;
import T.x0_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import androidx.core.os.BundleCompat;

import app.datepicker.WheelCurrentItemListener;
import app.ui.theme.ScreenColors;

import b6.w0_2;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;
import com.gc.pxgo.compose.application.ui.screen.webview.HomeECJsBridge;
import com.gc.pxgo.compose.application.ui.screen.webview.JsBridge;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Result;

// One-argument function whose body is picked by type.
public final class DispatchLambda implements b9.k {
    /**
     * Selects the body of invoke. Values 0 to 17 have their own case; any other value runs the
     * default body. The target must match the cast in that case.
     */
    public final int type;
    public final Object target;

    public DispatchLambda(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        // Default answer of case 17, used when no callback is set.
        boolean z1 = true;

        // Used only by case 16, which keeps it only when the broadcast action matches.
        Intent intent = null;

        switch (type) {
            // The granted-permission list is not read. Any callback result leads to the same
            // e.d_2.a call with ActivitySetup.DEFAULT.
            case 0: {
                List permissions = (List) p0;
                MainActivity current2 = MainActivity.instance;
                MainActivity this$0 = (MainActivity) target;
                c9.m_2.e(this$0, "this$0");
                c9.m_2.e(permissions, "<unused var>");
                e.d_2.a(this$0, ActivitySetup.DEFAULT);
                return N8.s_2.a;
            }
            // A successful biometric result sets biometricSuccess to true. The result object
            // itself is not read.
            case 1: {
                androidx.biometric.BiometricPrompt.AuthenticationResult it = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                HomeECWebViewViewModel viewModel = (HomeECWebViewViewModel) target;
                Boolean bool = Boolean.TRUE;
                viewModel.biometricSuccess.setValue(bool);
                return N8.s_2.a;
            }
            case 2: {
                String it = (String) p0;
                PayViewModel viewModel = (PayViewModel) target;
                c9.m_2.e(viewModel, "$viewModel");
                c9.m_2.e(it, "it");
                // Passes the new text to the pay view model as its input.
                viewModel.setInput(it);
                return N8.s_2.a;
            }
            case 3: {
                WebView it = (WebView) p0;
                Q4.b_2 installAction = (Q4.b_2) target;
                // A null WebView is skipped, so installAction only ever receives a real view.
                if (it != null) {
                    installAction.invoke(it);
                }
                return N8.s_2.a;
            }
            // Like case 1, but the flag it sets to true is biometricPending on
            // CustomWebViewViewModel.
            case 4: {
                androidx.biometric.BiometricPrompt.AuthenticationResult it = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                CustomWebViewViewModel viewModel = (CustomWebViewViewModel) target;
                Boolean bool = Boolean.TRUE;
                viewModel.biometricPending.setValue(bool);
                return N8.s_2.a;
            }
            // Like case 1, but the flag it sets to true is reservedState on
            // CustomWebViewViewModelV2.
            case 5: {
                androidx.biometric.BiometricPrompt.AuthenticationResult it = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                CustomWebViewViewModelV2 viewModel = (CustomWebViewViewModelV2) target;
                Boolean bool = Boolean.TRUE;
                viewModel.reservedState.setValue(bool);
                return N8.s_2.a;
            }
            // After a successful biometric prompt from the home bridge, starts LoadUrlCoroutine
            // for the bridge's view model through ua.A_2.u.
            case 6: {
                androidx.biometric.BiometricPrompt.AuthenticationResult it = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                HomeECWebViewViewModel viewModel = ((HomeECJsBridge) target).viewModel;
                Log.d("Robbb", "onSuccessBiometric");
                ua.A_2.u(androidx.lifecycle.Y_2.i(viewModel), null, null, new app.home.tasks.LoadUrlCoroutine(viewModel, null), 3);
                return N8.s_2.a;
            }
            // Same as case 6 for JsBridge, except the coroutine started is
            // TouchTokenFetchCoroutine.
            case 7: {
                androidx.biometric.BiometricPrompt.AuthenticationResult it = (androidx.biometric.BiometricPrompt.AuthenticationResult) p0;
                CustomWebViewViewModel viewModel = ((JsBridge) target).viewModel;
                Log.d("Robbb", "onSuccessBiometric");
                ua.A_2.u(androidx.lifecycle.Y_2.i(viewModel), null, null, new app.webview2.TouchTokenFetchCoroutine(viewModel, null), 3);
                return N8.s_2.a;
            }
            case 8: {
                Context context = (Context) p0;
                T.d0_2 item$delegate = (T.d0_2) target;
                c9.m_2.e(item$delegate, "$currentItem$delegate");
                c9.m_2.e(context, "context");
                // Builds a non-cyclic wheel view. Selections go to the currentItem delegate
                // through WheelCurrentItemListener.
                Y4.b_2 wheelView = new Y4.b_2(context);
                wheelView.setCyclic(false);
                wheelView.setOnItemSelectedListener(new WheelCurrentItemListener(6, item$delegate));
                // Hands the view itself back as the result, unlike the cases that return Unit.
                return wheelView;
            }
            case 9: {
                T.v_2 receiver = (T.v_2) target;
                // Passes the argument straight to the target's y method.
                receiver.y(p0);
                return N8.s_2.a;
            }
            case 10: {
                x0_2 recomposer = (x0_2) target;
                Throwable th = (Throwable) p0;
                // The exception carries the completing job's Throwable as its cause, so the
                // original failure goes out with the cancellation.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                Object lock = recomposer.c;
                // Holding recomposer.c makes these field writes atomic with respect to any other
                // code that synchronizes on the same object.
                synchronized (lock) {
                    ua.c0_2 job = recomposer.d;
                    // When a job is still set, the state becomes ShuttingDown, the job is
                    // cancelled with the new exception, field r is cleared, and a Da.c_2 built
                    // with the throwable is passed to job.O.
                    if (job != null) {
                        xa.a0_2 a0 = recomposer.u;
                        s0_2 b = s0_2.ShuttingDown;
                        a0.getClass();
                        a0.k(null, b);
                        job.a(cancellationException);
                        recomposer.r = null;
                        job.O(new Da.c_2(recomposer, 8, th));
                        return N8.s_2.a;
                    }
                    // When no job is set, the exception is stored in field e and the state goes
                    // straight to ShutDown.
                    recomposer.e = cancellationException;
                    xa.a0_2 a02 = recomposer.u;
                    s0_2 b2 = s0_2.ShutDown;
                    a02.getClass();
                    a02.k(null, b2);
                    return N8.s_2.a;
                }
            }
            case 11: {
                // Only f0.t_2 values get the e(4) call. Every value, of any type, is then passed
                // to the target.
                if (p0 instanceof f0.t_2) {
                    ((f0.t_2) p0).e(4);
                }
                ((v.H_2) target).a(p0);
                return N8.s_2.a;
            }
            case 12: {
                W0.J_2 it = (W0.J_2) p0;
                W0.z_2 source = it.b;
                // The copy keeps fields b to e of the argument but sets the first field to null.
                // The target works on the copy, and the result of getValue() is returned.
                W0.J_2 copy = new W0.J_2(null, source, it.c, it.d, it.e);
                return ((W0.q_2) target).a(copy).getValue();
            }
            case 13: {
                IOException it = (IOException) p0;
                ((X2.e_2) target).l = true;
                return N8.s_2.a;
            }
            case 14: {
                // Calls a(7) on the captured focus requester and returns a c5.a0_2.
                // DisposableEffect needs that object back as its dispose result.
                androidx.compose.runtime.DisposableEffectScope DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) p0;
                m0.v_2 userNameFocusRequester = (m0.v_2) target;
                c9.m_2.e(userNameFocusRequester, "$userNameFocusRequester");
                c9.m_2.e(DisposableEffect, "$this$DisposableEffect");
                m0.v_2.Companion companion = m0.v_2.Companion;
                userNameFocusRequester.a(7);
                return new c5.a0_2(1);
            }
            case 15: {
                q0.d_2 $this$drawWithContent = (q0.d_2) p0;
                ArrayList dividers = (ArrayList) target;
                c9.m_2.e($this$drawWithContent, "<this>");
                for (n0.b_2 divider : (ArrayList<n0.b_2>) dividers) {
                    // For each divider, the line is a copy of it with d - E(2) passed as its
                    // second value, so it is E(2) high and ends at the divider's d edge.
                    n0.b_2 line = n0.b_2.b(divider, 0.0F, divider.d - $this$drawWithContent.E(2), 0.0F, 13);
                    long color = ScreenColors.titleText;
                    long topLeft = line.e();
                    float width = line.c - line.a;
                    // The same E(2) value is used both for the offset above and for the height
                    // here, so the two agree.
                    float height = $this$drawWithContent.E(2);
                    long widthBits = Float.floatToRawIntBits(width);
                    // Width in the high 32 bits, height in the low 32 bits.
                    long size = (widthBits << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
                    q0.d_2.T($this$drawWithContent, color, topLeft, size, 0.0F, 120);
                }
                return N8.s_2.a;
            }
            case 16: {
                Intent intent2 = (Intent) p0;
                e.g_2 launcher = (e.g_2) target;
                c9.m_2.e(launcher, "$launcher");
                kotlin.Unit unit = N8.s_2.a;
                // The broadcast is ignored when the Intent is null or its action is not
                // SMS_RETRIEVED. Both paths return Unit without touching the launcher.
                if (intent2 == null) {
                    return unit;
                }
                intent = intent2;
                if (!c9.m_2.a(intent.getAction(), "com.google.android.gms.auth.api.phone.SMS_RETRIEVED")) {
                    intent = null;
                }
                if (intent == null) {
                    return unit;
                }
                // Missing extras, a missing status, or a status code other than 0 all fall through
                // to Unit, so the consent screen opens only on status 0.
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Status status = BundleCompat.getParcelable(extras, "com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
                    Integer num = null;
                    if (status != null) {
                        num = Integer.valueOf(status.getStatusCode());
                    }
                    if ((num != null) && num == 0) {
                        Object obj = BundleCompat.getParcelable(extras, "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
                        if (obj != null) {
                            Intent intent3 = (Intent) obj;
                            Object constructor_impl;
                            // Any Throwable thrown by the launch is caught and passed to O5.a_2.m.
                            // The broadcast callback therefore never throws from here.
                            try {
                                launcher.a(intent3);
                                constructor_impl = unit;
                            } catch (Throwable th) {
                                constructor_impl = O5.a_2.m(th);
                            }
                            // Only a Result.Failure yields an exception. Its message is logged
                            // when it is not null, and nothing else happens.
                            Throwable exception = constructor_impl instanceof Result.Failure ? ((Result.Failure) constructor_impl).exception : null;
                            if (exception != null) {
                                String message = exception.getMessage();
                                if (message != null) {
                                    Log.d("error: ", message);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 17: {
                Object it = p0;
                e0.f_2 callback = ((e0.d_2) target).c;
                // When a callback is set, its c result replaces the default of true.
                if (callback != null) {
                    boolean z = callback.c(it);
                    z1 = z;
                }
                return Boolean.valueOf(z1);
            }
            default: {
                Object p = p0;
                w0_2 dispatchedObserver = (w0_2) target;
                dispatchedObserver.getClass();
                Object $this$dispatchObserver = dispatchedObserver.h;
                // Everything below runs while holding dispatchedObserver.h. That makes creating
                // the receiver set and the scope.b call atomic with respect to other code that
                // locks the same object.
                synchronized ($this$dispatchObserver) {
                    f0.q_2 scope = (f0.q_2) dispatchedObserver.j;
                    c9.m_2.b(scope);
                    Object b = scope.b;
                    c9.m_2.b(b);
                    int id = scope.d;
                    v.A_2 dispatchReceivers = scope.c;
                    // The receiver set is created once per scope. It is stored in scope.c and
                    // registered in scope.f under key b, so later calls reuse the same set.
                    if (dispatchReceivers == null) {
                        dispatchReceivers = new v.A_2();
                        scope.c = dispatchReceivers;
                        scope.f.m(b, dispatchReceivers);
                    }
                    scope.b(p, id, b, dispatchReceivers);
                }
                return N8.s_2.a;
            }
        }
    }
}
