/*
 * Runs one of two unrelated callbacks, chosen by kind, and reads the nine Object fields as
 * different types in each branch. Kind 0 builds a LoginSyncLifecycleObserver from the captured
 * scope, view models and four X_2 values, adds it through the owner's v() object, and returns a
 * P_2 holding the owner and the observer. Every other kind treats the fields as shared work
 * collections for one frame. It may run an animation step first. It then loops, recomposing queued
 * compositions and draining inserts until both queues are empty, and finally applies the queued
 * changes inside a new snapshot. transitionImpl.c serves as the lock for w(), v(), A() and for
 * copying and compacting the invalidation list.
 */
package app.compose.callbacks;

import F.P_2;

import I0.Y_2;

import T.X_2;
import T.w0_2;
import T.x0_2;

import android.os.Trace;

import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Merged lambda: kind 0 registers the login lifecycle observer, any other kind runs the recomposer frame
public final class EffectBlock implements b9.k {
    /**
     * Only 0 is tested, so every non-zero value takes the frame branch and the exact non-zero
     * value has no effect.
     */
    public final int kind;
    /**
     * The field names fit the login branch. In the frame branch, owner holds the x0_2 instance
     * whose c field is the lock, scope holds modifiedValues, and the fields after it hold the
     * remaining work collections in the order they are cast in invoke.
     */
    public final Object owner;
    public final Object scope;
    public final Object viewModel;
    public final Object loginViewModel;
    public final Object loginStateAtLastResume;
    public final Object state;
    public final Object logoutSuccess;
    public final Object coldStartDeeplink;
    /**
     * In the frame branch this holds the Set that each known composition is tested against with
     * v(set) when deciding whether to queue it again.
     */
    public final Object mainViewModel;

