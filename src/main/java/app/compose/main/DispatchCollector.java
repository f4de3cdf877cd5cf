/*
 * Routes each value from a flow to one of nine handlers, chosen by the type fixed at construction.
 * Each handler casts the shared target to the type it expects and writes the value into it. Every
 * handler except the last returns a fixed result value. The last handler stores the first value it
 * receives and then stops the flow.
 */
package app.compose.main;

import I0.D0;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;
import com.gc.pxgo.login.LoginViewModel;

import java.util.List;

// Flow collector whose body is picked by type.
public final class DispatchCollector implements kotlinx.coroutines.flow.FlowCollector {
    /**
     * Selects the branch of emit. Cases 0 to 7 are listed; any other value takes the default
     * branch. The target must be of the type that branch casts to, or the cast throws
     * ClassCastException.
     */
    public final int type;
    public final Object target;

    public DispatchCollector(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object emit(Object p0, kotlin.coroutines.Continuation continuation) {
        // Every branch except case 3 returns this value unchanged. Case 3 replaces it only when
        // the call it makes suspends.
        Object result = N8.s_2.a;

        switch (type) {
            // Launches the activity's login launcher with an intent built from the emitted Uri. If
            // the launcher field is still null, the branch ends in throw null, which raises a
            // NullPointerException, so the branch never returns normally without launching.
            case 0: {
                Uri it = (Uri) p0;
                MainActivity activity = (MainActivity) target;
                activity.getClass();
                c9.m_2.e(it, "uri");
                androidx.activity.result.ActivityResultLauncher launcher = activity.loginResultLauncher;
                if (launcher != null) {
                    launcher.launch(O2.f_2.o(MainActivity.instance, it));
                } else {
                    c9.m_2.j("loginResultLauncher");
                    throw null;
                }
                return result;
            }
            case 1: {
                // Going through Number means any numeric value works here, not only a Float.
                float it = ((Number) p0).floatValue();
                D0 d0 = (D0) target;
                d0.a.h(it);
                return result;
            }
            case 2: {
                L.t_2 state = (L.t_2) target;
                // The call is skipped below API level 34, so on older devices this case changes
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    L.h.a.a(state.p(), (View) state.b);
                }
                return result;
            }
            case 3: {
                N1.Q_2 owner = (N1.Q_2) target;
                // The call is made only when owner.g.v() is not an N1.S_2.
                if (!(owner.g.v() instanceof N1.S_2)) {
                    Object obj = N1.Q_2.d(owner, true, continuation);
                    // Handing back COROUTINE_SUSPENDED lets the collector suspend along with the
                    // call; any other return value is dropped in favour of the fixed result.
                    if (obj == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        result = obj;
                    }
                }
                return result;
            }
            case 4: {
                String it = (String) p0;
                CustomWebViewViewModelV2 customWebViewViewModelV2 = (CustomWebViewViewModelV2) target;
                customWebViewViewModelV2.getClass();
                return result;
            }
            case 5: {
                S7.n_2 it = (S7.n_2) p0;
                S7.D_2 holder = (S7.D_2) target;
                // Stores the emitted value in the holder's c field, replacing the value that was
                // there.
                holder.c.set(it);
                return result;
            }
            case 6: {
                List it = (List) p0;
                LoginViewModel loginViewModel = (LoginViewModel) target;
                // Passes the emitted list to the view model as it is.
                loginViewModel.setBiometricDataList(it);
                return result;
            }
            case 7: {
                Boolean it = (Boolean) p0;
                // Calling getClass() on a null value throws NullPointerException, so null never
                // reaches loginState.
                it.getClass();
                LoginStateViewModel loginStateViewModel = (LoginStateViewModel) target;
                kotlinx.coroutines.flow.MutableStateFlow flow = loginStateViewModel.loginState;
                flow.getClass();
                flow.setValue(it);
                return result;
            }
            // Puts the value in the caller's ObjectRef and throws AbortFlowException owned by this
            // collector. The upstream flow stops there, so only the first emitted value is kept.
            default: {
                ((kotlin.jvm.internal.Ref.ObjectRef) target).element = p0;
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            }
        }
    }
}
