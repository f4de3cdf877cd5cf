/*
 * Gathers static helpers around one registration form screen. LoginScreen is the main piece. On
 * its first pass it creates remembered states, seeding them from
 * loginViewModel.getApplyFreecaInputReq() and using "" for any missing value. It then draws nested
 * columns and rows from those states, shows pickers and dialogs only while their Boolean or String
 * state allows, and ends with jobs keyed on field values. LoginFormSection, BindValidatedField and
 * CenteredContainer follow the same node pattern on a smaller scale. The remaining methods are
 * standalone helpers for slot-table walks, semantics traversal, navigation options, drawables,
 * edge effects, argument checks, byte arrays and emoji font lookup; only the two volatile static
 * fields are shared state.
 */
package app.error;

import A.x_2;

import B0.L_2;

import D.f0_2;
import D.j0_2;
import D.m0_2;
import D.o0_2;

import F0.A_2;
import F0.Q_2;

import F2.p_2;
import F2.q_2;

import H0.B_2;
import H0.i0_2;

import I0.M0;
import I0.n0_2;

import J.Y_2;
import J.Z_2;

import N.I_2;

import Q.v0_2;

import T.A0_2;
import T.E0_2;
import T.I0_2;
import T.X_2;
import T.e0_2;
import T.l0_2;
import T.q0_2;
import T.z0_2;

import W0.z_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EdgeEffect;

import platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.C_2;
import androidx.navigation.D_2;
import androidx.navigation.E_2;

import app.ui.effects.SwitchedCallback;

import com.gc.pxgo.compose.application.ECApplication;
import com.gc.pxgo.compose.application.data.model.login.request.ApplyFreecaInputReq;
import com.gc.pxgo.login.LoginViewModel;
import com.google.android.gms.internal.measurement.H0_2;

import controls.FormControls;

import dates.DateUtils;

import dialogs.Dialogs;
import common.CommonDialogsKt;

import app.compose.main.DispatchLambda;
import app.compose.main.StateResetAction;

import components.TextFields;
import fields.InputFields;

import identity.IdentityType;

import inputs.CityPickerAction;
import app.account.DateAndRegionPickerCallback;
import app.account.InputStateUpdater;


import java.io.Closeable;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.login.compose.DateFormatUpdater;
import app.login.compose.EmptyFieldChecker;
import login.IdentityValueChange;
import app.login.compose.InputLengthActionJob;
import app.login.compose.InputValidityJob;
import app.login.compose.KeyboardActionHandler;
import login.LeaveAction;
import app.ui.login.LoginComposables;
import app.login.compose.LoginFlowCollectorA;
import app.login.compose.LoginScreenRestart;
import app.login.compose.MultiCaseAction;
import login.NestedDangerousStore;
import app.login.compose.PasswordConfirmValidator;
import app.login.compose.PasswordValidationState;
import app.login.compose.ResetErrorFlag;
import app.login.compose.SubmitFreecaRegisterAction;
import app.login.compose.UserNameValidator;
import app.login.compose.ValidationNavigationEffect;
import app.login.compose.VisibilityFlagSetter;

import app.datepicker.UpperCaseVisualTransformation;
import app.datepicker.MenuOption;

import app.network.result.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

import regions.RegionItemClick;

import app.settings.NavigationResultHandler;

import s9.J_2;

import app.ui.theme.AppColors;

import topbar.TopBars;

import ua.y_2;

import v.G_2;

public abstract class LoginScreenKt {
    /**
     * Declared volatile, so a reference stored from one thread is visible to later reads on any
     * other thread without locking.
     */
    public static volatile A3.d_2 sharedRegistry;
    public static volatile A3.c_2 sharedLookup;

