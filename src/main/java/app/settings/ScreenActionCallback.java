/*
 * Bundles UI callbacks for several screens into one Function0 whose branch is picked by a case
 * index. Each constructor stores up to three objects in firstArg, secondArg and thirdArg, and
 * invoke() casts them back for its branch, so the slot a caller fills must match what that branch
 * reads. The branches cover web-view back handling, dialog and form resets, login submissions
 * handed to ua.A_2.u with the ViewModel's scope, dropdown selection, and composer and slot-writer
 * bookkeeping. Case 5 returns a g0.a_2 built from frame lists; the branches that return do so with
 * Unit.INSTANCE.
 */
package app.settings;

import T.E0_2;
import T.I0_2;
import T.X_2;
import T.d0_2;

import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelKt;

import com.gc.pxgo.compose.application.data.model.log.ContextClearReason;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.login.LoginViewModel;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import app.dropdown.DropdownOption;
import app.login.compose.ToastData;

import app.auth.events.SetAccountAction;
import app.auth.events.SmsValidationCoroutineKt;

public final class ScreenActionCallback implements Function0 {
    /**
     * Indexes 0–10 each have a branch; any other value, such as 11, runs the default dropdown
     * branch.
     */
    public final int caseIndex;
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;

    /**
     * Stores the slots in parameter order; the boolean is not stored.
     */
    public ScreenActionCallback(Object first, Object second, Object third, int caseIndex, boolean unusedFlag) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes the index to 9. The new-password state goes in secondArg and the confirm state in
     * firstArg, which is the mapping case 9 reads back.
     */
    public ScreenActionCallback(X_2 inputNewPassword, X_2 inputConfirmNewPassword, X_2 showInputValidPasswordDialog) {
        this.caseIndex = 9;
        this.secondArg = inputNewPassword;
        this.firstArg = inputConfirmNewPassword;
        this.thirdArg = showInputValidPasswordDialog;
    }

    /**
     * Unlike the five-argument form, this one puts the second parameter in thirdArg and the third
     * in secondArg, so callers of this form must pass them in that order.
     */
    public ScreenActionCallback(Object pagerState, Object listState, Object privacyRestricted, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = pagerState;
        this.thirdArg = listState;
        this.secondArg = privacyRestricted;
    }

