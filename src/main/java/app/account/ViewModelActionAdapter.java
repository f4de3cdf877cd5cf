/*
 * Two-argument adapter whose kind chooses what to do with its arguments, acting on the inherited
 * field b. Kinds 0 to 2 take two non-null strings, force the isLoading flow of a view model to
 * FALSE, and then submit a failure event built from those strings. The default kind compares the
 * focus value of the old and new states. When it changes, it calls a() on an object found through
 * H0.f_2.s on gaining focus, or b() on the stored one on losing focus, and keeps the result in
 * owner.r.
 */
package app.account;

import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewModelActionAdapter extends c9.j_2 implements Function2 {
    public final int kind;

    /**
     * Only kind is stored here. The other arguments go to the c9.j_2 constructor in a different
     * order, with flags placed ahead of owner and receiver.
     */
    public ViewModelActionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String p0 = (String) obj;
                    String p1 = (String) obj2;
                    Intrinsics.checkNotNullParameter(p0, "p0");
                    Intrinsics.checkNotNullParameter(p1, "p1");
                    DeleteAccountIdentificationViewModel viewModel = (DeleteAccountIdentificationViewModel) b;
                    viewModel.getClass();
                    // Hide the dialog, then forward the event
                    kotlinx.coroutines.flow.MutableStateFlow state;
                    Object current;
                    // Rereads isLoading until compareAndSet(current, FALSE) returns true. The getClass call
                    // throws if the value is null or not a Boolean.
                    do {
                        state = viewModel.isLoading();
                        Object value;
                        current = value = state.getValue();
                        ((Boolean) value).getClass();
                    } while (!state.compareAndSet(current, Boolean.FALSE));
                    // The event carries the two strings in argument order and is submitted only
                    // after isLoading has been set to FALSE.
                    viewModel.submitIdentification(new RemoveAccountFailed(p0, p1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String p02 = (String) obj;
                    String p12 = (String) obj2;
                    Intrinsics.checkNotNullParameter(p02, "p0");
                    Intrinsics.checkNotNullParameter(p12, "p1");
                    DeleteAccountTermsViewModel viewModel = (DeleteAccountTermsViewModel) b;
                    viewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow state;
                    Object current;
                    // Same loading reset as kind 0, but on the terms view model. The loop runs
                    // again whenever another writer changes isLoading between the read and the
                    // compareAndSet.
                    do {
                        state = viewModel.isLoading();
                        Object value;
                        current = value = state.getValue();
                        ((Boolean) value).getClass();
                    } while (!state.compareAndSet(current, Boolean.FALSE));
                    // Building GetMemberInfoFailed here instead of RemoveAccountFailed is the only
                    // difference from kind 2.
                    viewModel.submitTerms(new GetMemberInfoFailed(p02, p12));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String p03 = (String) obj;
                    String p13 = (String) obj2;
                    Intrinsics.checkNotNullParameter(p03, "p0");
                    Intrinsics.checkNotNullParameter(p13, "p1");
                    DeleteAccountTermsViewModel viewModel = (DeleteAccountTermsViewModel) b;
                    viewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow state;
                    Object current;
                    do {
                        state = viewModel.isLoading();
                        Object value;
                        current = value = state.getValue();
                        ((Boolean) value).getClass();
                    } while (!state.compareAndSet(current, Boolean.FALSE));
                    viewModel.submitTerms(new RemoveAccountFailed(p03, p13));
                    return Unit.INSTANCE;
                }
            default:
                {
                    m0.z_2 oldState = (m0.z_2) obj;
                    m0.z_2 newState = (m0.z_2) obj2;
                    h1.t_2 owner = (h1.t_2) b;
                    // Nothing happens unless owner.n is true and the focus value differs between
                    // the old and new state. A change that keeps the same value is ignored.
                    if (owner.n) {
                        boolean focused = ((app.focus.A_2) newState).a();
                        if (focused != ((app.focus.A_2) oldState).a()) {
                            F.B_2 job = null;
                            // On gaining focus, the B0.d_2 passed to H0.f_2.s may fill ref. If it
                            // does, a() is called on the found object and it is stored in owner.r.
                            // Otherwise owner.r becomes null.
                            if (focused) {
                                Ref.ObjectRef ref = new Ref.ObjectRef();
                                H0.f_2.s(owner, new B0.d_2(ref, 26, owner));
                                F.B_2 found = (F.B_2) ref.element;
                                if (found != null) {
                                    found.a();
                                    job = found;
                                }
                                owner.r = job;
                            } else {
                                // On losing focus, the stored object gets b() if there is one, and
                                // owner.r is cleared so the next gain of focus starts from null.
                                F.B_2 current = owner.r;
                                if (current != null) {
                                    current.b();
                                }
                                owner.r = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