    /**
     * Reference equality is tried first. Two nulls, or the same instance twice, give true without
     * calling equals. A null first argument with a non-null second gives false. Otherwise the
     * first argument's equals decides.
     */
    public static boolean equalsNullSafe(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Searches the groups from group up to, but not including, end, descending depth first. It
     * returns the first index that passes the reader.j test, reports key 206 through reader.i,
     * passes the c9.m_2.a check against T.q_2.e, and holds in slot 0 an A0_2 whose wrapped value
     * is a T.l whose field a equals key. It returns null when nothing matches, including an empty
     * range where group is already at or past end.
     */
    public static final Integer indexOfKeyedGroup(E0_2 reader, T.s_2 key, int group, int end) {
        while (true) {
            T.l keyed = null;
            if (group >= end) {
                return null;
            }
            int[] groups = reader.b;
            // Each group occupies five ints in reader.b, and the fourth one is added to the index
            // to reach the next sibling. Example: group 10 with groups[53] equal to 4 gives next
            // 14, so groups 11 to 13 lie inside group 10.
            int next = groups[group * 5 + 3] + group;
            if (reader.j(group) && reader.i(group) == 206 && c9.m_2.a(reader.p(group, groups), T.q_2.e)) {
                // Slot 0 can hold any object, and each instanceof check falls back to null instead
                // of throwing. A group with the right key but a different payload is therefore not
                // a match, and the search goes on into its children.
                Object slotValue = reader.h(group, 0);
                A0_2 holder;
                if (slotValue instanceof A0_2) {
                    holder = (A0_2) slotValue;
                } else {
                    holder = null;
                }
                z0_2 wrapped;
                if (holder != null) {
                    wrapped = holder.a;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof T.l) {
                    keyed = (T.l) wrapped;
                }
                if (keyed != null && keyed.a.equals(key)) {
                    return group;
                }
            }
            // Descends only when reader.d reports true. The recursive call is bounded by next, so
            // it cannot run past this group. A hit there is returned at once; otherwise the loop
            // moves on to the following sibling.
            if (reader.d(group)) {
                group++;
                Number found = indexOfKeyedGroup(reader, key, group, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            group = next;
        }
    }

    /**
     * Fills three bytes from a newly created java.util.Random on every call, so no generator state
     * is kept between calls.
     */
    public static byte[] randomBytes() {
        byte[] bytes = new byte[3];
        new Random().nextBytes(bytes);
        return bytes;
    }

    /**
     * Reduces a drawable to a color list only when one can be read directly. A ColorDrawable gives
     * a single-color list of its current color. On API 29 and above, a ColorStateListDrawable
     * gives its own list. Any other drawable, or a ColorStateListDrawable on an older release,
     * yields null, so callers must handle null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * On API 31 and above the value comes from J1.c_2.b. Below API 31 nothing is read and 0 is
     * returned, so older releases always report zero.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return J1.c_2.b(effect);
        }
        return 0.0F;
    }

    /**
     * An ApiError is returned as it is. Any other throwable becomes a new ApiError built only from
     * its message, or from "Unknown connection error" when getMessage returns null. The original
     * throwable itself is not passed to the new error.
     */
    public static final ApiError toConnectionException(Throwable throwable) {
        ApiError error;
        if (throwable instanceof ApiError) {
            error = (ApiError) throwable;
        } else {
            error = null;
        }
        String message;
        return error == null ? new ApiError((message = throwable.getMessage()) == null ? "Unknown connection error" : message) : error;
    }

    /**
     * Returns null only when the key is absent. A present key is read with JSONObject.getString,
     * and any JSONException it throws is not caught here.
     */
    public static String getStringOrNull(String key, JSONObject json) throws JSONException {
        if (json.has(key)) {
            return json.getString(key);
        }
        return null;
    }

    /**
     * A null instance is turned into a plain Throwable with the message "must init before call".
     * The catch block rethrows it through sneakyThrow, so the caller receives that Throwable even
     * though the method declares no checked exception. Calls are only valid once
     * ECApplication.Companion can return an instance.
     */
    public static ECApplication getApplicationInstance() {
        try {
            ECApplication application = ECApplication.Companion.getInstance();
            if (application == null) {
                throw new Throwable("must init before call");
            }
            return application;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True exactly when result.b() yields null; nothing else about the result is examined.
     */
    public static final boolean isEmptyResult(J_2 result) {
        return result.b() == null;
    }

    /**
     * Returns color unchanged when alpha is NaN or at least 1. Otherwise it multiplies the value
     * read by o0.r_2.e by alpha and writes the product back through o0.r_2.c. Example: a read
     * value of 0.8 with alpha 0.5 gives 0.4. Negative alphas are not filtered and pass through as
     * the product.
     */
    public static final long multiplyAlpha(long color, float alpha) {
        return !Float.isNaN(alpha) && !(alpha >= 1.0F) ? o0.r_2.c(color, o0.r_2.e(color) * alpha) : color;
    }

    /**
     * Runs the caller's lambda against a fresh E_2, copies the pop-up target into the C_2 that the
     * builder holds, and builds a D_2 from that. A route set in builder.d takes priority over any
     * id in builder.c. The inclusive and save-state flags are copied on both paths, and singleTop
     * plus the two animation values reach D_2 unchanged.
     */
    public static final D_2 buildNavOptions(b9.k optionsBuilder) {
        E_2 builder = new E_2();
        optionsBuilder.invoke(builder);
        boolean singleTop = builder.b;
        C_2 navBuilder = builder.a;
        String popUpToRoute = builder.d;
        // In the route branch, the id is forced to -1 so that only the route is carried forward.
        // The other branch clears the route, so navBuilder never holds both at once.
        if (popUpToRoute != null) {
            boolean inclusive = builder.e;
            boolean saveState = builder.f;
            navBuilder.b = popUpToRoute;
            navBuilder.a = -1;
            navBuilder.c = inclusive;
            navBuilder.d = saveState;
        } else {
            int popUpToId = builder.c;
            boolean inclusive = builder.e;
            boolean saveState = builder.f;
            navBuilder.a = popUpToId;
            navBuilder.b = null;
            navBuilder.c = inclusive;
            navBuilder.d = saveState;
        }
        String route = navBuilder.b;
        D_2 options;
        if (route != null) {
            boolean inclusive = navBuilder.c;
            boolean saveState = navBuilder.d;
            int enterAnim = navBuilder.e;
            int exitAnim = navBuilder.f;
            int destinationField = androidx.navigation.v_2.h;
            // With a route, the id slot carries a hash of NavDestination.createRoute(route), and the route itself is
            // stored on options.g.
            int routeHash = androidx.navigation.NavDestination.Companion.createRoute(route).hashCode();
            options = new D_2(singleTop, routeHash, inclusive, saveState, enterAnim, exitAnim);
            options.g = route;
        } else {
            // Without a route, the id taken from builder.c becomes the pop-up target, and
            // options.g is left as the D_2 constructor sets it.
            int popUpToId = navBuilder.a;
            boolean inclusive = navBuilder.c;
            boolean saveState = navBuilder.d;
            int enterAnim = navBuilder.e;
            int exitAnim = navBuilder.f;
            options = new D_2(singleTop, popUpToId, inclusive, saveState, enterAnim, exitAnim);
        }
        return options;
    }

    /**
     * On API 31 and above, the value returned by J1.c_2.c is passed back. On older releases
     * J1.b_2.a is invoked, and the full deltaDistance is returned whatever that call did.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return J1.c_2.c(effect, deltaDistance, displacement);
        }
        J1.b_2.a(effect, deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * Walks outward from group to the root through reader.q. At each level it passes the collector
     * the key from reader.i, the node from reader.p (or the sentinel T.j_2.a when reader.k is
     * false), reader.a.p(group) and a data value, then returns the collector's list. The first
     * level receives dataIndex; each later level receives the anchor of the child it came from.
     * Example: group 7 with parent 3 and root parent -1 reports 7 with dataIndex, then 3 with the
     * anchor of 7, then stops.
     */
    public static final ArrayList collectGroupData(E0_2 reader, int group, Integer dataIndex) {
        Object data = dataIndex;
        K9.b_2 collector = new g0.j_2(reader);
        int parent = reader.q(group);
        T.a_2 anchor = reader.a(group);
        while (group >= 0) {
            Object node = reader.k(group) ? reader.p(group, reader.b) : T.j_2.a;
            collector.h(reader.i(group), node, reader.a.p(group), data);
            // Moves the window one level up. The child's anchor becomes the data for the parent,
            // and the grandparent is fetched before the next pass. When parent is negative, group
            // takes that value and the loop ends.
            if (parent >= 0) {
                T.a_2 parentAnchor = reader.a(parent);
                int grandParent = reader.q(parent);
                T.a_2 previous = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                data = previous;
                continue;
            }
            group = parent;
            data = anchor;
        }
        return collector.a;
    }

    /**
     * Passing false to Class.forName loads the class without initializing it, so its static
     * initializers do not run here. Only ClassNotFoundException is turned into null; other errors,
     * such as LinkageError, still propagate.
     */
    public static final Class loadClassOrNull(String fqName, ClassLoader loader) {
        Class loaded = null;
        try {
            loaded = Class.forName(fqName, false, loader);
        } catch (ClassNotFoundException e) {}
        return loaded;
    }

    /**
     * Walks semantics children depth first, using V.e_2 as an explicit stack with starting
     * capacity 16, so siblings need no recursion. A node that passes the filters and has both a
     * scroll action and a range value above 0 is reported with depth + 1. Its subtree is then
     * walked by a recursive call at that depth. Other visible nodes only contribute their
     * children, so depth counts reported ancestors, not tree levels.
     */
    public static final void traverseSemanticsTree(P0.p_2 node, int depth, O0.j_2 consumer) {
        V.e_2 stack = new V.e_2(new P0.p_2[16]);
        List children = node.i(false, false, false);
        while (true) {
            // Pushes the whole children list on top of the stack. Because popping takes from the
            // end, the last child in a list is visited first.
            stack.e(stack.c, children);
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return;
                }
                size--;
                P0.p_2 child = (P0.p_2) stack.m(size);
                // A node rejected by P0.s_2.e, or carrying the P0.t_2.i key, is dropped together
                // with its whole subtree, because its children are never pushed.
                if (!P0.s_2.e(child)) {
                    P0.w_2 hiddenKey = P0.t_2.i;
                    P0.m_2 config = child.d;
                    G_2 properties = config.a;
                    if (properties.c(hiddenKey)) {
                        continue;
                    }
                    i0_2 coordinator = child.d();
                    if (coordinator == null) {
                        // A semantics node that gets this far without a coordinator aborts the
                        // entire walk with the exception built by H0_2.d.
                        throw H0_2.d("Expected semantics node to have a coordinator.");
                    }
                    e1.k bounds = S3.l.M(A_2.f(coordinator, true));
                    // Requires bounds.a below bounds.c and bounds.b below bounds.d. A node that
                    // fails either test, for instance with equal a and c, is skipped with its
                    // subtree, and the inner loop pops the next entry.
                    if (bounds.a < bounds.c && bounds.b < bounds.d) {
                        P0.w_2 scrollKey = P0.l.e;
                        b9.n_2 scrollAction = (b9.n_2) config.a.g(scrollKey);
                        P0.j_2 scrollRange = (P0.j_2) properties.g(P0.t_2.v);
                        // All three conditions are needed. A missing action, a missing range, or a
                        // range whose b lambda returns 0 or less means the node is not reported,
                        // and the walk continues into its children instead.
                        if (scrollAction != null && scrollRange != null && ((Number) ((b9.a_2) scrollRange.b).invoke()).floatValue() > 0.0F) {
                            int childDepth = 1 + depth;
                            consumer.invoke(new O0.k(child, childDepth, bounds, coordinator));
                            traverseSemanticsTree(child, childDepth, consumer);
                            continue;
                        }
                        // Breaking out to the outer loop pushes this node's children onto the same
                        // stack. They are therefore visited before the siblings still waiting
                        // below them.
                        children = child.i(false, false, false);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Draws element's current value through x_2.d with a remembered A.i_2, but only while that
     * value is an A.o_2. Otherwise it stores a restart lambda tagged 0 in scope.d and returns
     * without calling x_2.d. The int changed carries one bit pair per parameter: mask 6 for
     * element, 0x30 for onClick, 0x180 for modifier and 0xc00 for configuration.
     */
    public static final void BindValidatedField(A.q_2 element, b9.a_2 onClick, h0.p_2 modifier, B.b_2 configuration,
            T.o_2 composer, int changed) {
        composer.d0(645832757);
        int dirty;
        // When the caller left element's pair at 0, it is filled from composer.f: 4 if a change is
        // reported, 2 if not. onClick and configuration follow the same pattern with 32/16 and
        // 2048/1024. The modifier pair is always set to 0x180 because that parameter is never
        // compared.
        if ((changed & 6) == 0) {
            dirty = (composer.f(element) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.h(configuration) ? 2048 : 1024;
        }
        h0.p_2 usedModifier;
        // 1170 is 0x492, the sum of 2, 0x10, 0x80 and 0x400: every compared parameter reported
        // unchanged, with bit 1 clear. Only in that case, and only if composer.E() also returns
        // true, is the body skipped through composer.V(), keeping the caller's modifier for the
        // restart lambda.
        if ((dirtyAll & 0x493) == 1170 && composer.E()) {
            composer.V();
            usedModifier = modifier;
        } else {
            // On this path the modifier argument is never read; h0.m_2.b is passed to x_2.d and
            // stored in the restart lambda instead.
            h0.m_2 defaultModifier = h0.m_2.b;
            A.p_2 value = (A.p_2) element.a.getValue();
            // Exits early for any value that is not an A.o_2. The lambda stored in scope.d here
            // carries tag 0, while the normal exit below stores tag 1.
            if (!(value instanceof A.o_2)) {
                q0_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new A.a_2(element, onClick, defaultModifier, configuration, changed, 0);
                }
                return;
            }
            boolean valueChanged = composer.f(value);
            Object remembered = composer.P();
            // The A.i_2 is rebuilt only when composer.f reports the value changed, or when the
            // slot still holds the sentinel T.j_2.a. Otherwise the instance stored through
            // composer.m0 on an earlier pass is reused.
            if (valueChanged || remembered == T.j_2.a) {
                remembered = new A.i_2(Q5.h.C(((A.o_2) value).a));
                composer.m0(remembered);
            }
            // Masking with 0x1ff0 forwards the onClick, modifier and configuration pairs but drops
            // element's low bits, because the remembered A.i_2 takes element's place in this call.
            x_2.d((A.i_2) remembered, onClick, defaultModifier, configuration, composer, dirtyAll & 0x1ff0);
            usedModifier = defaultModifier;
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new A.a_2(element, onClick, usedModifier, configuration, changed, 1);
        }
    }

    /**
     * Emits one node built with policy D.r_2.e(h0.c_2.a, true), invokes content first and
     * BindValidatedField second inside it, then closes the node with composer.p(true). When
     * clickable is true, the box modifier is wrapped by L_2.a with A.h.a and a new A.f_2(element,
     * null); when false, plain h0.m_2.b is used. The modifier argument is kept only on the skip
     * path.
     */
    public static final void LoginFormSection(A.q_2 element, b9.a_2 onClick, B.b_2 configuration, h0.p_2 modifier,
            boolean clickable, b0.d_2 content, T.o_2 composer, int changed) {
        composer.d0(-84584070);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(element) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        // The pair masks are element 6, onClick 0x30, configuration 0x180, modifier 0xc00,
        // clickable 0x6000 (tested with composer.g) and content 0x30000. The modifier pair is
        // always set to 0xc00 because it is never compared.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.h(configuration) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.g(clickable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.h(content) ? 131072 : 65536;
        }
        h0.p_2 usedModifier;
        // 74898 is 0x12492: the unchanged value of each compared pair (2, 0x10, 0x80, 0x400,
        // 0x2000 and 0x10000), with bit 1 clear.
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.V();
            usedModifier = modifier;
        } else {
            h0.m_2 defaultModifier = h0.m_2.b;
            h0.p_2 boxModifier = clickable ? L_2.a(defaultModifier, A.h.a, new A.f_2(element, null)) : defaultModifier;
            Q_2 policy = D.r_2.e(h0.c_2.a, true);
            // The node sequence that starts here is hash, locals, materialized modifier, f0,
            // create or reuse, then H calls for policy, locals, hash and modifier, with the
            // children and a closing p(true) after it. LoginScreen repeats this same sequence for
            // each of its columns and rows.
            int hash = T.p_2.u(composer);
            l0_2 locals = composer.l();
            h0.p_2 materialized = h0.a_2.d(composer, boxModifier);
            B_2 factory = H0.i_2.b;
            composer.f0();
            // With composer.D() set, a new node is created from the factory. Otherwise the existing
            // node is reused through p0 before its properties are written.
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, H0.i_2.e, policy);
            T.p_2.H(composer, H0.i_2.d, locals);
            H0.h setHash = H0.i_2.f;
            // The hash setter H0.i_2.f is applied through m1.c_2.m only when a node is being
            // created, or when the stored value no longer equals the current hash.
            if (composer.D() || !c9.m_2.a(composer.P(), hash)) {
                m1.c_2.m(hash, composer, hash, setHash);
            }
            T.p_2.H(composer, H0.i_2.c, materialized);
            // Shifting dirtyAll right by 15 and masking with 0xe moves content's pair from 0x30000
            // down into the low bits: unchanged 0x10000 becomes 2, and changed 0x20000 becomes 4.
            content.invoke(composer, dirtyAll >> 15 & 0xe);
            // Keeps the element and onClick bits (0x7e) in place and shifts configuration's 0x180
            // pair left by 3 into BindValidatedField's 0xc00 slot. Example: an unchanged
            // configuration at 0x80 becomes 0x400. The null modifier is only ever stored on that
            // method's skip path.
            BindValidatedField(element, onClick, null, configuration, composer, dirtyAll & 0x7e | dirtyAll << 3 & 0x1c00);
            composer.p(true);
            usedModifier = defaultModifier;
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new A.b_2(element, onClick, configuration, usedModifier, clickable, content, changed);
        }
    }

    /**
     * Builds the registration form. Remembered states are created on the first pass, seeded from
     * loginViewModel.getApplyFreecaInputReq() with "" for a null request or null field, and read
     * on every pass to choose texts, colors and error lines. Pickers and dialogs are drawn after
     * the scroll column, and only while their flags allow. At the end, jobs are keyed on the
     * current value of individual fields.
     */
    public static final void LoginScreen(LoginViewModel loginViewModel, androidx.navigation.A_2 loginNavController,
            T.o_2 composer, int changed) {
        composer.d0(527132152);
        Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
        M0 keyboardController = (M0) composer.j(n0_2.p);
        androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.j(androidx.compose.ui.platform.CompositionLocalsKt.getLocalFocusManager());
        Object slot = composer.P();
        Object empty = T.j_2.a;
        // The coroutine scope from T.p_2.q is created on the first pass only and reused
        // afterwards. Every remembered value below follows the same pattern: composer.P() is
        // compared with the sentinel, and a new object is built and stored through composer.m0
        // only on a match.
        if (slot == empty) {
            slot = T.p_2.q(composer);
            composer.m0(slot);
        }
        y_2 coroutineScope = (y_2) slot;
        X_2 keyboardState = Q5.h.y(composer);
        ApplyFreecaInputReq req = loginViewModel.getApplyFreecaInputReq();
        // Menu order sets the fallback: entry 0, IdentityType.ID, is used whenever the saved type
        // matches neither code. The identity picker near the end lists these two options in this
        // same order.
        List identityTypes = O8.q_2.R(new MenuOption[]{new MenuOption(M3.n_2.L(2131886320, composer), IdentityType.ID),
                new MenuOption(M3.n_2.L(2131886517, composer), IdentityType.ARC)});
        String account = loginViewModel.getPhoneNumber(); // the number being registered (account holds its SMS code by now)
        // The group opened here spans every remembered state down to noticeMessage. Between
        // values, M.f_2.i is called with a distinct key for each one.
        composer.b0(-1061047892);
        slot = composer.P();
        if (slot == empty) {
            slot = new m0.v_2();
            composer.m0(slot);
        }
        m0.v_2 nameFocus = (m0.v_2) slot;
        slot = M.f_2.i(-1061045844, composer);
        if (slot == empty) {
            slot = new m0.v_2();
            composer.m0(slot);
        }
        m0.v_2 emailFocus = (m0.v_2) slot;
        slot = M.f_2.i(-1061043892, composer);
        if (slot == empty) {
            slot = new m0.v_2();
            composer.m0(slot);
        }
        m0.v_2 identityFocus = (m0.v_2) slot;
        slot = M.f_2.i(-1061041780, composer);
        if (slot == empty) {
            slot = new m0.v_2();
            composer.m0(slot);
        }
        m0.v_2 addressFocus = (m0.v_2) slot;
        slot = M.f_2.i(-1061039564, composer);
        if (slot == empty) {
            slot = new G.d_2();
            composer.m0(slot);
        }
        G.d_2 bringIntoViewRequester = (G.d_2) slot;
        slot = M.f_2.i(-1061037503, composer);
        // Default identity error text. It stays "" unless the ordinal switch further down picks a
        // message, and it is only drawn when identity validation is not NONE.
        String identityErrorText = "";
        if (slot == empty) {
            String name;
            if (req == null || (name = req.getName()) == null) {
                name = "";
            }
            slot = T.p_2.z(name);
            composer.m0(slot);
        }
        X_2 nameState = (X_2) slot;
        slot = M.f_2.i(-1061035038, composer);
        if (slot == empty) {
            String email;
            if (req == null || (email = req.getEmail()) == null) {
                email = "";
            }
            slot = T.p_2.z(email);
            composer.m0(slot);
        }
        X_2 emailState = (X_2) slot;
        slot = M.f_2.i(-1061032374, composer);
        if (slot == empty) {
            // Finds the position of the option whose IdentityType code equals the saved type.
            // Example: a saved type equal to ARC's code stops at index 1. A null request compares
            // against "", runs off the end, sets index to -1, and the fallback then picks entry 0.
            Iterator iterator = identityTypes.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                String code = ((IdentityType) ((MenuOption) iterator.next()).value).getCode();
                String identityType;
                if (req == null || (identityType = req.getIdentityType()) == null) {
                    identityType = "";
                }
                if (c9.m_2.a(code, identityType)) {
                    break;
                }
                index++;
            }
            Integer found = index;
            if (index == -1) {
                found = null;
            }
            slot = T.p_2.z(((MenuOption) identityTypes.get(found != null ? found.intValue() : 0)).value);
            composer.m0(slot);
        }
        X_2 identityTypeState = (X_2) slot;
        slot = M.f_2.i(-1061025411, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 identityTypeChanged = (X_2) slot;
        slot = M.f_2.i(-1061023158, composer);
        if (slot == empty) {
            String identityValue;
            if (req == null || (identityValue = req.getIdentityValue()) == null) {
                identityValue = "";
            }
            slot = T.p_2.z(identityValue);
            composer.m0(slot);
        }
        X_2 identityValueState = (X_2) slot;
        slot = M.f_2.i(-1061020079, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 identityTypeDialogShown = (X_2) slot;
        slot = M.f_2.i(-1061017822, composer);
        if (slot == empty) {
            ZoneOffset zoneOffset = DateUtils.zoneOffset;
            String birthDay;
            if (req == null || (birthDay = req.getBirthDay()) == null) {
                birthDay = "";
            }
            // Seeds the millis state by parsing the saved birthday with the pattern "yyyy / MM /
            // dd". A stored value of -1 later opens the date picker with no initial selection.
            slot = T.p_2.y(DateUtils.parseMillis(birthDay, "yyyy / MM / dd"));
            composer.m0(slot);
        }
        e0_2 birthDayMillis = (e0_2) slot;
        slot = M.f_2.i(-1061009167, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 datePickerShown = (X_2) slot;
        slot = M.f_2.i(-1061007099, composer);
        if (slot == empty) {
            String birthDay;
            if (req == null || (birthDay = req.getBirthDay()) == null) {
                birthDay = "";
            }
            slot = T.p_2.z(birthDay);
            composer.m0(slot);
        }
        X_2 birthDayState = (X_2) slot;
        slot = M.f_2.i(-1061004444, composer);
        if (slot == empty) {
            String address;
            if (req == null || (address = req.getAddress()) == null) {
                address = "";
            }
            slot = T.p_2.z(address);
            composer.m0(slot);
        }
        X_2 addressState = (X_2) slot;
        slot = M.f_2.i(-1061001951, composer);
        if (slot == empty) {
            String city;
            if (req == null || (city = req.getCity()) == null) {
                city = "";
            }
            slot = T.p_2.z(city);
            composer.m0(slot);
        }
        X_2 cityState = (X_2) slot;
        slot = M.f_2.i(-1060999485, composer);
        if (slot == empty) {
            String region;
            if (req == null || (region = req.getRegion()) == null) {
                region = "";
            }
            slot = T.p_2.z(region);
            composer.m0(slot);
        }
        X_2 regionState = (X_2) slot;
        slot = M.f_2.i(-1060996879, composer);
        O8.x_2 emptyList = O8.x_2.a;
        if (slot == empty) {
            slot = T.p_2.z(emptyList);
            composer.m0(slot);
        }
        X_2 citiesState = (X_2) slot;
        slot = M.f_2.i(-1060993813, composer);
        if (slot == empty) {
            slot = T.p_2.z(emptyList);
            composer.m0(slot);
        }
        X_2 regionsState = (X_2) slot;
        slot = M.f_2.i(-1060990895, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 cityPickerShown = (X_2) slot;
        slot = M.f_2.i(-1060988751, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 regionPickerShown = (X_2) slot;
        slot = M.f_2.i(-1060986671, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 emailFocused = (X_2) slot;
        slot = M.f_2.i(-1060984719, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 identityFocused = (X_2) slot;
        slot = M.f_2.i(-1060982607, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 addressFocused = (X_2) slot;
        slot = M.f_2.i(-1060980347, composer);
        if (slot == empty) {
            // The name flag starts true both for an empty name and for a name that isValidName
            // rejects, so a form without a saved name starts with the name marked invalid.
            slot = T.p_2.z(((String) nameState.getValue()).length() == 0 || !loginViewModel.isValidName((String) nameState.getValue()));
            composer.m0(slot);
        }
        X_2 nameInvalid = (X_2) slot;
        slot = M.f_2.i(-1060975391, composer);
        if (slot == empty) {
            // Email is treated differently from name: an empty email starts valid, and only a
            // non-empty value rejected by isValidEmail starts invalid.
            slot = T.p_2.z(((String) emailState.getValue()).length() != 0 && !loginViewModel.isValidEmail((String) emailState.getValue()));
            composer.m0(slot);
        }
        X_2 emailInvalid = (X_2) slot;
        slot = M.f_2.i(-1060968577, composer);
        // Sets the starting state for the identity number: EMPTY for "", INVALID when
        // isValidIdNumber rejects it for the current type, and NONE otherwise. The check reads
        // identityTypeState, which is seeded before this point.
        if (slot == empty) {
            PasswordValidationState validation;
            if (((String) identityValueState.getValue()).length() == 0) {
                validation = PasswordValidationState.EMPTY;
            } else {
                validation = !loginViewModel.isValidIdNumber((IdentityType) identityTypeState.getValue(), (String) identityValueState.getValue())
                        ? PasswordValidationState.INVALID : PasswordValidationState.NONE;
            }
            slot = T.p_2.z(validation);
            composer.m0(slot);
        }
        X_2 identityValidation = (X_2) slot;
        slot = M.f_2.i(-1060956941, composer);
        if (slot == empty) {
            // Starts true when the saved birthday string is empty. The date field's border color,
            // text color and error line all read this flag.
            slot = T.p_2.z(((String) birthDayState.getValue()).length() == 0);
            composer.m0(slot);
        }
        X_2 birthDayEmpty = (X_2) slot;
        slot = M.f_2.i(-1060953787, composer);
        if (slot == empty) {
            // Null here means no error dialog; the error dialog near the end is drawn only while
            // this state holds a non-null String.
            slot = T.p_2.z(null);
            composer.m0(slot);
        }
        X_2 errorMessage = (X_2) slot;
        slot = M.f_2.i(-1060950915, composer);
        if (slot == empty) {
            slot = T.p_2.z(Boolean.FALSE);
            composer.m0(slot);
        }
        X_2 leaveDialogShown = (X_2) slot;
        slot = M.f_2.i(-1060948827, composer);
        if (slot == empty) {
            // Same null rule for the notice dialog, which is drawn through CommonDialogsKt only
            // while a String is present.
            slot = T.p_2.z(null);
            composer.m0(slot);
        }
        X_2 noticeMessage = (X_2) slot;
        // Closes the group opened before the first remembered value. Every b0 below is likewise
        // paired with a p(false) on every branch.
        composer.p(false);
        h0.m_2 modifier = h0.m_2.b;
        // The root column gets modifier o0_2.b with the AppColors.background color applied through
        // z.q_2.e. The top bar and the scroll column are its two children.
        h0.p_2 rootModifier = z.q_2.e(o0_2.b(modifier), AppColors.background);
        androidx.compose.foundation.layout.Arrangement.Vertical top = D.l.c;
        h0.f_2 start = h0.c_2.l;
        D.A_2 rootPolicy = D.y_2.a(top, start, composer, 0);
        int rootHash = T.p_2.u(composer);
        l0_2 rootLocals = composer.l();
        h0.p_2 rootMaterialized = h0.a_2.d(composer, rootModifier);
        B_2 rootFactory = H0.i_2.b;
        // Every node opened with f0 is closed by a later composer.p(true). The three calls after the
        // submit button close the button area, the scroll column and this root, in that order.
        composer.f0();
        if (composer.D()) {
            composer.k(rootFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, rootPolicy);
        T.p_2.H(composer, H0.i_2.d, rootLocals);
        H0.h rootSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), rootHash)) {
            m1.c_2.m(rootHash, composer, rootHash, rootSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, rootMaterialized);
        int colorField = o0.r_2.i;
        long topBarColor = o0.x_2.u();
        String topBarTitle = M3.n_2.L(2131886567, composer);
        // The title style is TopBars.titleStyle with weight z_2.i substituted through S0.Q_2.a.
        // The other arguments keep their defaults, as selected by the mask 16777211.
        S0.Q_2 topBarStyle = S0.Q_2.a(TopBars.titleStyle(composer), 0L, 0L, z_2.i, null, 0L, 0L, null, null, 16777211);
        composer.b0(-778042133);
        slot = composer.P();
        if (slot == empty) {
            slot = new VisibilityFlagSetter(leaveDialogShown, 2);
            composer.m0(slot);
        }
        b9.a_2 onBack = (b9.a_2) slot;
        composer.p(false);
        // The back arrow and the back-press handler at the end are both built around
        // leaveDialogShown, not the nav controller. Only the leave dialog's LeaveAction receives
        // loginNavController.
        TopBars.BackTopBar(topBarColor, 2131231001, topBarTitle, topBarStyle, onBack, composer, 24582, 0);
        // The scroll column wraps o0_2.b(modifier) with z.q_2.o, using the value from z.q_2.l.
        // Everything from the header down to the submit button lives inside it; the dialogs are
        // drawn after it closes.
        h0.p_2 scrollModifier = z.q_2.o(o0_2.b(modifier), z.q_2.l(composer));
        D.A_2 scrollPolicy = D.y_2.a(top, start, composer, 0);
        int scrollHash = T.p_2.u(composer);
        l0_2 scrollLocals = composer.l();
        h0.p_2 scrollMaterialized = h0.a_2.d(composer, scrollModifier);
        B_2 scrollFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(scrollFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, scrollPolicy);
        T.p_2.H(composer, H0.i_2.d, scrollLocals);
        H0.h scrollSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), scrollHash)) {
            m1.c_2.m(scrollHash, composer, scrollHash, scrollSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, scrollMaterialized);
        float sidePadding = 24;
        float topPadding = 20;
        float largeSpacing = 16;
        h0.p_2 headerModifier = o0_2.d(o0_2.n(D.b_2.r(modifier, sidePadding, topPadding, sidePadding, largeSpacing)));
        Q_2 headerPolicy = D.r_2.e(h0.c_2.d, false);
        int headerHash = T.p_2.u(composer);
        l0_2 headerLocals = composer.l();
        h0.p_2 headerMaterialized = h0.a_2.d(composer, headerModifier);
        B_2 headerFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(headerFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, headerPolicy);
        T.p_2.H(composer, H0.i_2.d, headerLocals);
        H0.h headerSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), headerHash)) {
            m1.c_2.m(headerHash, composer, headerHash, headerSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, headerMaterialized);
        String headerText = M3.n_2.L(2131886565, composer);
        long headerSize = FormControls.sp(16);
        z_2 headerWeight = Dialogs.primaryWeight();
        long headerColor = AppColors.title;
        // Each text style is a new S0.Q_2 carrying color, size and weight, with the mask 16777208
        // for the remaining fields, merged through d with InputFields.baseTextStyle(). The same
        // construction repeats for every label on the screen.
        v0_2.b(headerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(headerColor, headerSize, headerWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 0, 0, 65534);
        composer.p(true);
        h0.p_2 accountBackground = z.q_2.e(modifier, o0.x_2.u());
        float smallSpacing = 4;
        h0.p_2 accountModifier = D.b_2.r(accountBackground, sidePadding, largeSpacing, sidePadding, smallSpacing);
        // Children of the account box are spaced with D.l.g(4). Its background comes from
        // o0.x_2.u(), the same call that gives the top bar its color.
        D.A_2 accountPolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int accountHash = T.p_2.u(composer);
        l0_2 accountLocals = composer.l();
        h0.p_2 accountMaterialized = h0.a_2.d(composer, accountModifier);
        B_2 accountFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(accountFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, accountPolicy);
        T.p_2.H(composer, H0.i_2.d, accountLocals);
        H0.h accountSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), accountHash)) {
            m1.c_2.m(accountHash, composer, accountHash, accountSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, accountMaterialized);
        h0.p_2 accountLabelModifier = o0_2.d(modifier);
        String accountLabel = M3.n_2.L(2131886569, composer);
        long accountLabelSize = FormControls.sp(14);
        z_2 accountLabelWeight = Dialogs.secondaryWeight();
        long accountLabelColor = AppColors.title;
        v0_2.b(accountLabel, accountLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(accountLabelColor, accountLabelSize, accountLabelWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 48, 0, 65532);
        h0.p_2 accountValueWidth = o0_2.d(modifier);
        float mediumSpacing = 10;
        h0.p_2 accountValueModifier = D.b_2.q(accountValueWidth, 0.0F, mediumSpacing, 1);
        long accountValueSize = FormControls.sp(16);
        z_2 accountValueWeight = Dialogs.primaryWeight();
        long accountValueColor = AppColors.text;
        // Shows the string from getPhoneNumber as plain text. The same string is handed to
        // SubmitFreecaRegisterAction, so the value displayed is the value submitted.
        v0_2.b(account, accountValueModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(accountValueColor, accountValueSize, accountValueWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 48, 0, 65532);
        composer.p(true);
        h0.p_2 noticeModifier = o0_2.d(o0_2.n(D.b_2.r(modifier, sidePadding, topPadding, sidePadding, 14)));
        D.A_2 noticePolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int noticeHash = T.p_2.u(composer);
        l0_2 noticeLocals = composer.l();
        h0.p_2 noticeMaterialized = h0.a_2.d(composer, noticeModifier);
        B_2 noticeFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(noticeFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, noticePolicy);
        T.p_2.H(composer, H0.i_2.d, noticeLocals);
        H0.h noticeSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), noticeHash)) {
            m1.c_2.m(noticeHash, composer, noticeHash, noticeSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, noticeMaterialized);
        String noticeTitle = M3.n_2.L(2131886575, composer);
        long noticeTitleSize = FormControls.sp(16);
        z_2 noticeTitleWeight = Dialogs.primaryWeight();
        long noticeTitleColor = AppColors.title;
        v0_2.b(noticeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(noticeTitleColor, noticeTitleSize, noticeTitleWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 0, 0, 65534);
        String noticeBody = M3.n_2.L(2131886204, composer);
        long noticeBodySize = FormControls.sp(14);
        z_2 noticeBodyWeight = Dialogs.primaryWeight();
        long noticeBodyColor = AppColors.accent;
        v0_2.b(noticeBody, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(noticeBodyColor, noticeBodySize, noticeBodyWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 0, 0, 65534);
        composer.p(true);
        h0.p_2 formBackground = z.q_2.e(modifier, o0.x_2.u());
        float bottomPadding = 30;
        h0.p_2 formModifier = o0_2.d(o0_2.n(D.b_2.r(formBackground, sidePadding, largeSpacing, sidePadding, bottomPadding)));
        D.A_2 formPolicy = D.y_2.a(D.l.g(largeSpacing), start, composer, 6);
        int formHash = T.p_2.u(composer);
        l0_2 formLocals = composer.l();
        h0.p_2 formMaterialized = h0.a_2.d(composer, formModifier);
        B_2 formFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(formFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, formPolicy);
        T.p_2.H(composer, H0.i_2.d, formLocals);
        H0.h formSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), formHash)) {
            m1.c_2.m(formHash, composer, formHash, formSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, formMaterialized);
        // In the name field, label and hint come from resources, and the error icon lambdaOne is
        // passed only while nameInvalid is true. Edits go to NestedDangerousStore with nameState
        // and loginViewModel. KeyboardActionHandler tag 2 here differs from the tags 3, 4 and 5
        // used by the identity, email and address fields.
        TextFields.TitleTextField(o0_2.d(modifier), M3.n_2.L(2131886574, composer), FormControls.sp(14), AppColors.title,
                (String) nameState.getValue(), AppColors.text, M3.n_2.L(2131886316, composer), AppColors.hint, AppColors.accent,
                o0.r_2.a(AppColors.border), o0.r_2.a(AppColors.error), null, new Z_2(1, 123),
                new Y_2(62, new KeyboardActionHandler(focusManager, 2)), null, nameFocus,
                isNameInvalid(nameInvalid) ? app.login.compose.LoginLambdaHolderC.lambdaOne : null, null,
                new NestedDangerousStore(3, nameState, loginViewModel), composer, 918752646, 196998, 149504);
        h0.p_2 birthDayModifier = o0_2.d(modifier);
        D.A_2 birthDayPolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int birthDayHash = T.p_2.u(composer);
        l0_2 birthDayLocals = composer.l();
        h0.p_2 birthDayMaterialized = h0.a_2.d(composer, birthDayModifier);
        B_2 birthDayFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(birthDayFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, birthDayPolicy);
        T.p_2.H(composer, H0.i_2.d, birthDayLocals);
        H0.h birthDaySetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), birthDayHash)) {
            m1.c_2.m(birthDayHash, composer, birthDayHash, birthDaySetHash);
        }
        T.p_2.H(composer, H0.i_2.c, birthDayMaterialized);
        h0.p_2 birthDayLabelModifier = o0_2.d(modifier);
        String birthDayLabel = M3.n_2.L(2131886571, composer);
        long birthDayLabelSize = FormControls.sp(14);
        z_2 birthDayLabelWeight = Dialogs.secondaryWeight();
        long birthDayLabelColor = AppColors.title;
        v0_2.b(birthDayLabel, birthDayLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(birthDayLabelColor, birthDayLabelSize, birthDayLabelWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 48, 0, 65532);
        h0.p_2 birthDayInputModifier = o0_2.d(modifier);
        D.A_2 birthDayInputPolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int birthDayInputHash = T.p_2.u(composer);
        l0_2 birthDayInputLocals = composer.l();
        h0.p_2 birthDayInputMaterialized = h0.a_2.d(composer, birthDayInputModifier);
        B_2 birthDayInputFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(birthDayInputFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, birthDayInputPolicy);
        T.p_2.H(composer, H0.i_2.d, birthDayInputLocals);
        H0.h birthDayInputSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), birthDayInputHash)) {
            m1.c_2.m(birthDayInputHash, composer, birthDayInputHash, birthDayInputSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, birthDayInputMaterialized);
        h0.p_2 dateFieldWidth = o0_2.d(modifier);
        float fieldHeight = 42;
        h0.p_2 dateFieldModifier = D.b_2.q(o0_2.e(modifier, fieldHeight), 0.0F, mediumSpacing, 1);
        // birthDayEmpty drives both colors. When empty, the field gets the error border with
        // hint-colored text; otherwise it gets the plain border and text color.
        long dateBorderColor = ((Boolean) birthDayEmpty.getValue()).booleanValue() ? AppColors.error : AppColors.border;
        String dateText = (String) birthDayState.getValue();
        // An empty birthday becomes null, so the group below can substitute the placeholder
        // resource. The group is opened and closed on both paths, keeping the group structure the
        // same whether or not the placeholder is read.
        if (dateText.length() <= 0) {
            dateText = null;
        }
        composer.b0(-1201390480);
        if (dateText == null) {
            dateText = M3.n_2.L(2131886313, composer);
        }
        composer.p(false);
        long dateTextSize = FormControls.sp(16);
        z_2 dateTextWeight = Dialogs.primaryWeight();
        long dateTextColor = ((Boolean) birthDayEmpty.getValue()).booleanValue() ? AppColors.hint : AppColors.text;
        S0.Q_2 dateTextStyle = new S0.Q_2(dateTextColor, dateTextSize, dateTextWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        b0.d_2 dateIcon = app.login.compose.LoginLambdaHolderC.lambdaTwo;
        composer.b0(-1201357434);
        slot = composer.P();
        if (slot == empty) {
            slot = new VisibilityFlagSetter(datePickerShown, 6);
            composer.m0(slot);
        }
        b9.a_2 onDateClick = (b9.a_2) slot;
        composer.p(false);
        // A click runs the remembered VisibilityFlagSetter tag 6, which holds datePickerShown. The
        // picker itself is drawn after the scroll column.
        FormControls.DateField(dateFieldWidth, dateFieldModifier, dateBorderColor, dateText, dateTextStyle, dateIcon, onDateClick, composer, 1769526, 0);
        composer.b0(-1201352603);
        // The error line uses the same resource as the ordinal 1 identity error, and is drawn only
        // while birthDayEmpty is true.
        if ((Boolean) birthDayEmpty.getValue()) {
            InputFields.ErrorText(M3.n_2.L(2131886218, composer), AppColors.error, composer, 48);
        }
        composer.p(false);
        // These two p(true) calls close the date input column and then the birthday column, in the
        // reverse of their opening order.
        composer.p(true);
        composer.p(true);
        h0.p_2 identityModifier = o0_2.d(modifier);
        D.A_2 identityPolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int identityHash = T.p_2.u(composer);
        l0_2 identityLocals = composer.l();
        h0.p_2 identityMaterialized = h0.a_2.d(composer, identityModifier);
        B_2 identityFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(identityFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, identityPolicy);
        T.p_2.H(composer, H0.i_2.d, identityLocals);
        H0.h identitySetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), identityHash)) {
            m1.c_2.m(identityHash, composer, identityHash, identitySetHash);
        }
        T.p_2.H(composer, H0.i_2.c, identityMaterialized);
        h0.p_2 identityLabelModifier = o0_2.d(modifier);
        String identityLabel = M3.n_2.L(2131886573, composer);
        long identityLabelSize = FormControls.sp(14);
        z_2 identityLabelWeight = Dialogs.secondaryWeight();
        long identityLabelColor = AppColors.title;
        v0_2.b(identityLabel, identityLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(identityLabelColor, identityLabelSize, identityLabelWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 48, 0, 65532);
        h0.p_2 identityRowModifier = o0_2.d(modifier);
        // The identity section is a row spaced 16 apart, aligned by h0.c_2.j. The type selector
        // column and the number field share it, each wrapped with m0_2.a.
        D.l0_2 identityRowPolicy = j0_2.a(D.l.g(largeSpacing), h0.c_2.j, composer, 6);
        int identityRowHash = T.p_2.u(composer);
        l0_2 identityRowLocals = composer.l();
        h0.p_2 identityRowMaterialized = h0.a_2.d(composer, identityRowModifier);
        B_2 identityRowFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(identityRowFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, identityRowPolicy);
        T.p_2.H(composer, H0.i_2.d, identityRowLocals);
        H0.h identityRowSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), identityRowHash)) {
            m1.c_2.m(identityRowHash, composer, identityRowHash, identityRowSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, identityRowMaterialized);
        h0.p_2 identityTypeModifier = m0_2.a(modifier);
        D.A_2 identityTypePolicy = D.y_2.a(top, start, composer, 0);
        int identityTypeHash = T.p_2.u(composer);
        l0_2 identityTypeLocals = composer.l();
        h0.p_2 identityTypeMaterialized = h0.a_2.d(composer, identityTypeModifier);
        B_2 identityTypeFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(identityTypeFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, identityTypePolicy);
        T.p_2.H(composer, H0.i_2.d, identityTypeLocals);
        H0.h identityTypeSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), identityTypeHash)) {
            m1.c_2.m(identityTypeHash, composer, identityTypeHash, identityTypeSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, identityTypeMaterialized);
        h0.p_2 identitySelectWidth = o0_2.d(modifier);
        h0.p_2 identitySelectModifier = D.b_2.q(o0_2.e(modifier, fieldHeight), 0.0F, mediumSpacing, 1);
        // Border color priority: any validation state other than NONE gives the error color. With
        // NONE, focus chooses the accent color, and no focus the plain border.
        long identityBorderColor = (PasswordValidationState) identityValidation.getValue() == PasswordValidationState.NONE
                ? isIdentityFocused(identityFocused) ? AppColors.accent : AppColors.border : AppColors.error;
        Iterator optionIterator = ((Iterable) identityTypes).iterator();
        Object candidate;
        // Linear search for the option whose value is the current IdentityType, compared by
        // reference. If nothing matches, the first option's name is shown. With two options, this
        // takes at most two comparisons.
        do {
            if (!optionIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = optionIterator.next();
        } while (((MenuOption) candidate).value != (IdentityType) identityTypeState.getValue());
        MenuOption selectedOption = (MenuOption) candidate;
        String identityTypeLabel = (selectedOption == null ? (MenuOption) identityTypes.get(0) : selectedOption).getName();
        long identityTypeSize = FormControls.sp(16);
        z_2 defaultWeight = z_2.b;
        z_2 identityTypeWeight = Dialogs.primaryWeight();
        long identityTypeColor = AppColors.text;
        S0.Q_2 identityTypeStyle = new S0.Q_2(identityTypeColor, identityTypeSize, identityTypeWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        b0.d_2 identityTypeIcon = app.login.compose.LoginLambdaHolderC.lambdaThree;
        composer.b0(-1027147471);
        slot = composer.P();
        if (slot == empty) {
            slot = new VisibilityFlagSetter(identityTypeDialogShown, 7);
            composer.m0(slot);
        }
        b9.a_2 onIdentityTypeClick = (b9.a_2) slot;
        composer.p(false);
        // S3.l.N receives false here, while the city and region selectors pass
        // loginViewModel.isLoading() in the same position.
        FormControls.SelectField(identitySelectWidth, identitySelectModifier, identityBorderColor, identityTypeLabel, identityTypeStyle,
                identityTypeIcon, S3.l.N(false, onIdentityTypeClick, composer, 1), composer, 196662, 0);
        composer.b0(-1027141668);
        PasswordValidationState validation = (PasswordValidationState) identityValidation.getValue();
        PasswordValidationState noError = PasswordValidationState.NONE;
        // The error line is drawn only for states other than NONE. Ordinal 1 and ordinal 2 each
        // read their own resource inside a group with its own key. Any other ordinal opens and
        // closes an empty group, and the line is drawn with the "" default.
        if (validation != noError) {
            int ordinal = ((PasswordValidationState) identityValidation.getValue()).ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.b0(-1776180715);
                    composer.p(false);
                } else {
                    composer.b0(-1027130566);
                    identityErrorText = M3.n_2.L(2131886221, composer);
                    composer.p(false);
                }
            } else {
                composer.b0(-1027134437);
                identityErrorText = M3.n_2.L(2131886218, composer);
                composer.p(false);
            }
            InputFields.ErrorText(identityErrorText, AppColors.error, composer, 48);
        }
        composer.p(false);
        // Closes the type selector column that was opened before the select field.
        composer.p(true);
        h0.p_2 identityValueWeight = m0_2.a(modifier);
        h0.p_2 identityValueModifier = o0_2.e(o0_2.d(modifier), fieldHeight);
        String identityValue = (String) identityValueState.getValue();
        long identityValueColor = AppColors.text;
        String identityHint;
        // The hint depends on the selected type: IdentityType.ID gets one resource and any other
        // type gets the other. Each branch has its own group key, so switching the type replaces
        // the group.
        if ((IdentityType) identityTypeState.getValue() == IdentityType.ID) {
            composer.b0(-1201215430);
            identityHint = M3.n_2.L(2131886315, composer);
            composer.p(false);
        } else {
            composer.b0(-1201212740);
            identityHint = M3.n_2.L(2131886312, composer);
            composer.p(false);
        }
        long identityHintColor = AppColors.hint;
        long identityFocusedColor = AppColors.accent;
        o0.r_2 identityBorder = o0.r_2.a(AppColors.border);
        o0.r_2 identityErrorBorder = o0.r_2.a(AppColors.error);
        Z_2 identityKeyboardOptions = new Z_2(2, 123);
        Y_2 identityKeyboardActions = new Y_2(62, new KeyboardActionHandler(focusManager, 3));
        // A new UpperCaseVisualTransformation is created on each pass and given only to the
        // identity number field.
        UpperCaseVisualTransformation identityTransformation = new UpperCaseVisualTransformation();
        b0.d_2 identityErrorIcon = (PasswordValidationState) identityValidation.getValue() != noError ? app.login.compose.LoginLambdaHolderC.lambdaFour : null;
        composer.b0(-1201176473);
        slot = composer.P();
        if (slot == empty) {
            slot = new InputStateUpdater(identityFocused, 5);
            composer.m0(slot);
        }
        b9.k onIdentityFocusChanged = (b9.k) slot;
        composer.p(false);
        // Edits go through IdentityValueChange, which receives the view model and both the type
        // and value states. Focus changes go to the remembered InputStateUpdater tag 5 holding
        // identityFocused, which the border color above reads.
        TextFields.OutlinedTextField(identityValueWeight, identityValueModifier, identityValue, identityValueColor, identityHint, identityHintColor,
                identityFocusedColor, identityBorder, identityErrorBorder, null, identityKeyboardOptions, identityKeyboardActions,
                identityTransformation, identityFocus, identityErrorIcon, onIdentityFocusChanged,
                new IdentityValueChange(loginViewModel, identityTypeState, identityValueState, 4), composer, 115018800, 199686, 512);
        // Closes the identity row and then the identity column.
        composer.p(true);
        composer.p(true);
        h0.p_2 emailModifier = o0_2.d(modifier);
        String emailLabel = M3.n_2.L(2131886572, composer);
        long emailLabelSize = FormControls.sp(14);
        long emailLabelColor = AppColors.title;
        String email = (String) emailState.getValue();
        long emailColor = AppColors.text;
        String emailHint = M3.n_2.L(2131886314, composer);
        long emailHintColor = AppColors.hint;
        long emailFocusedColor = AppColors.accent;
        long emailBorderColor = AppColors.border;
        long emailErrorColor = AppColors.error;
        Z_2 emailKeyboardOptions = new Z_2(6, 123);
        Y_2 emailKeyboardActions = new Y_2(62, new KeyboardActionHandler(focusManager, 4));
        // The email error icon lambdaFive follows emailInvalid. Focus and text changes go to
        // remembered InputStateUpdater instances: tag 7 with emailFocused and tag 6 with
        // emailState.
        b0.d_2 emailErrorIcon = isEmailInvalid(emailInvalid) ? app.login.compose.LoginLambdaHolderC.lambdaFive : null;
        o0.r_2 emailBorder = o0.r_2.a(emailBorderColor);
        o0.r_2 emailErrorBorder = o0.r_2.a(emailErrorColor);
        composer.b0(-1790349230);
        slot = composer.P();
        if (slot == empty) {
            slot = new InputStateUpdater(emailFocused, 7);
            composer.m0(slot);
        }
        b9.k onEmailFocusChanged = (b9.k) slot;
        slot = M.f_2.i(-1790333073, composer);
        if (slot == empty) {
            slot = new InputStateUpdater(emailState, 6);
            composer.m0(slot);
        }
        b9.k onEmailChange = (b9.k) slot;
        composer.p(false);
        TextFields.TitleTextField(emailModifier, emailLabel, emailLabelSize, emailLabelColor, email, emailColor, emailHint, emailHintColor,
                emailFocusedColor, emailBorder, emailErrorBorder, null, emailKeyboardOptions, emailKeyboardActions, null, emailFocus,
                emailErrorIcon, onEmailFocusChanged, onEmailChange, composer, 918752646, 113443206, 18432);
        h0.p_2 addressModifier = o0_2.d(modifier);
        D.A_2 addressPolicy = D.y_2.a(D.l.g(smallSpacing), start, composer, 6);
        int addressHash = T.p_2.u(composer);
        l0_2 addressLocals = composer.l();
        h0.p_2 addressMaterialized = h0.a_2.d(composer, addressModifier);
        B_2 addressFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(addressFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, addressPolicy);
        T.p_2.H(composer, H0.i_2.d, addressLocals);
        H0.h addressSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), addressHash)) {
            m1.c_2.m(addressHash, composer, addressHash, addressSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, addressMaterialized);
        h0.p_2 addressLabelModifier = o0_2.d(modifier);
        String addressLabel = M3.n_2.L(2131886570, composer);
        long addressLabelSize = FormControls.sp(14);
        z_2 addressLabelWeight = Dialogs.secondaryWeight();
        long addressLabelColor = AppColors.title;
        v0_2.b(addressLabel, addressLabelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                new S0.Q_2(addressLabelColor, addressLabelSize, addressLabelWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle()), composer, 48, 0, 65532);
        h0.p_2 addressInputModifier = o0_2.d(modifier);
        D.A_2 addressInputPolicy = D.y_2.a(D.l.g(mediumSpacing), start, composer, 6);
        int addressInputHash = T.p_2.u(composer);
        l0_2 addressInputLocals = composer.l();
        h0.p_2 addressInputMaterialized = h0.a_2.d(composer, addressInputModifier);
        B_2 addressInputFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(addressInputFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, addressInputPolicy);
        T.p_2.H(composer, H0.i_2.d, addressInputLocals);
        H0.h addressInputSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), addressInputHash)) {
            m1.c_2.m(addressInputHash, composer, addressInputHash, addressInputSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, addressInputMaterialized);
        h0.p_2 cityWidth = o0_2.d(modifier);
        h0.p_2 cityModifier = D.b_2.q(o0_2.e(modifier, fieldHeight), 0.0F, mediumSpacing, 1);
        long cityBorderColor = AppColors.border;
        composer.b0(-1201058111);
        String city = (String) cityState.getValue();
        // Both the city and region selectors show the same placeholder resource while their value
        // is empty, and switch to the hint color at the same time. Their border stays
        // AppColors.border in every case.
        String cityText = city.length() == 0 ? M3.n_2.L(2131886503, composer) : city;
        composer.p(false);
        S0.Q_2 cityStyle;
        if (((String) cityState.getValue()).length() == 0) {
            long textSize = FormControls.sp(16);
            z_2 textWeight = Dialogs.primaryWeight();
            long hintColor = AppColors.hint;
            cityStyle = new S0.Q_2(hintColor, textSize, textWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        } else {
            long textSize = FormControls.sp(16);
            z_2 textWeight = Dialogs.primaryWeight();
            long textColor = AppColors.text;
            cityStyle = new S0.Q_2(textColor, textSize, textWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        }
        // CityPickerAction is built anew on each pass with keyboardController, the view model,
        // citiesState and cityPickerShown. The click wrapper also receives
        // loginViewModel.isLoading().
        FormControls.SelectField(cityWidth, cityModifier, cityBorderColor, cityText, cityStyle, app.login.compose.LoginLambdaHolderC.lambdaSix,
                S3.l.N(loginViewModel.isLoading(), new CityPickerAction(keyboardController, loginViewModel, citiesState, cityPickerShown), composer, 0),
                composer, 197046, 0);
        h0.p_2 regionWidth = o0_2.d(modifier);
        h0.p_2 regionModifier = D.b_2.q(o0_2.e(modifier, fieldHeight), 0.0F, mediumSpacing, 1);
        long regionBorderColor = AppColors.border;
        composer.b0(-1200990239);
        String region = (String) regionState.getValue();
        String regionText = region.length() == 0 ? M3.n_2.L(2131886503, composer) : region;
        composer.p(false);
        S0.Q_2 regionStyle;
        if (((String) regionState.getValue()).length() == 0) {
            long textSize = FormControls.sp(16);
            z_2 textWeight = Dialogs.primaryWeight();
            long hintColor = AppColors.hint;
            regionStyle = new S0.Q_2(hintColor, textSize, textWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        } else {
            long textSize = FormControls.sp(16);
            z_2 textWeight = Dialogs.primaryWeight();
            long textColor = AppColors.text;
            regionStyle = new S0.Q_2(textColor, textSize, textWeight, null, 0L, 0, 0L, null, null, 16777208).d(InputFields.baseTextStyle());
        }
        MultiCaseAction onRegionClick;
        // MultiCaseAction tag 0 receives citiesState, cityState and both picker flags, but not
        // regionsState. It is built anew on each pass, like the city action.
        FormControls.SelectField(regionWidth, regionModifier, regionBorderColor, regionText, regionStyle, app.login.compose.LoginLambdaHolderC.lambdaSeven,
                S3.l.N(loginViewModel.isLoading(), onRegionClick = new MultiCaseAction(keyboardController, loginViewModel, citiesState,
                        cityState, cityPickerShown, regionPickerShown, 0), composer, 0), composer,
                197046, 0);
        h0.p_2 addressFieldWeight = o0_2.d(modifier);
        h0.p_2 addressFieldModifier = o0_2.e(o0_2.d(modifier), fieldHeight);
        String address = getAddress(addressState);
        long addressColor = AppColors.text;
        String addressHint = M3.n_2.L(2131886311, composer);
        long addressHintColor = AppColors.hint;
        long addressFocusedColor = AppColors.accent;
        o0.r_2 addressBorder = o0.r_2.a(AppColors.border);
        o0.r_2 addressErrorBorder = o0.r_2.a(AppColors.error);
        Z_2 addressKeyboardOptions = new Z_2(1, 123);
        Y_2 addressKeyboardActions = new Y_2(62, new KeyboardActionHandler(focusManager, 5));
        composer.b0(-1200892734);
        slot = composer.P();
        if (slot == empty) {
            slot = new InputStateUpdater(addressFocused, 8);
            composer.m0(slot);
        }
        b9.k onAddressFocusChanged = (b9.k) slot;
        slot = M.f_2.i(-1200887457, composer);
        if (slot == empty) {
            slot = new InputStateUpdater(addressState, 9);
            composer.m0(slot);
        }
        b9.k onAddressChange = (b9.k) slot;
        composer.p(false);
        // The address text field reads getAddress(addressState). It uses remembered
        // InputStateUpdater tags 8 (addressFocused) and 9 (addressState), and passes no error
        // icon.
        TextFields.OutlinedTextField(addressFieldWeight, addressFieldModifier, address, addressColor, addressHint, addressHintColor, addressFocusedColor,
                addressBorder, addressErrorBorder, null, addressKeyboardOptions, addressKeyboardActions, null, addressFocus, null,
                onAddressFocusChanged, onAddressChange, composer, 115018806, 1772550, 20992);
        // Closes the address input column, the address column and then the form column, in that
        // order.
        composer.p(true);
        composer.p(true);
        composer.p(true);
        h0.p_2 buttonAreaModifier = o0_2.d(o0_2.n(D.b_2.r(modifier, sidePadding, topPadding, sidePadding, 0)));
        D.A_2 buttonAreaPolicy = D.y_2.a(D.l.c, start, composer, 0);
        int buttonAreaHash = T.p_2.u(composer);
        l0_2 buttonAreaLocals = composer.l();
        h0.p_2 buttonAreaMaterialized = h0.a_2.d(composer, buttonAreaModifier);
        B_2 buttonAreaFactory = H0.i_2.b;
        composer.f0();
        if (composer.D()) {
            composer.k(buttonAreaFactory);
        } else {
            composer.p0();
        }
        T.p_2.H(composer, H0.i_2.e, buttonAreaPolicy);
        T.p_2.H(composer, H0.i_2.d, buttonAreaLocals);
        H0.h buttonAreaSetHash = H0.i_2.f;
        if (composer.D() || !c9.m_2.a(composer.P(), buttonAreaHash)) {
            m1.c_2.m(buttonAreaHash, composer, buttonAreaHash, buttonAreaSetHash);
        }
        T.p_2.H(composer, H0.i_2.c, buttonAreaMaterialized);
        // The button is 49 tall. Its shape comes from I.e_2.a with the value 30 also used as
        // bottom padding, and its colors from Q.s_2.a with AppColors.error.
        h0.p_2 buttonModifier = o0_2.e(o0_2.d(modifier), 49);
        f0_2 buttonPadding = Q.s_2.a;
        androidx.compose.material3.ButtonElevation buttonElevation = O2.f_2.C(composer);
        androidx.compose.foundation.shape.RoundedCornerShape buttonShape = I.e_2.a(bottomPadding);
        Q.r_2 buttonColors = Q.s_2.a(AppColors.error, composer);
        f0_2 contentPadding = D.b_2.b(mediumSpacing, 12);
        SubmitFreecaRegisterAction onSubmit;
        // SubmitFreecaRegisterAction is built anew on each pass. It receives the context, view
        // model, account text, nav controller, every field state, the name, birthday, identity and
        // email validity states, and errorMessage. The button content is lambdaEight.
        Q.Z_2.b(S3.l.N(false,
                onSubmit = new SubmitFreecaRegisterAction(context, loginViewModel, account, loginNavController, nameInvalid, birthDayEmpty,
                        identityValidation, errorMessage, emailInvalid, nameState, birthDayState, emailState, cityState, regionState,
                        addressState, identityTypeState, identityValueState), composer, 1), buttonModifier, false, buttonShape, buttonColors,
                buttonElevation, null, contentPadding, null, app.login.compose.LoginLambdaHolderC.lambdaEight, composer, 817889328, 324);
        // A spacer 30 tall below the button is tied to bringIntoViewRequester. The same requester
        // is handed to ValidationNavigationEffect further down.
        D.b_2.e(composer, G.e_2.a(o0_2.m(o0_2.e(modifier, bottomPadding), 1), bringIntoViewRequester));
        composer.p(true);
        composer.p(true);
        composer.p(true);
        composer.b0(-1060120603);
        // Drawn only while datePickerShown is true. The stored millis value -1 becomes a null
        // initial selection; any other value is passed as the preselected date. The picker's
        // choice goes to SwitchedCallback tag 14, which holds both datePickerShown and
        // birthDayMillis.
        if (isDatePickerShown(datePickerShown)) {
            long selectedMillis = birthDayMillis.f();
            Long boxedMillis = selectedMillis;
            Long initialMillis = selectedMillis != -1L ? boxedMillis : null;
            composer.b0(-1060115572);
            slot = composer.P();
            if (slot == empty) {
                slot = new VisibilityFlagSetter(datePickerShown, 8);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            slot = M.f_2.i(-1060112590, composer);
            if (slot == empty) {
                slot = new SwitchedCallback(datePickerShown, 14, birthDayMillis);
                composer.m0(slot);
            }
            b9.k onSelect = (b9.k) slot;
            composer.p(false);
            FormControls.DatePickerDialog(null, initialMillis, onDismiss, onSelect, composer, 3456);
        }
        composer.p(false);
        composer.b0(-1060108309);
        // The identity type sheet lists identityTypes. Its selection handler holds
        // identityTypeState, identityTypeChanged and the sheet's own flag, and dismissal uses
        // StateResetAction tag 28.
        if (isIdentityTypeDialogShown(identityTypeDialogShown)) {
            composer.b0(-1060095088);
            slot = composer.P();
            if (slot == empty) {
                slot = new StateResetAction(identityTypeDialogShown, 28);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            slot = M.f_2.i(-1060104300, composer);
            if (slot == empty) {
                slot = new NavigationResultHandler(identityTypeState, identityTypeChanged, identityTypeDialogShown);
                composer.m0(slot);
            }
            b9.k onSelect = (b9.k) slot;
            composer.p(false);
            FormControls.OptionSheet(identityTypes, onDismiss, onSelect, composer, 432);
        }
        composer.p(false);
        composer.b0(-1060091366);
        // The city sheet lists getCities(citiesState). Selection goes to RegionItemClick tag 3,
        // which holds the region, city, cities and regions states and both picker flags.
        if (isCityPickerShown(cityPickerShown)) {
            List cities = getCities(citiesState);
            composer.b0(-1060062614);
            slot = composer.P();
            if (slot == empty) {
                slot = new StateResetAction(cityPickerShown, 29);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            slot = M.f_2.i(-1060087444, composer);
            if (slot == empty) {
                slot = new RegionItemClick(regionState, cityState, cityPickerShown, citiesState, regionsState, regionPickerShown, 3);
                composer.m0(slot);
            }
            b9.k onSelect = (b9.k) slot;
            composer.p(false);
            FormControls.OptionSheet(cities, onDismiss, onSelect, composer, 440);
        }
        composer.p(false);
        composer.b0(-1060059739);
        // The region sheet lists getRegions(regionsState). Selection goes to
        // DateAndRegionPickerCallback tag 1 with regionState and the sheet's flag.
        if (isRegionPickerShown(regionPickerShown)) {
            List regions = getRegions(regionsState);
            composer.b0(-1060051509);
            slot = composer.P();
            if (slot == empty) {
                slot = new VisibilityFlagSetter(regionPickerShown, 0);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            slot = M.f_2.i(-1060055756, composer);
            if (slot == empty) {
                slot = new DateAndRegionPickerCallback(regionState, regionPickerShown, 1);
                composer.m0(slot);
            }
            b9.k onSelect = (b9.k) slot;
            composer.p(false);
            FormControls.OptionSheet(regions, onDismiss, onSelect, composer, 440);
        }
        composer.p(false);
        composer.b0(-1060048523);
        // Uses the "twoButton" dialog. The first action is a LeaveAction built anew each pass with
        // loginNavController and leaveDialogShown; the second is the remembered setter tag 1.
        if (isLeaveDialogShown(leaveDialogShown)) {
            String leaveMessage = M3.n_2.L(2131886115, composer);
            LeaveAction onLeave = new LeaveAction(loginNavController, leaveDialogShown, 1);
            composer.b0(-1060037875);
            slot = composer.P();
            if (slot == empty) {
                slot = new VisibilityFlagSetter(leaveDialogShown, 1);
                composer.m0(slot);
            }
            b9.a_2 onStay = (b9.a_2) slot;
            composer.p(false);
            Dialogs.MessageDialog("twoButton", leaveMessage, null, null, onLeave, onStay, composer, 196614, 12);
        }
        composer.p(false);
        // The error dialog is drawn while errorMessage holds a String, and its dismiss action is
        // the remembered setter tag 3 holding that state.
        String error = getErrorMessage(errorMessage);
        composer.b0(-1060034495);
        if (error != null) {
            composer.b0(-777141114);
            slot = composer.P();
            if (slot == empty) {
                slot = new VisibilityFlagSetter(errorMessage, 3);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            composer.p(false);
            Dialogs.MessageDialog(null, error, null, null, onDismiss, null, composer, 24576, 45);
        }
        composer.p(false);
        // The notice dialog goes through CommonDialogsKt using composer.real, with the remembered
        // setter tag 4 holding noticeMessage.
        String notice = getNoticeMessage(noticeMessage);
        composer.b0(-1060029471);
        if (notice != null) {
            composer.b0(-777137102);
            slot = composer.P();
            if (slot == empty) {
                slot = new VisibilityFlagSetter(noticeMessage, 4);
                composer.m0(slot);
            }
            b9.a_2 onDismiss = (b9.a_2) slot;
            composer.p(false);
            CommonDialogsKt.MessageDialog(notice, (kotlin.jvm.functions.Function0) onDismiss, composer.real, 48);
        }
        composer.p(false);
        // Keyed on Unit, which never changes, so the DispatchLambda holding nameFocus is
        // registered under the same key on every pass. LoginFlowCollectorA below is keyed on that
        // same constant.
        kotlin.Unit unit = N8.s_2.a;
        composer.b0(-1060025927);
        slot = composer.P();
        if (slot == empty) {
            slot = new DispatchLambda(14, nameFocus);
            composer.m0(slot);
        }
        b9.k onDispose = (b9.k) slot;
        composer.p(false);
        T.p_2.c(unit, onDispose, composer);
        T.p_2.f(composer, new LoginFlowCollectorA(loginViewModel, citiesState, cityPickerShown, noticeMessage, null), unit);
        Boolean keyboardVisible = (Boolean) keyboardState.getValue();
        Boolean emailHasFocus = (Boolean) emailFocused.getValue();
        Boolean addressHasFocus = (Boolean) addressFocused.getValue();
        // Takes three keys: the keyboard state from Q5.h.y, email focus and address focus.
        // ValidationNavigationEffect also receives the coroutine scope and bringIntoViewRequester.
        T.p_2.g(keyboardVisible, emailHasFocus, addressHasFocus,
                new ValidationNavigationEffect(coroutineScope, keyboardState, emailFocused, addressFocused, bringIntoViewRequester, null), composer);
        String name = (String) nameState.getValue();
        // From here on, each job is keyed on one field's current value: name, birth millis,
        // birthday text, type-changed flag, identity number, email and region. Jobs created inside
        // b0 groups are remembered once. UserNameValidator, PasswordConfirmValidator and
        // InputValidityJob are built on every pass.
        T.p_2.f(composer, new UserNameValidator(loginViewModel, nameState, nameInvalid, null), name);
        // The long from f() is boxed here so it can be passed as a key.
        Long millis = birthDayMillis.f();
        composer.b0(-1059983014);
        slot = composer.P();
        if (slot == empty) {
            slot = new DateFormatUpdater(birthDayMillis, birthDayState, null);
            composer.m0(slot);
        }
        b9.n_2 formatDate = (b9.n_2) slot;
        composer.p(false);
        T.p_2.f(composer, formatDate, millis);
        String birthDay = (String) birthDayState.getValue();
        composer.b0(-1059972397);
        slot = composer.P();
        if (slot == empty) {
            slot = new EmptyFieldChecker(birthDayState, birthDayEmpty, null);
            composer.m0(slot);
        }
        b9.n_2 checkBirthDay = (b9.n_2) slot;
        composer.p(false);
        T.p_2.f(composer, checkBirthDay, birthDay);
        Boolean typeChanged = (Boolean) identityTypeChanged.getValue();
        composer.b0(-1059968726);
        slot = composer.P();
        if (slot == empty) {
            slot = new ResetErrorFlag(identityTypeChanged, identityValueState, null);
            composer.m0(slot);
        }
        b9.n_2 resetIdentity = (b9.n_2) slot;
        composer.p(false);
        T.p_2.f(composer, resetIdentity, typeChanged);
        String identity = (String) identityValueState.getValue();
        // This job receives the identity value and type states together with identityValidation,
        // the three-way state seeded above.
        T.p_2.f(composer, new PasswordConfirmValidator(loginViewModel, identityValueState, identityTypeState, identityValidation, null), identity);
        String currentEmail = (String) emailState.getValue();
        T.p_2.f(composer, new InputValidityJob(loginViewModel, emailState, emailInvalid, null), currentEmail);
        String currentRegion = (String) regionState.getValue();
        composer.b0(-1059931520);
        slot = composer.P();
        if (slot == empty) {
            // InputLengthActionJob holds regionState and addressFocus, and is keyed on the current
            // region text.
            slot = new InputLengthActionJob(null, regionState, addressFocus);
            composer.m0(slot);
        }
        b9.n_2 onRegionChanged = (b9.n_2) slot;
        composer.p(false);
        T.p_2.f(composer, onRegionChanged, currentRegion);
        composer.b0(-1059927396);
        slot = composer.P();
        if (slot == empty) {
            slot = new VisibilityFlagSetter(leaveDialogShown, 5);
            composer.m0(slot);
        }
        b9.a_2 onBackPressed = (b9.a_2) slot;
        composer.p(false);
        // The back-press handler receives false and the remembered setter tag 5, which holds
        // leaveDialogShown.
        CommonDialogsKt.BackPressHandler(false, (kotlin.jvm.functions.Function0) onBackPressed, composer.real, 48);
        // LoginScreenRestart tag 3 carries the view model, nav controller and changed. It is
        // stored only when composer.t() returns a scope.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LoginScreenRestart(loginViewModel, loginNavController, changed, 3);
        }
    }

    /**
     * Unboxes the flag. Unboxing a null would throw NullPointerException; this state is seeded
     * with Boolean.FALSE.
     */
    public static final boolean isIdentityTypeDialogShown(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isDatePickerShown(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final String getAddress(X_2 state) {
        return (String) state.getValue();
    }

    /**
     * Returns the stored list as it is. Cities and regions are both seeded with the same empty
     * list O8.x_2.a.
     */
    public static final List getCities(X_2 state) {
        return (List) state.getValue();
    }

    public static final List getRegions(X_2 state) {
        return (List) state.getValue();
    }

    public static final boolean isCityPickerShown(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isRegionPickerShown(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isIdentityFocused(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isNameInvalid(X_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEmailInvalid(X_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * May return null, which LoginScreen treats as no error dialog.
     */
    public static final String getErrorMessage(X_2 state) {
        return (String) state.getValue();
    }

    public static final boolean isLeaveDialogShown(X_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * May return null, which LoginScreen treats as no notice dialog.
     */
    public static final String getNoticeMessage(X_2 state) {
        return (String) state.getValue();
    }

    /**
     * Emits one node with policy I_2.a around content. The masks are 6 for modifier and 0x30 for
     * content. The skip value 18 is 2 + 0x10, meaning both are unchanged.
     */
    public static final void CenteredContainer(h0.p_2 modifier, b0.d_2 content, T.o_2 composer, int changed) {
        composer.d0(-2105228848);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            I_2 policy = I_2.a;
            int hash = T.p_2.u(composer);
            l0_2 locals = composer.l();
            h0.p_2 materialized = h0.a_2.d(composer, modifier);
            B_2 factory = H0.i_2.b;
            // Only the bits of dirty >> 3 & 0xe survive the shift by 6 and the mask 0x380. The
            // following >> 6 & 0xe then gives content exactly dirty >> 3 & 0xe. Example: unchanged
            // content 16 becomes 2, and changed content 32 becomes 4.
            int contentChanged = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.f0();
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, H0.i_2.e, policy);
            T.p_2.H(composer, H0.i_2.d, locals);
            H0.h setHash = H0.i_2.f;
            if (composer.D() || !c9.m_2.a(composer.P(), hash)) {
                m1.c_2.m(hash, composer, hash, setHash);
            }
            T.p_2.H(composer, H0.i_2.c, materialized);
            content.invoke(composer, contentChanged >> 6 & 0xe);
            composer.p(true);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new A.j_2(changed, 5, modifier, content);
        }
    }

    /**
     * Walks from group outward through writer.E, passing the collector a key, a node or the
     * sentinel, writer.O(group) and a data value, then returns the collector's list. The parent
     * comes from the argument when given, else from writer.v_3, else from writer.E when v_3 is
     * negative.
     */
    public static final List collectGroupValues(I0_2 writer, Object parentData, int group, Integer parent) {
        if (!writer.w_3 && writer.p() != 0) {
            K9.b_2 collector = new g0.j_2(writer);
            int parentGroup;
            if (parent != null) {
                parentGroup = parent;
            } else {
                parentGroup = writer.v_3;
                if (parentGroup < 0) {
                    parentGroup = writer.E(group, writer.b);
                }
            }
            if (parentData == null) {
                int size = writer.i;
                int[] groups = writer.b;
                // With no parentData supplied, the data is the slot position counted back from
                // writer.i, plus the offset from writer.s when it has an entry for this group.
                // Example: writer.i of 40, N of 35 and an offset of 2 give 7.
                int slotIndex = size - writer.N(writer.r(group), groups);
                v.k sourceInformation = writer.s;
                v.B_2 info;
                int offset;
                if (sourceInformation != null && (info = (v.B_2) sourceInformation.b(group)) != null) {
                    offset = info.b;
                } else {
                    offset = 0;
                }
                parentData = slotIndex + offset;
            }
            int address = writer.r(group) * 5;
            int[] groups = writer.b;
            int key;
            // If the address lies past the end of writer.b, the group cannot be read directly. The
            // walk then starts one level up at parentGroup, using that group's key.
            if (address < groups.length) {
                key = writer.s(group);
            } else {
                int next = parentGroup >= 0 ? writer.E(parentGroup, groups) : parentGroup;
                key = writer.s(parentGroup);
                group = parentGroup;
                parentGroup = next;
            }
            while (group >= 0) {
                int groupAddress = writer.r(group);
                // When bit 0x20000000 of the group's second word is set, writer.t(group) is
                // passed; otherwise the sentinel T.j_2.a is passed. Each later level receives
                // writer.b of the group just reported as its data.
                collector.h(key, (writer.b[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.t(group) : T.j_2.a, writer.O(group), parentData);
                parentData = writer.b(group);
                if (parentGroup >= 0) {
                    int next = writer.E(parentGroup, writer.b);
                    key = writer.s(parentGroup);
                    group = parentGroup;
                    parentGroup = next;
                    continue;
                }
                group = parentGroup;
            }
            return collector.a;
        }
        // Returns the shared empty list O8.x_2.a when writer.w_3 is set or writer.p() is 0.
        return O8.x_2.a;
    }

    /**
     * The message is an ordinary argument, so callers build it even when the condition holds.
     */
    public static void checkRequirement(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Zero passes and only negative values throw. The IllegalArgumentException carries no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Throws NullPointerException with the given message only when value is null; a non-null value
     * is returned to the caller untouched.
     */
    public static void requireNotNullWithMessage(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Does nothing for a null closeable. With no cause, a failure in close propagates to the
     * caller, rethrown unchanged through sneakyThrow. With a cause, any Throwable from close is
     * handed to O2.f_2.c together with cause and is not thrown.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeError) {
                        O2.f_2.c(cause, closeError);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins the arrays in order. Example: {1,2}, {} and {3} give a total of 3 and the result
     * {1,2,3}; empty parts are skipped during copying. A call with no arrays returns null, not an
     * empty array, and a null element throws NullPointerException when its length is read.
     */
    public static byte[] concatBytes(byte[]... arrays) {
        byte[] result;
        if (arrays.length > 0) {
            int total = 0;
            int index = 0;
            do {
                // The int total wraps if the lengths sum past Integer.MAX_VALUE, and new byte[]
                // then throws NegativeArraySizeException.
                total += arrays[index].length;
                index++;
            } while (index < arrays.length);
            result = new byte[total];
            int part = 0;
            int offset = 0;
            do {
                byte[] bytes = arrays[part];
                if (bytes.length > 0) {
                    System.arraycopy(bytes, 0, result, offset, bytes.length);
                    offset += bytes.length;
                }
                part++;
            } while (part < arrays.length);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Builds an emoji config from the first content provider that answers the
     * "androidx.content.action.LOAD_EMOJI_FONT" intent and passes the flag check. On API 28 and
     * above the signature helper is T1.c_2, otherwise D7.b_2. Returns null when no provider
     * qualifies or when its package cannot be found.
     */
    public static T1.r_2 createEmojiConfig(Context context) {
        D7.b_2 helper = Build.VERSION.SDK_INT >= 28 ? new T1.c_2(9) : new D7.b_2(9);
        PackageManager packageManager = context.getPackageManager();
        requireNotNullWithMessage(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        T1.r_2 config;
        ProviderInfo info;
        while (true) {
            boolean hasNext = iterator.hasNext();
            config = null;
            if (!hasNext) {
                info = null;
                break;
            }
            // Entries with no providerInfo are skipped. The loop ends either with info on the
            // first accepted provider or with info null once the list is exhausted.
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // only a provider shipped as a system app is accepted
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        C1.e_2 request;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // Every signature from helper.o is converted to bytes. The byte arrays go into one
                // list, and that list becomes the only element of certificates.
                Signature[] signatures = helper.o(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    list.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(list);
                request = new C1.e_2(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                request = null;
            }
        } else {
            request = null;
        }
        // config is always null at this point, so the method returns either a T1.r_2 wrapping a
        // T1.q_2 built from context and request, or null.
        return request != null ? new T1.r_2(new T1.q_2(context, request)) : config;
    }

    /**
     * Combines a W0.b_2 built from context with a W0.d_2. The W0.d_2 receives the value from
     * W0.A_2.a.a(context) on API 31 and above, and 0 on older releases.
     */
    public static final W0.q_2 createNetworkStatusMonitor(Context context) {
        W0.b_2 source = new W0.b_2(context);
        int adjustment = Build.VERSION.SDK_INT >= 31 ? W0.A_2.a.a(context) : 0;
        W0.d_2 settings = new W0.d_2(adjustment);
        return new W0.q_2(source, settings);
    }

    /**
     * Wraps the single request in a list, builds a G2.k continuation from the manager and that
     * list, and submits a P2.e_2 runnable through workManager.f.w when continuation.m is false.
     * When continuation.m is true, it only logs the ids in continuation.k, joined with ", ", under
     * the G2.k.n tag.
     */
    public void enqueue(q_2 request) {
        List requests = Collections.singletonList(request);
        G2.p_2 workManager = (G2.p_2) this;
        if (requests.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        G2.k continuation = new G2.k(workManager, requests);
        if (!continuation.m) {
            P2.e_2 enqueueRunnable = new P2.e_2(continuation);
            workManager.f.w(enqueueRunnable);
        } else {
            p_2 logger = p_2.d();
            String message = "Already enqueued work ids (" + TextUtils.join(", ", continuation.k) + ")";
            logger.g(G2.k.n, message);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and checked
        // throwables pass through. Callers write throw sneakyThrow(...) so the compiler sees a
        // throw, even though the method never returns normally.
        throw (T) thrown;
    }
}
