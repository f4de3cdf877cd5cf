/*
 * Bundles a kind selector with two captured objects so that one b9.a_2 callback can run any of
 * fifteen unrelated deferred branches. These cover window and system-bar setup, delete-account and
 * settings coroutine launches, and biometric enrollment. Others load the home web view, walk a
 * set, decode an image, handle update-dialog buttons, look up a composition slot or remove a
 * network callback. invoke switches on kind, casts target and payload to the types that branch
 * expects, and returns Unit except where a value is produced. Any throwable, checked or not,
 * leaves unchanged through sneakyThrow.
 */
package app.compose.nav;

import F1.B0_2;
import F1.C0_2;
import F1.D0;

import app.account.DeleteAccountCallbacks;
import app.account.DeleteAccountController;
import app.account.ViewModelActionAdapter;
import app.common.ModelFunctionReference;

import kotlin.Unit;

import T.A0_2;
import T.E0_2;
import T.F0_2;
import T.H0_2;
import T.X_2;
import T.o_2;
import T.r0_2;
import T.v_2;

import app.support.AppHelpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Y_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;
import com.gc.pxgo.shortvideo.view.UpdateDialogFragment;


import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.home.tasks.LoadHomeTask;
import app.network.NetworkCallbackState;
import app.settings.PhoneNumberUpdateJobKt;
import app.settings.SettingsInitAction;

import app.bootstrap.HardUpdate;
import app.bootstrap.SoftUpdate;

import o0.r_2;

import ua.A_2;
import ua.I_2;
import ua.y_2;

/**
 * Nothing checks that target and payload suit the kind, so a mismatched pairing surfaces as a
 * ClassCastException inside invoke.
 */