    /**
     * Stores every argument unchanged, with kind last. The runtime types must match the casts of
     * the branch that kind selects, or invoke throws ClassCastException.
     */
    public EffectBlock(Object owner, Object scope, Object viewModel, Object loginViewModel, Object loginStateAtLastResume, Object state, Object logoutSuccess, Object coldStartDeeplink, Object mainViewModel, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.viewModel = viewModel;
        this.loginViewModel = loginViewModel;
        this.loginStateAtLastResume = loginStateAtLastResume;
        this.state = state;
        this.logoutSuccess = logoutSuccess;
        this.coldStartDeeplink = coldStartDeeplink;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // The receiver is only handed to c9.m_2.e with its label and plays no further
                // part.
                T.G_2 effectScope = (T.G_2) argument;
                c9.m_2.e(effectScope, "$this$DisposableEffect");
                // A new observer is built on each invocation and is given references to the
                // captured view models and X_2 holders.
                LoginSyncLifecycleObserver loginSyncLifecycleObserver = new LoginSyncLifecycleObserver((ua.y_2) this.scope, (HomeECWebViewViewModel) this.viewModel, (LoginStateViewModel) this.loginViewModel, (X_2) this.loginStateAtLastResume, (X_2) this.state, (X_2) this.logoutSuccess, (X_2) this.coldStartDeeplink, (MainViewModel) this.mainViewModel);
                androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) this.owner;
                // The same owner and observer, together with the int 10, go into the P_2 that
                // becomes this branch's result.
                lifecycleOwner.v().a(loginSyncLifecycleObserver);
                return new P_2(lifecycleOwner, 10, loginSyncLifecycleObserver);
            default:
                x0_2 transitionImpl = (x0_2) this.owner;
                v.H_2 modifiedValues = (v.H_2) this.scope;
                v.H_2 alreadyComposed = (v.H_2) this.viewModel;
                List toRecompose = (List) this.loginViewModel;
                List toInsert = (List) this.loginStateAtLastResume;
                v.H_2 toLateApply = (v.H_2) this.state;
                List toApply = (List) this.logoutSuccess;
                v.H_2 toComplete = (v.H_2) this.coldStartDeeplink;
                Set set = (Set) this.mainViewModel;
                // The argument must be a Long. Its value is used only by the S4.t_2 created in the
                // animation section.
                long longValue = ((Long) argument).longValue();
                Object stateLock = transitionImpl.c;
                boolean hasFrameWork;
                // w() is read under the state lock. Its result decides only whether the animation
                // section runs; the recompose section below runs either way.
                synchronized (stateLock) {
                    hasFrameWork = transitionImpl.w();
                }
                if (hasFrameWork) {
                    Trace.beginSection("Recomposer:animation");
                    try {
                        Y_2 frameClock = transitionImpl.a;
                        // The frame value is wrapped in an S4.t_2 with the int 1 and passed to y()
                        // on the clock's c field. frameClock.getClass() throws
                        // NullPointerException if transitionImpl.a is null, before any work is
                        // done.
                        S4.t_2 drawBehindOrResume = new S4.t_2(longValue, 1);
                        frameClock.getClass();
                        ((B3.i_2) frameClock.c).y(drawBehindOrResume);
                        boolean hasPendingChanges;
                        // The pending set is read while holding f0.l.c. f0.l.a() is called after
                        // that lock is released, and only when the set is non-null and its h()
                        // returns true.
                        synchronized (f0.l.c) {
                            v.H_2 pendingChanges = f0.l.j.h_2;
                            hasPendingChanges = pendingChanges != null && pendingChanges.h();
                        }
                        if (hasPendingChanges) {
                            f0.l.a();
                        }
                    } finally {
                        // Runs even if y() or f0.l.a() throws, so the animation trace section is
                        // always closed.
                        Trace.endSection();
                    }
                }
                Trace.beginSection("Recomposer:recompose");
                try {
                    transitionImpl.I();
                    // The first invalidations.c entries of the backing array are copied into
                    // toRecompose, and i() is called on the list, within one hold of stateLock.
                    // Other code that takes stateLock therefore sees either both steps or neither.
                    synchronized (stateLock) {
                        V.e_2 invalidations = transitionImpl.i;
                        Object[] items = invalidations.a;
                        int count = invalidations.c;
                        for (int index = 0; index < count; index++) {
                            toRecompose.add((T.v_2) items[index]);
                        }
                        transitionImpl.i.i();
                    }
                    modifiedValues.b();
                    alreadyComposed.b();
                    // Each pass does one of two things. If both queues are empty, it applies the
                    // changes and breaks. Otherwise it recomposes toRecompose, refills it from
                    // known compositions and invalidations, and, when nothing is left to
                    // recompose, drains toInsert into toLateApply. The loop ends only at that
                    // break or at a return on error.
                    while (true) {
                        if (toRecompose.isEmpty() && toInsert.isEmpty()) {
                            // Changes are applied inside a snapshot without read observation
                            f0.f_2 currentSnapshot = f0.l.j();
                            f0.f_2 snapshot;
                            // The snapshot type depends on the current snapshot. A current f0.b_2
                            // gets an f0.w_2 built on it; anything else gets an f0.x_2. Both
                            // receive nulls for the extra arguments and true, false for the two
                            // flags.
                            if (currentSnapshot instanceof f0.b_2) {
                                snapshot = new f0.w_2((f0.b_2) currentSnapshot, null, null, true, false);
                            } else {
                                snapshot = new f0.x_2(currentSnapshot, null, true, false);
                            }
                            try {
                                // j() returns the previous snapshot, which goes to f0.f_2.q in the
                                // inner finally before snapshot.c() runs in the outer one. The
                                // early returns in the catch blocks below still pass through both
                                // finally blocks.
                                f0.f_2 previousSnapshot = snapshot.j();
                                try {
                                    if (!toApply.isEmpty()) {
                                        try {
                                            // This uses two passes. Every entry is added to
                                            // toComplete before any d() call, so if a d() throws,
                                            // toComplete already holds the whole batch when the
                                            // catch hands it to w0_2.f.
                                            int completeCount = toApply.size();
                                            for (int index = 0; index < completeCount; index++) {
                                                toComplete.a((T.v_2) toApply.get(index));
                                            }
                                            int applyCount = toApply.size();
                                            for (int index = 0; index < applyCount; index++) {
                                                ((T.v_2) toApply.get(index)).d();
                                            }
                                        } catch (Throwable th) {
                                            // On failure, x0_2.H gets the throwable with false and
                                            // 6, and w0_2.f gets all eight collections. toApply is
                                            // cleared even if those calls throw. The method then
                                            // returns without calling v(), m() or setting q to
                                            // null.
                                            try {
                                                x0_2.H(transitionImpl, th, false, 6);
                                                w0_2.f(transitionImpl, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                            } finally {
                                                toApply.clear();
                                            }
                                            return N8.s_2.a;
                                        }
                                        toApply.clear();
                                    }
                                    // toLateApply is processed only after toApply. As in the two
                                    // passes above, its contents go into toComplete via j() before
                                    // any f() call.
                                    if (toLateApply.h()) {
                                        try {
                                            toComplete.j(toLateApply);
                                            long[] metadata = toLateApply.a;
                                            Object[] values = toLateApply.b;
                                            // metadata holds one long per group of 8 slots, and a
                                            // slot's value sits at group * 8 + slot. For example,
                                            // group 2, slot 3 reads values[19].
                                            int lastIndex = metadata.length - 2;
                                            // Walk the occupied slots of the scatter set
                                            if (lastIndex >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        // slotCount is 8 for every group before lastIndex
                                                        // and 7 for the group equal to it. With lastIndex 2,
                                                        // group 0 gives ~(-2) = 1, and 1 >>> 31 = 0, so the
                                                        // count is 8. Group 2 gives ~0 = -1, and -1 >>> 31 =
                                                        // 1, so the count is 7, and that short count breaks
                                                        // the walk right after.
                                                        int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            // f() is called only on a slot whose low metadata
                                                            // byte is below 128. Shifting word right by 8 brings
                                                            // the next slot's byte into the low position.
                                                            if ((word & 255) < 128) {
                                                                ((T.v_2) values[(group << 3) + slot]).f();
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    // This check ends the walk when the last group's
                                                    // word fails the test above, because then the
                                                    // short-count break is never reached.
                                                    if (group == lastIndex) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                        } catch (Throwable th) {
                                            // Failure handling matches the toApply case, except
                                            // that toLateApply gets b() in the finally.
                                            try {
                                                x0_2.H(transitionImpl, th, false, 6);
                                                w0_2.f(transitionImpl, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                            } finally {
                                                toLateApply.b();
                                            }
                                            return N8.s_2.a;
                                        }
                                        toLateApply.b();
                                    }
                                    // By now toComplete holds the entries from both toApply and
                                    // toLateApply. It is walked the same way, calling g() on each
                                    // occupied slot, so g() runs only after every d() and f() call
                                    // of this frame has finished.
                                    if (toComplete.h()) {
                                        try {
                                            Object[] values = toComplete.b;
                                            long[] metadata = toComplete.a;
                                            int lastIndex = metadata.length - 2;
                                            if (lastIndex >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                                        int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            if ((word & 255) < 128) {
                                                                ((T.v_2) values[(group << 3) + slot]).g();
                                                            }
                                                            word >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastIndex) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                        } catch (Throwable th) {
                                            try {
                                                x0_2.H(transitionImpl, th, false, 6);
                                                w0_2.f(transitionImpl, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                            } finally {
                                                toComplete.b();
                                            }
                                            return N8.s_2.a;
                                        }
                                        toComplete.b();
                                    }
                                } finally {
                                    f0.f_2.q(previousSnapshot);
                                }
                            } finally {
                                snapshot.c();
                            }
                            // After the snapshot is closed: v() runs under the lock, m() runs on
                            // the snapshot returned by f0.l.j(), b() is called on both sets, and q
                            // is set to null. Reaching this point is the only normal way out of
                            // the loop.
                            synchronized (stateLock) {
                                transitionImpl.v();
                            }
                            f0.l.j().m();
                            alreadyComposed.b();
                            modifiedValues.b();
                            transitionImpl.q = null;
                            break;
                        }
                        try {
                            // size is read once, so entries appended to toRecompose during this
                            // loop are not visited. Each composition goes into alreadyComposed
                            // whether or not F returns a non-null result for toApply.
                            int size = toRecompose.size();
                            for (int index = 0; index < size; index++) {
                                T.v_2 composition = (T.v_2) toRecompose.get(index);
                                T.v_2 recomposed = transitionImpl.F(composition, modifiedValues);
                                if (recomposed != null) {
                                    toApply.add(recomposed);
                                }
                                alreadyComposed.a(composition);
                            }
                        } catch (Throwable th) {
                            // A recompose failure calls x0_2.H with true and 2, unlike the false
                            // and 6 used in the apply phase. It then clears toRecompose and
                            // returns.
                            try {
                                x0_2.H(transitionImpl, th, true, 2);
                                w0_2.f(transitionImpl, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                            } finally {
                                toRecompose.clear();
                            }
                            return N8.s_2.a;
                        }
                        toRecompose.clear();
                        // New work is looked for only when modifiedValues.h() is true or the
                        // invalidation list is not empty.
                        if (modifiedValues.h() || transitionImpl.i.c != 0) {
                            synchronized (stateLock) {
                                // A known composition is queued when it has not been composed in
                                // this frame and its v(set) returns true.
                                List knownCompositions = transitionImpl.A();
                                int knownCount = knownCompositions.size();
                                for (int index = 0; index < knownCount; index++) {
                                    T.v_2 composition = (T.v_2) knownCompositions.get(index);
                                    if (!alreadyComposed.c(composition) && composition.v(set)) {
                                        toRecompose.add(composition);
                                    }
                                }
                                V.e_2 invalidations = transitionImpl.i;
                                int invalidationCount = invalidations.c;
                                // Compacts the array in place. An entry that is already composed
                                // or already queued stays, shifted left by removed; any other
                                // entry moves into toRecompose. For [A, B, C], with A composed, B
                                // new and C queued: B is queued, removed becomes 1, C moves to
                                // index 1, and the count drops from 3 to 2.
                                int removed = 0;
                                for (int index = 0; index < invalidationCount; index++) {
                                    T.v_2 composition = (T.v_2) invalidations.a[index];
                                    if (alreadyComposed.c(composition) || toRecompose.contains(composition)) {
                                        if (removed > 0) {
                                            Object[] items = invalidations.a;
                                            items[index - removed] = items[index];
                                        }
                                    } else {
                                        toRecompose.add(composition);
                                        removed++;
                                    }
                                }
                                Object[] items = invalidations.a;
                                int remaining = invalidationCount - removed;
                                // O8.l.g0 receives the array with the range from remaining to the
                                // old count, which covers the slots vacated by the compaction.
                                // This happens before c is lowered.
                                O8.l.g0(items, remaining, invalidationCount);
                                invalidations.c = remaining;
                            }
                        }
                        // Inserts are drained only when nothing is left to recompose. w0_2.g is
                        // called on toInsert before the first E() call and after each one, and
                        // every element of E's result is added to toLateApply with i().
                        if (toRecompose.isEmpty()) {
                            try {
                                w0_2.g(toInsert, transitionImpl);
                                while (!toInsert.isEmpty()) {
                                    Iterable iterable = (Iterable) transitionImpl.E(toInsert, modifiedValues);
                                    toLateApply.getClass();
                                    Iterator it = iterable.iterator();
                                    while (it.hasNext()) {
                                        toLateApply.i(it.next());
                                    }
                                    w0_2.g(toInsert, transitionImpl);
                                }
                            } catch (Throwable th) {
                                // An insert failure passes true and 2 to x0_2.H, as a recompose
                                // failure does, and then returns before the apply phase.
                                x0_2.H(transitionImpl, th, true, 2);
                                w0_2.f(transitionImpl, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed);
                                return N8.s_2.a;
                            }
                        }
                    }
                } finally {
                    // Closes the recompose trace section on every exit, including the early
                    // returns.
                    Trace.endSection();
                }
                // The frame branch returns N8.s_2.a here, and the handled-error paths above return
                // the same value.
                return N8.s_2.a;
        }
    }
}