    /**
     * Fixes the index to 4; the last argument is not stored.
     */
    public ScreenActionCallback(T.o_2 composer, U.a_2 changes, E0_2 fragmentTransition, T.W_2 unusedArg) {
        this.caseIndex = 4;
        this.firstArg = composer;
        this.thirdArg = changes;
        this.secondArg = fragmentTransition;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.firstArg;
                androidx.navigation.A_2 rootNavController = (androidx.navigation.A_2) this.thirdArg;
                X_2 visibleState = (X_2) this.secondArg;
                // Passes the scope and a new RootNavCoroutine to ua.A_2.u, then sets the visible
                // flag to false in the same call without reading any result.
                ua.A_2.u(coroutineScope, null, null, new RootNavCoroutine(rootNavController, null), 3);
                visibleState.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                final HomeECWebViewViewModel homeECWebViewViewModel = (HomeECWebViewViewModel) this.firstArg;
                final String initialUrl = (String) this.secondArg;
                androidx.navigation.A_2 rootNavController = (androidx.navigation.A_2) this.thirdArg;
                androidx.compose.runtime.MutableState fullscreenState = homeECWebViewViewModel.getFullScreenState();
                // On back, a fullscreen web view is reloaded and taken out of fullscreen instead
                // of leaving the screen. Here the flag is a Compose MutableState; case 2 uses a
                // MutableStateFlow.
                if (((Boolean) fullscreenState.getValue()).booleanValue()) {
                    Log.d("Dexxx", "isWebViewFullscreen");
                    WebView webView = homeECWebViewViewModel.webView;
                    if (webView != null) {
                        webView.reload();
                    }
                    fullscreenState.setValue(Boolean.FALSE);
                } else {
                    WebView currentWebView = homeECWebViewViewModel.webView;
                    String url = currentWebView != null ? currentWebView.getUrl() : null;
                    // Leaves the screen via m() when the web view is still on the initial URL;
                    // otherwise it goes back in web history if it can. If webView is null, url is
                    // null, equals fails, the canGoBack check fails on null, and m() is called.
                    if (initialUrl.equals(url != null ? url : null)) {
                        rootNavController.m();
                    } else {
                        WebView backWebView = homeECWebViewViewModel.webView;
                        if (backWebView != null && backWebView.canGoBack()) {
                            WebView targetWebView = homeECWebViewViewModel.webView;
                            if (targetWebView != null) {
                                targetWebView.goBack();
                            }
                        } else {
                            rootNavController.m();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final String initialUrl = (String) this.secondArg;
                androidx.navigation.A_2 rootNavController = (androidx.navigation.A_2) this.thirdArg;
                final CustomWebViewViewModel customWebViewViewModel = (CustomWebViewViewModel) this.firstArg;
                // Clears the payment context with the system-back reason before any other step, so
                // this runs on every back press, fullscreen or not.
                customWebViewViewModel.paymentUseCase.clearContext(ContextClearReason.SYSTEM_BACK.getValue());
                kotlinx.coroutines.flow.MutableStateFlow fullscreenState = customWebViewViewModel.isFullScreen();
                if (((Boolean) fullscreenState.getValue()).booleanValue()) {
                    WebView webView = customWebViewViewModel.webView;
                    if (webView != null) {
                        webView.reload();
                    }
                    fullscreenState.setValue(Boolean.FALSE);
                } else {
                    WebView currentWebView = customWebViewViewModel.webView;
                    // A null web view makes the url null, so this branch is taken. With nothing to
                    // go back to, the screen is left via m().
                    if (!initialUrl.equals(currentWebView != null ? currentWebView.getUrl() : null)) {
                        Log.d("Dexxx", "url != viewModel.getUrl()");
                        WebView backWebView = customWebViewViewModel.webView;
                        if (backWebView == null || !backWebView.canGoBack()) {
                            final WebView closingWebView = customWebViewViewModel.webView;
                            if (closingWebView != null) {
                                // Detaches the view from its parent, then stops loading, loads
                                // about:blank, removes child views and destroys it. An exception
                                // in these steps is logged, and the field is still cleared below.
                                ViewParent parent = closingWebView.getParent();
                                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                                if (viewGroup != null) {
                                    viewGroup.removeView(closingWebView);
                                }
                                try {
                                    closingWebView.stopLoading();
                                    closingWebView.loadUrl("about:blank");
                                    closingWebView.removeAllViews();
                                    closingWebView.destroy();
                                } catch (Exception e) {
                                    Log.w("Dexxx", "destroy webview error", e);
                                }
                                // Clearing the field keeps later calls from reaching a destroyed
                                // WebView; the null checks above then take the null path.
                                customWebViewViewModel.webView = null;
                            }
                            rootNavController.m();
                        } else {
                            WebView targetWebView = customWebViewViewModel.webView;
                            if (targetWebView != null) {
                                targetWebView.goBack();
                            }
                        }
                    } else {
                        Log.d("Dexxx", "url == viewModel.getUrl()");
                        // Runs the same teardown as above, here used when the web view still shows
                        // the initial URL.
                        final WebView closingWebView = customWebViewViewModel.webView;
                        if (closingWebView != null) {
                            ViewParent parent = closingWebView.getParent();
                            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                            if (viewGroup != null) {
                                viewGroup.removeView(closingWebView);
                            }
                            try {
                                closingWebView.stopLoading();
                                closingWebView.loadUrl("about:blank");
                                closingWebView.removeAllViews();
                                closingWebView.destroy();
                            } catch (Exception e) {
                                Log.w("Dexxx", "destroy webview error", e);
                            }
                            customWebViewViewModel.webView = null;
                        }
                        rootNavController.m();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                List options = (List) this.firstArg;
                d0_2 currentItem = (d0_2) this.secondArg;
                Function1 onSelect = (Function1) this.thirdArg;
                // Guards the index. For example, with 3 options an f() of 0–2 selects that option,
                // while -1 or 3, or a null onSelect, does nothing.
                if (currentItem.f() >= 0 && currentItem.f() < options.size() && onSelect != null) {
                    onSelect.invoke(options.get(currentItem.f()));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                U.a_2 changes = (U.a_2) this.thirdArg;
                E0_2 fragmentTransition = (E0_2) this.secondArg;
                T.o_2 composer = (T.o_2) this.firstArg;
                U.b_2 writer = composer.M;
                U.a_2 previousChanges = writer.b;
                // Swaps in the given changes and group state, restoring every saved value afterwards.
                try {
                    writer.b = changes;
                    E0_2 previousTransition = composer.G;
                    int[] previousOffsets = composer.o;
                    v.v_2 previousMap = composer.v_3;
                    composer.o = null;
                    composer.v_3 = null;
                    try {
                        composer.G = fragmentTransition;
                        boolean previousFlag = writer.e;
                        try {
                            writer.e = false;
                            throw null;
                        } finally {
                            writer.e = previousFlag;
                        }
                    } finally {
                        composer.G = previousTransition;
                        composer.o = previousOffsets;
                        composer.v_3 = previousMap;
                    }
                } finally {
                    writer.b = previousChanges;
                }
            }
            case 5: {
                I0_2 slotWriter = (I0_2) this.thirdArg;
                T.a_2 anchor = (T.a_2) this.firstArg;
                if (anchor != null) {
                    // With an anchor, passes the anchor's index from c minus the current group t
                    // to slotWriter.a. With a null anchor this step is skipped.
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t);
                }
                int currentGroup = slotWriter.t;
                Integer lastKey = null;
                List frames = F2.v_2.r(slotWriter, null, currentGroup, null);
                g0.b_2 lastFrame = (g0.b_2) O8.p_2.x0(frames);
                if (lastFrame != null) {
                    // lastKey stays null when O8.p_2.x0 yields no frame from the list, and then
                    // the rebuild below is skipped.
                    lastKey = lastFrame.b;
                }
                List groupFrames = ((U.I_2) this.secondArg).g(lastKey);
                // When a key exists and secondArg returns frames for it, the first of those frames
                // is replaced by a new g0.b_2 with the same a value, a null middle field and
                // lastKey. The remaining frames follow it.
                if (lastKey != null && !groupFrames.isEmpty()) {
                    g0.b_2 firstFrame = (g0.b_2) O8.p_2.o0(groupFrames);
                    List remainingFrames = O8.p_2.k0((Iterable) groupFrames, 1);
                    int firstValue = firstFrame.a;
                    groupFrames = O8.p_2.C0((Collection) Na.m_2.C(new g0.b_2(firstValue, null, lastKey)), (Iterable) remainingFrames);
                }
                // The result wraps the list that O8.p_2.C0 builds from frames and groupFrames.
                return new g0.a_2(O8.p_2.C0((Collection) frames, (Iterable) groupFrames));
            }
            case 6: {
                ((b0.b_2) this.firstArg).a();
                // The counter is field c of thirdArg. Casting it through b0.a_2 and assigning it
                // to AtomicInteger means b0.a_2 extends AtomicInteger.
                AtomicInteger counter = (b0.a_2) ((B3.i_2) this.thirdArg).c;
                int ownerId = ((c9.w_2) this.secondArg).a;
                int current;
                // Decrements only while bits 27-30 hold this owner's id.
                do {
                    current = counter.get();
                } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == ownerId ? current - 1 : current));
                return Unit.INSTANCE;
            }
            case 7: {
                LoginViewModel loginViewModel = (LoginViewModel) this.firstArg;
                X_2 inputPhoneNumber = (X_2) this.secondArg;
                X_2 showInputValidPhoneNumberDialog = (X_2) this.thirdArg;
                // Reads the phone-number state twice, once to validate and once to submit. An
                // invalid number only shows the dialog and submits nothing.
                if (loginViewModel.isValidPhoneNumber((String) inputPhoneNumber.getValue())) {
                    loginViewModel.submitPhoneNumber((String) inputPhoneNumber.getValue());
                } else {
                    showInputValidPhoneNumberDialog.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ToastData toastData = (ToastData) this.firstArg;
                androidx.navigation.A_2 loginNavController = (androidx.navigation.A_2) this.thirdArg;
                X_2 toastState = (X_2) this.secondArg;
                // Ordinal 0 only clears the toast. Ordinal 1 first calls l with the route
                // "registration". Any other ordinal throws C3.a_2 before the toast is cleared.
                int ordinal = toastData.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new C3.a_2(0);
                    }
                    androidx.navigation.A_2.l(loginNavController, "registration", null, 6);
                }
                toastState.setValue(null);
                return Unit.INSTANCE;
            }
            case 9: {
                X_2 inputNewPassword = (X_2) this.secondArg;
                X_2 inputConfirmNewPassword = (X_2) this.firstArg;
                X_2 showInputValidPasswordDialog = (X_2) this.thirdArg;
                // Resets both password fields to empty and hides the dialog; nothing is validated
                // here.
                inputNewPassword.setValue("");
                inputConfirmNewPassword.setValue("");
                showInputValidPasswordDialog.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                String from = (String) this.firstArg;
                LoginViewModel loginViewModel = (LoginViewModel) this.thirdArg;
                X_2 validCodeState = (X_2) this.secondArg;
                // The code is read before anything is handed to ua.A_2.u, so the work uses the
                // value from when the callback ran. The origin "bindDevice" passes the code to
                // SetAccountAction; every other origin checks it with checkSmsCode against the
                // ViewModel's phone number.
                if (from.equals("bindDevice")) {
                    String validCode = (String) validCodeState.getValue();
                    ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, (b9.n_2) (s, c) -> new SetAccountAction(validCode, loginViewModel).invoke((kotlin.coroutines.Continuation) c), 3);
                } else {
                    String phoneNumber = loginViewModel.getPhoneNumber();
                    String validCode = (String) validCodeState.getValue();
                    ua.A_2.u(ViewModelKt.getViewModelScope(loginViewModel), null, null, (b9.n_2) (s, c) -> SmsValidationCoroutineKt.checkSmsCode(loginViewModel, phoneNumber, validCode, (kotlin.coroutines.Continuation) c), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Copies the option's value into resetValue, then sets selectedState to null, in
                // that order.
                DropdownOption option = (DropdownOption) this.firstArg;
                X_2 resetValue = (X_2) this.secondArg;
                X_2 selectedState = (X_2) this.thirdArg;
                resetValue.setValue(option.getValue());
                selectedState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