public final class DeferredActionLambda implements b9.a_2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final Object invoke() {
        try {
            // Stays null unless the kind 13 search finds the payload; in that case the result list
            // is O8.x_2.a.
            g0.i_2 location = null;
            Unit unit = Unit.INSTANCE;
            Object second = this.payload;
            Object first = this.target;
            switch (this.kind) {
                case 0:
                    Context target = (Context) first;
                    Intrinsics.checkNotNullParameter(target, "$context");
                    View payload = (View) second;
                    Intrinsics.checkNotNullParameter(payload, "$view");
                    Window window = ((Activity) target).getWindow();
                    Q5.h.D(window, false);
                    O2.l keyboardController = new O2.l(payload);
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API level picks the controller class: 35 and above uses D0, 30 to 34 uses
                    // C0_2, and older levels use B0_2; each gets the window and a keyboard
                    // controller wrapping the view.
                    V3.f_2 insetsController = sdkInt >= 35 ? new D0(window, keyboardController) : sdkInt >= 30 ? new C0_2(window, keyboardController) : new B0_2(window, keyboardController);
                    insetsController.H(3);
                    insetsController.a0(2);
                    return unit;
                case 1:
                    e5.a_2 systemUiController = (e5.a_2) second;
                    Intrinsics.checkNotNullParameter(systemUiController, "$systemUiController");
                    // Only a first value other than "splash" applies the system-UI changes; on
                    // "splash" this branch does nothing.
                    if (!Intrinsics.areEqual((String) first, "splash")) {
                        e5.a_2.b(systemUiController, r_2.d, false, 6);
                        // The controller field may be null, so each K call is guarded on its own.
                        A3.c_2 windowController = systemUiController.b;
                        if (windowController != null) {
                            windowController.K(1);
                        }
                        if (windowController != null) {
                            windowController.K(2);
                        }
                    }
                    return unit;
                case 2:
                    DeleteAccountController coordinator = (DeleteAccountController) first;
                    Intrinsics.checkNotNullParameter(coordinator, "$coordinator");
                    DeleteAccountTermsViewModel termsViewModel = (DeleteAccountTermsViewModel) second;
                    ModelFunctionReference startCallApi = new ModelFunctionReference(0, termsViewModel, DeleteAccountTermsViewModel.class, "startCallApi", "startCallApi()V", 0, 3);
                    ModelFunctionReference getMemberInfoApiSuccess = new ModelFunctionReference(0, termsViewModel, DeleteAccountTermsViewModel.class, "getMemberInfoApiSuccess", "getMemberInfoApiSuccess()V", 0, 4);
                    ModelFunctionReference removeAccountApiSuccess = new ModelFunctionReference(0, termsViewModel, DeleteAccountTermsViewModel.class, "removeAccountApiSuccess", "removeAccountApiSuccess()V", 0, 5);
                    // All five callbacks bind to the same terms view model: startCallApi, two
                    // success references and two failure adapters are wrapped with the coordinator
                    // in DeleteAccountCallbacks and handed to A_2.u with the coordinator's scope.
                    A_2.u(coordinator.coroutineScope, null, null, new DeleteAccountCallbacks(startCallApi, coordinator, getMemberInfoApiSuccess, removeAccountApiSuccess, new ViewModelActionAdapter(2, termsViewModel, DeleteAccountTermsViewModel.class, "removeAccountApiFail", "removeAccountApiFail(Ljava/lang/String;Ljava/lang/String;)V", 0, 2), new ViewModelActionAdapter(2, termsViewModel, DeleteAccountTermsViewModel.class, "getMemberInfoApiFail", "getMemberInfoApiFail(Ljava/lang/String;Ljava/lang/String;)V", 0, 1), null), 3);
                    return unit;
                case 3:
                    X_2 mutableBooleanState = (X_2) second;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) first;
                    kotlinx.coroutines.CoroutineScope viewModelScope = Y_2.i(settingsViewModel);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = I_2.a;
                    // The job is passed Ba.d_2.c as its context argument, and the boolean state is
                    // set false once A_2.u returns.
                    A_2.u(viewModelScope, Ba.d_2.c, null, (b9.n_2) (s, c) -> PhoneNumberUpdateJobKt.phoneNumberUpdateJob(settingsViewModel, (kotlin.coroutines.Continuation) c), 2);
                    mutableBooleanState.setValue(Boolean.FALSE);
                    return unit;
                case 4:
                    y_2 coroutineScope = (y_2) first;
                    Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
                    A_2.u(coroutineScope, null, null, new SettingsInitAction((SettingsViewModel) second, null), 3);
                    return unit;
                case 5:
                    MainViewModel viewModel = (MainViewModel) first;
                    Intrinsics.checkNotNullParameter(viewModel, "$mainViewModel");
                    androidx.compose.runtime.MutableState biometricAlertVisibility = (androidx.compose.runtime.MutableState) second;
                    Intrinsics.checkNotNullParameter(biometricAlertVisibility, "$biometricSettingAlertVisibility$delegate");
                    try {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Example: API 29 opens fingerprint enrollment, API 30 and above opens
                        // biometric enrollment, and anything below 28 opens the security settings
                        // screen.
                        Intent intent = sdkVersion >= 30 ? new Intent("android.settings.BIOMETRIC_ENROLL") : sdkVersion >= 28 ? new Intent("android.settings.FINGERPRINT_ENROLL") : new Intent("android.settings.SECURITY_SETTINGS");
                        MainActivity.instance.startActivity(intent, null);
                    } catch (Exception unused) {
                        MainActivity.instance.startActivity(new Intent("android.settings.SETTINGS"), null);
                    }
                    // The alert is hidden after either screen starts; if the fallback also throws,
                    // this line is skipped and the error escapes.
                    biometricAlertVisibility.setValue(Boolean.FALSE);
                    return unit;
                case 6:
                    HomeECWebViewViewModel webViewViewModel = (HomeECWebViewViewModel) first;
                    androidx.navigation.A_2 rootNavController = (androidx.navigation.A_2) second;
                    Intrinsics.checkNotNullParameter(rootNavController, "$rootNavController");
                    // A null or empty url skips loading and calls m on the root nav controller
                    // instead.
                    if (!android.text.TextUtils.isEmpty(webViewViewModel.url)) {
                        A_2.u(Y_2.i(webViewViewModel), null, null, new LoadHomeTask(webViewViewModel, null), 3);
                    } else {
                        rootNavController.m();
                    }
                    return unit;
                case 7:
                    // The second action runs only while the counter read from the first object's b
                    // field is zero.
                    if (((b0.a_2) ((O2.m_2) first).b).get() == 0) {
                        ((r0_2) second).invoke();
                    }
                    return unit;
                case 8: {
                    v.H_2 objectSet = (v.H_2) first;
                    // Elements and metadata are parallel: metadata word i covers elements 8*i
                    // through 8*i+7, one byte per slot.
                    Object[] elements = objectSet.real.elements;
                    long[] metadata = objectSet.real.metadata;
                    // With fewer than two metadata words, lastIndex is negative and nothing is
                    // visited.
                    int lastIndex = metadata.length - 2;
                    // Visit every occupied slot, eight metadata bytes per word
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // A word is skipped when every byte has its high bit set in (~word <<
                            // 7) & word, so no slot in it is visited.
                            if ((((~word) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The count is 8 for words before lastIndex and 7 at lastIndex:
                                // with lastIndex 2, index 1 gives ~(-1) >>> 31 = 0 and index 2
                                // gives ~0 >>> 31 = 1.
                                int count = 8 - ((~(index - lastIndex)) >>> 31);
                                for (int offset = 0; offset < count; offset++) {
                                    // A byte below 128, with its high bit clear, marks a slot
                                    // whose element goes to z; shifting by 8 brings the next
                                    // slot's byte into the low position.
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(index << 3) + offset];
                                        ((v_2) second).z(element);
                                    }
                                    word >>= 8;
                                }
                                // A short count means the final word was handled; the lastIndex
                                // check below ends the loop when that word was skipped.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                    return unit;
                }
                case 9:
                    // Returns the pair of first and second wrapped by Na.m_2.C rather than Unit.
                    return Na.m_2.C(new kotlin.Pair((Y2.f_2) first, (kotlin.reflect.KClass) second));
                case 10: {
                    Ref.BooleanRef sampledFlag = (Ref.BooleanRef) second;
                    Z2.e_2 decoder = (Z2.e_2) first;
                    W2.p_2 imageSource = O5.a_2.B(decoder.a, decoder.c);
                    Drawable drawable;
                    try {
                        // A non-null source from F is decoded directly; null means the bytes must
                        // first be copied into a buffer.
                        ImageDecoder.Source source = Q5.h.F(imageSource, decoder.b, true);
                        if (source == null) {
                            // Copy the whole source into a direct buffer for ImageDecoder
                            Ta.l bufferedSource = imageSource.I();
                            ByteBuffer buffer;
                            try {
                                // The buffer is sized from c().b after j(Long.MAX_VALUE), then
                                // c().read fills it until c().f() reports true.
                                bufferedSource.j(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) bufferedSource.c().b);
                                while (!bufferedSource.c().f()) {
                                    bufferedSource.c().read(buffer);
                                }
                                ((Buffer) buffer).flip();
                            } catch (Throwable readError) {
                                // The read error is passed to the same helper that gets null on
                                // success, then rethrown.
                                F2.v_2.v(bufferedSource, readError);
                                throw readError;
                            }
                            F2.v_2.v(bufferedSource, null);
                            source = ImageDecoder.createSource(buffer);
                        }
                        // The caller's own BooleanRef object goes to W2.v_2 along with the
                        // decoder.
                        drawable = ImageDecoder.decodeDrawable(source, new W2.v_2(decoder, sampledFlag, 1));
                    } catch (Throwable decodeError) {
                        // imageSource reaches O2.f_2.i on both paths; the failure path passes the
                        // error and then rethrows it.
                        O2.f_2.i(imageSource, decodeError);
                        throw decodeError;
                    }
                    O2.f_2.i(imageSource, null);
                    return drawable;
                }
                case 11:
                    UpdateDialogFragment dialogFragment = (UpdateDialogFragment) first;
                    Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                    UpdateDialogFragment.UpdateDialogListener laterListener = dialogFragment.getListener();
                    if (laterListener != null) {
                        // The later handler gets the HardUpdate link; s0 runs whether or not a
                        // listener is set.
                        laterListener.onLater(((HardUpdate) second).link);
                    }
                    dialogFragment.s0(false, false);
                    return unit;
                case 12:
                    UpdateDialogFragment updateDialogFragment = (UpdateDialogFragment) first;
                    Intrinsics.checkNotNullParameter(updateDialogFragment, "this$0");
                    UpdateDialogFragment.UpdateDialogListener updateListener = updateDialogFragment.getListener();
                    if (updateListener != null) {
                        // Same flow as kind 11, except that onUpdate receives the SoftUpdate link.
                        updateListener.onUpdate(((SoftUpdate) second).link);
                    }
                    updateDialogFragment.s0(false, false);
                    return unit;
                case 13: {
                    o_2 composer = ((g0.d_2) first).a;
                    F0_2 slotTable = composer.c;
                    E0_2 reader = slotTable.j();
                    // Find the group whose node, or one of whose slots, holds the payload
                    try {
                        int next;
                        search:
                        for (int group = 0; group < slotTable.b; group = next) {
                            if (reader.l(group)) {
                                Object node = reader.n(group);
                                // A match is either the payload itself or an A0_2 whose a field is
                                // the payload, compared by reference.
                                if (node == second || (node instanceof A0_2 ? ((A0_2) node).a : null) == second) {
                                    location = new g0.i_2(group, null);
                                    // This break leaves the group loop directly, since it sits
                                    // outside the slot loop.
                                    break;
                                }
                            }
                            int[] groups = reader.b;
                            int dataStart = H0_2.c(group, groups);
                            next = group + 1;
                            // Slot count is the value stored for the next group in groups, or
                            // reader.e once next reaches reader.c, minus this group's start: 14
                            // and 10 give slots 0 to 3.
                            int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - dataStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.h(group, slot);
                                if (value == second || (value instanceof A0_2 ? ((A0_2) value).a : null) == second) {
                                    location = new g0.i_2(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // reader.c() runs in finally, so it follows a match, a full scan or a
                        // throw alike.
                        reader.c();
                    }
                    List list;
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        // A second reader over the same table collects data for the found group
                        // and slot, again calling c in finally.
                        E0_2 groupReader = slotTable.j();
                        ArrayList groupData;
                        try {
                            groupData = F2.v_2.M(groupReader, groupIndex, slotIndex);
                        } finally {
                            groupReader.c();
                        }
                        // The collected group data is combined with composer.I() through
                        // O8.p_2.C0.
                        list = O8.p_2.C0(groupData, (Iterable) composer.I());
                    } else {
                        list = O8.x_2.a;
                    }
                    return new g0.a_2(list);
                }
                // Kind 14 and every value not matched above are handled as network callback
                // removal.
                default:
                    ConnectivityManager connectivityManager = (ConnectivityManager) first;
                    connectivityManager.unregisterNetworkCallback((NetworkCallbackState) second);
                    return unit;
            }
        } catch (Throwable th2) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler's need for a return or throw.
            throw sneakyThrow(th2);
        }
    }

    /**
     * The cast to the type variable is erased, so any Throwable, checked ones included, propagates
     * as is without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Parameters come in the order target, kind, payload, unlike the field order.
     */
    public DeferredActionLambda(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
