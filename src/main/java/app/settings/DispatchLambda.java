/*
 * Bundles ten unrelated two-argument function bodies in one Function2: variant selects which body
 * invoke runs, and target holds the single captured object that each body casts to its own type.
 * Variants 0 and 6 serve biometric callbacks, posting a CANCEL_BIOMETRIC event or clearing a
 * showBiometric state. Variants 3, 4 and 8 react to a set of changed objects plus a snapshot, 7
 * validates a saver's output list, and the default checks that a flow emission runs in the
 * collector's coroutine. A variant paired with the wrong target type fails with ClassCastException
 * at the first cast.
 */
package app.settings;

import T.A0_2;
import T.q0_2;
import T.x0_2;

import android.graphics.RectF;
import android.util.Log;

import app.tasks.ListenerTask;

import b6.w0_2;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ua.j0_2;

public final class DispatchLambda implements Function2 {

    // Picks which merged lambda body invoke runs
    public final int variant;
    /**
     * Captured object whose required type depends on variant, for example SettingsViewModel for 0
     * and the wrapped save function for 7.
     */
    public final Object target;

    /**
     * Wraps a save function as variant 7; the cast to c9.o_2 throws ClassCastException for any
     * other Function2 type.
     */
    public DispatchLambda(Function2 function) {
        this.variant = 7;
        this.target = (c9.o_2) function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ((Integer) obj).getClass();
                CharSequence message = (CharSequence) obj2;
                // Every error reported here becomes the same CANCEL_BIOMETRIC event, whatever its
                // code or message.
                SettingsViewModel.postUiEvent((SettingsViewModel) this.target, new NavigationToPay("CANCEL_BIOMETRIC"));
                Log.d("Vexxx", "onError");
                return Unit.INSTANCE;
            }
            case 1: {
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                n0.b_2 composeRect = o0.x_2.K(rectF);
                n0.b_2 composeRect2 = o0.x_2.K(rectF2);
                boolean matches;
                // The target's field a chooses the comparison: 14 calls
                // composeRect.h(composeRect2), and any other value passes composeRect.c() to
                // composeRect2.a. The boolean is returned boxed.
                switch (((M3.l) this.target).a) {
                    case 14:
                        matches = composeRect.h(composeRect2);
                        break;
                    default:
                        matches = composeRect2.a(composeRect.c());
                        break;
                }
                return matches;
            }
            case 2: {
                ((Integer) obj).getClass();
                // The three instanceof checks are independent, so an object that has several of
                // these types is handled by each matching branch in turn.
                boolean isScope = obj2 instanceof T.h;
                O2.p_2 dispatcher = (O2.p_2) this.target;
                if (isScope) {
                    T.h scope = (T.h) obj2;
                    v.H_2 pending = (v.H_2) dispatcher.h;
                    // The v.H_2 holder is created on first use and stored back in dispatcher.h, so
                    // later calls reuse the same instance.
                    if (pending == null) {
                        int sentinel = v.P_2.a;
                        pending = new v.H_2();
                        dispatcher.h = pending;
                    }
                    pending.i(scope);
                    ((V.e_2) dispatcher.f).c(scope);
                }
                if (obj2 instanceof A0_2) {
                    dispatcher.d((A0_2) obj2);
                }
                if (obj2 instanceof q0_2) {
                    ((q0_2) obj2).d();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                x0_2 recomposer = (x0_2) this.target;
                Set set = (Set) obj;
                f0.f_2 snapshot = (f0.f_2) obj2;
                Object continuation = null;
                // All invalidation writes and the v() call happen while recomposer.c is held; the
                // continuation is resumed only after the lock is released.
                synchronized (recomposer.c) {
                    // Only states at or above Recomposer.State.Idle (Idle or PendingWork) record
                    // invalidations; in the shutdown and inactive states the set is dropped and
                    // nothing is resumed.
                    if (((androidx.compose.runtime.Recomposer.State) recomposer.u.getValue()).compareTo(androidx.compose.runtime.Recomposer.State.Idle) >= 0) {
                        v.H_2 invalidations = recomposer.h;
                        if (set instanceof V.h) {
                            v.H_2 backing = ((V.h) set).a;
                            Object[] elements = backing.real.elements;
                            long[] metadata = backing.real.metadata;
                            // Last usable metadata index; an array shorter than two words gives a
                            // negative value, and then no slot is visited.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int groupIndex = 0;
                                // Walks the packed control bytes, eight slots per word, visiting only occupied slots
                                while (true) {
                                    long word = metadata[groupIndex];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups visit 8 slots and the last group visits 7.
                                        // For groupIndex below lastIndex the difference is
                                        // negative and its complement non-negative, so the shift
                                        // gives 0; at groupIndex == lastIndex the complement of 0
                                        // is -1, and shifting it by 31 gives 1.
                                        int count = 8 - (~(groupIndex - lastIndex) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A low control byte below 128 marks a slot to visit,
                                            // and its element sits at groupIndex*8 + slot; for
                                            // example, group 2 slot 3 is elements[19].
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(groupIndex << 3) + slot];
                                                // An f0.t_2 element is added only when c(1) returns
                                                // true; any other object is always added.
                                                if (!(element instanceof f0.t_2) || ((f0.t_2) element).c(1)) {
                                                    invalidations.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break;
                                    }
                                    groupIndex++;
                                }
                            }
                        } else {
                            // For ordinary sets, plain iteration applies the same filter.
                            for (Object element : set) {
                                if (!(element instanceof f0.t_2) || ((f0.t_2) element).c(1)) {
                                    invalidations.a(element);
                                }
                            }
                        }
                        continuation = recomposer.v();
                    }
                }
                // Because resumeWith runs after the synchronized block, the resumed work never
                // starts while this thread holds recomposer.c.
                if (continuation != null) {
                    Object resumeValue = Unit.INSTANCE;
                    ((ua.k) continuation).resumeWith(resumeValue);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Calls target.i with the whole set at most once, as soon as any element passes
                // the filter (not an f0.t_2, or c(4) true); the remaining elements are not
                // examined.
                Set set2 = (Set) obj;
                f0.f_2 snapshot2 = (f0.f_2) obj2;
                if (set2 instanceof V.h) {
                    v.H_2 backing2 = ((V.h) set2).a;
                    Object[] elements2 = backing2.real.elements;
                    long[] metadata2 = backing2.real.metadata;
                    int lastIndex2 = metadata2.length - 2;
                    if (lastIndex2 >= 0) {
                        int groupIndex2 = 0;
                        // Walks the packed control bytes, eight slots per word, visiting only occupied slots
                        while (true) {
                            long word2 = metadata2[groupIndex2];
                            if ((~word2 << 7 & word2 & 0x8080808080808080L) != -9187201950435737472L) {
                                int count2 = 8 - (~(groupIndex2 - lastIndex2) >>> 31);
                                for (int slot2 = 0; slot2 < count2; slot2++) {
                                    if ((word2 & 0xffL) < 128L) {
                                        Object element2 = elements2[(groupIndex2 << 3) + slot2];
                                        if (!(element2 instanceof f0.t_2) || ((f0.t_2) element2).c(4)) {
                                            ((wa.g_2) this.target).i(set2);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    word2 >>= 8;
                                }
                                if (count2 != 8) {
                                    break;
                                }
                            }
                            if (groupIndex2 == lastIndex2) {
                                break;
                            }
                            groupIndex2++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                Iterable iterable = (Iterable) set2;
                // An empty collection returns at once, without iterating or calling the target.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return Unit.INSTANCE;
                }
                for (Object element2 : iterable) {
                    if (!(element2 instanceof f0.t_2) || ((f0.t_2) element2).c(4)) {
                        ((wa.g_2) this.target).i(set2);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The Unit second argument is ignored, and only obj is forwarded to the target.
                Unit unit = (Unit) obj2;
                ((H0.e_2) this.target).invoke(obj);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Integer) obj).intValue();
                CharSequence charSequence = (CharSequence) obj2;
                T.X_2 showBiometricState = (T.X_2) this.target;
                // Both checks throw on null arguments; otherwise the int and the message are
                // ignored and the state is simply set to false.
                Intrinsics.checkNotNullParameter(showBiometricState, "$showBiometric$delegate");
                Intrinsics.checkNotNullParameter(charSequence, "<unused var>");
                showBiometricState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 7: {
                e0.a_2 saverScope = (e0.a_2) obj;
                // Delegates to the wrapped function and then validates its list: each non-null
                // item must pass saverScope.b.c, and no item is checked when saverScope.b is null.
                List saved = (List) ((Function2) (c9.o_2) this.target).invoke(saverScope, obj2);
                Collection collection = (Collection) saved;
                int size = collection.size();
                for (int index = 0; index < size; index++) {
                    Object item = saved.get(index);
                    if (item != null) {
                        e0.f_2 registry = saverScope.b;
                        if (registry != null && !registry.c(item)) {
                            // Example: for items [a, null, b] with b rejected, the message reads
                            // "item at index 2 can't be saved: b", and the null at index 1 is
                            // never checked.
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list becomes null; otherwise a new ArrayList copy is returned, so the
                // caller does not share the function's own list.
                return !collection.isEmpty() ? new ArrayList(collection) : null;
            }
            case 8: {
                Set set3 = (Set) obj;
                f0.f_2 snapshot3 = (f0.f_2) obj2;
                while (true) {
                    w0_2 observer = (w0_2) this.target;
                    AtomicReference atomicReference = (AtomicReference) observer.d;
                    Object current = atomicReference.get();
                    Collection updated;
                    // Merges the new set into whatever the reference holds: null takes the set
                    // itself, a Set is combined through O8.q_2.R, a List through O8.p_2.C0, and
                    // any other value reports an unexpected notification and throws.
                    if (current == null) {
                        updated = (Collection) set3;
                    } else if (current instanceof Set) {
                        updated = (Collection) O8.q_2.R(new Set[]{(Set) current, set3});
                    } else {
                        if (!(current instanceof List)) {
                            T.q_2.b("Unexpected notification");
                            throw new C3.a_2(0);
                        }
                        updated = O8.p_2.C0((Collection) current, (Iterable) Na.m_2.C(set3));
                    }
                    // compareAndSet compares references. While the reference still holds current,
                    // the swap is retried; once another thread has replaced it, the outer loop
                    // rebuilds updated from the new value, so no concurrent set is lost.
                    do {
                        if (atomicReference.compareAndSet(current, updated)) {
                            // After a successful swap, observer.c is invoked with a new
                            // ListenerTask only when observer.b() returns true.
                            if (observer.b()) {
                                ListenerTask listenerTask = new ListenerTask(15, observer);
                                ((b9.k) (c9.o_2) observer.c).invoke(listenerTask);
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == current);
                }
            }
            // Runs once per coroutine context element with a running count in obj; collectElement
            // is the element stored under the same key in the target's k_2 context.
            default: {
                int intValue = (Integer) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                kotlin.coroutines.CoroutineContext.Element collectElement = ((ya.v_2) this.target).k_2.get(key);
                int result;
                if (key == kotlinx.coroutines.Job.Key) {
                    kotlinx.coroutines.Job collectJob = (kotlinx.coroutines.Job) collectElement;
                    kotlinx.coroutines.Job emissionJob = (kotlinx.coroutines.Job) element;
                    Object emissionParent = null;
                    // Climbs from the emitting job through ScopeCoroutine layers until it reaches
                    // collectJob, a job that is not a ScopeCoroutine, or a job with no parent,
                    // which ends at null.
                    while (emissionJob != null) {
                        if (emissionJob == collectJob || !(emissionJob instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            emissionParent = emissionJob;
                            break;
                        }
                        kotlinx.coroutines.Job scopeJob = emissionJob;
                        ua.n_2 parentHandle = scopeJob.getParent() != null ? new ua.n_2(scopeJob.getParent()) : null;
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                            continue;
                        }
                        emissionJob = null;
                    }
                    // Any emission whose nearest non-scope ancestor differs from the collecting
                    // job fails here, including a walk that ends at null while collectJob is
                    // non-null.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // Example: a count of 2 with a non-null collecting job gives 3; when
                    // collectJob is null and the walk ended at null, the count stays 2.
                    result = collectJob != null ? intValue + 1 : intValue;
                } else {
                    // Any other key counts only when the emission context holds the very same
                    // element instance; a different element yields Integer.MIN_VALUE instead of a
                    // count.
                    result = element != collectElement ? Integer.MIN_VALUE : intValue + 1;
                }
                return result;
            }
        }
    }

    /**
     * General constructor; the caller must pair variant with a target of the type that branch
     * casts to.
     */
    public DispatchLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }
}
