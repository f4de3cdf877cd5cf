/*
 * Three-argument lambda whose kind selects one of three bodies run against a composer. Kind 0
 * receives a column scope and emits a title text, a Q.Z_2.d in AppColors.dividerColor, and a row
 * with a label and Q.j0_2.a. That control is bound to the Boolean in captured, and its changes
 * reach BiometricToggleHandler kind 0 with the view model in extra. Kind 1 emits a box whose
 * modifier carries DeferredActionLambda kind 4, holding a row of prompt text, a spacer and an
 * icon. Other kinds return a modifier that, unless the brush matches one fixed case, runs
 * PulseAnimationJob and wraps the receiver with a SocketHandler.
 */
package app.settings;

import D.j0_2;
import D.m0_2;
import D.o0_2;

import Q.h0_2;
import Q.v0_2;

import T.l0_2;

import app.pay.PulseAnimationJobKt;
import app.compose.nav.DeferredActionLambda;
import app.support.AppHelpers;
import app.ui.theme.AppColors;
import app.ui.util.AppHelpersKt;
import app.ui.util.StringResources;

import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

public final class SettingsCardContent2 implements b9.o_2 {
    public final int kind;
    /**
     * Holds a different type per kind: a State of Boolean for kind 0, the ua.y_2 scope for kind 1,
     * and the o0.n_2 brush otherwise. A mismatch throws ClassCastException when that branch runs.
     */
    public final Object captured;
    /**
     * A SettingsViewModel for kinds 0 and 1, and an n0.b_2 target for every other kind.
     */
    public final Object extra;

    public SettingsCardContent2(Object _captured, int kind, Object _extra) {
        this.kind = kind;
        this.captured = _captured;
        this.extra = _extra;
    }

    @Override
    public final Object a(Object receiver, Object composerArg, Object changedArg) {
        int i = this.kind;
        switch (i) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                final T.o_2 composer = (T.o_2) composerArg;
                final int intValue = ((Number) changedArg).intValue();
                c9.m_2.e(cardScope, "$this$Card");
                // Nothing changed and skipping is allowed: skip this group
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.m_2 companion = h0.m_2.b;
                    D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);
                    // The hash, local map and modifier are read from the composer before f0() is
                    // called, then written through the H0.i_2 setters below.
                    int hash = T.p_2.u(composer);
                    l0_2 localMap = composer.l();
                    h0.p_2 columnModifier = h0.a_2.d(composer, companion);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    // composer.D() chooses between building a node from nodeFactory and calling
                    // p0(). Each container below repeats the same f0, k-or-p0, setter sequence.
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    H0.h setMeasurePolicy = H0.i_2.e;
                    T.p_2.H(composer, setMeasurePolicy, columnPolicy);
                    H0.h setLocalMap = H0.i_2.d;
                    T.p_2.H(composer, setLocalMap, localMap);
                    H0.h setKeyHash = H0.i_2.f;
                    // The key hash goes through m1.c_2.m only when D() is true or the value from
                    // P() differs from hash, so an unchanged hash is not rewritten.
                    if (composer.D() || !c9.m_2.a(composer.P(), hash)) {
                        m1.c_2.m(hash, composer, hash, setKeyHash);
                    }
                    H0.h setModifier = H0.i_2.c;
                    T.p_2.H(composer, setModifier, columnModifier);
                    v0_2.b(StringResources.stringResource(2131886539, composer), D.b_2.s(companion, 13F, 18F, 13F, 0F, 8), AppColors.titleColor, AppHelpers.packInt(17),
                            null, W0.z_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131024);
                    Q.Z_2.d(D.b_2.s(companion, 8F, 16F, 8F, 0F, 8), 2, AppColors.dividerColor, composer, 432);
                    h0.g_2 verticalAlignment = h0.c_2.k;
                    h0.p_2 fillModifier = o0_2.c(companion, 1F);
                    D.l0_2 rowPolicy = j0_2.a(D.l.a, verticalAlignment, composer, 48);
                    int rowHash = T.p_2.u(composer);
                    l0_2 rowLocalMap = composer.l();
                    h0.p_2 rowModifier = h0.a_2.d(composer, fillModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, rowPolicy);
                    T.p_2.H(composer, setLocalMap, rowLocalMap);
                    if (composer.D() || !c9.m_2.a(composer.P(), rowHash)) {
                        m1.c_2.m(rowHash, composer, rowHash, setKeyHash);
                    }
                    T.p_2.H(composer, setModifier, rowModifier);
                    v0_2.b(StringResources.stringResource(2131886544, composer), D.b_2.r(m0_2.a(companion), 13F, 16F, 13F, 18),
                            AppColors.subtitleColor, AppHelpers.packInt(14), null, W0.z_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131024);
                    // In kind 0, captured must be a state holding a Boolean. Unboxing a null value
                    // throws.
                    boolean checked = (Boolean) ((androidx.compose.runtime.State) this.captured).getValue();
                    // The thumb color fills two positions and the checked and unchecked colors two
                    // each, so Q.Z_2.j gets six values from three.
                    long thumbColor = o0.r_2.d;
                    long checkedColor = AppColors.switchCheckedColor;
                    long uncheckedColor = AppColors.switchUncheckedColor;
                    h0_2 switchColors = Q.Z_2.j(thumbColor, checkedColor, checkedColor, thumbColor, uncheckedColor, uncheckedColor, composer);
                    h0.p_2 switchModifier = D.b_2.s(companion, 0F, 0F, 13F, 0F, 11);
                    SettingsViewModel viewModel = (SettingsViewModel) this.extra;
                    // A new BiometricToggleHandler is built on every pass. Each value it receives
                    // starts a payment transaction and a status coroutine in the view model.
                    Q.j0_2.a(checked, new BiometricToggleHandler(viewModel, 0), switchModifier, null, false,
                            switchColors, null, composer, 384);
                    // These two p(true) calls match the two f0() calls above, closing the row and
                    // then the column; dropping either leaves the composer unbalanced.
                    composer.p(true);
                    composer.p(true);
                }
                return N8.s_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                c9.m_2.e(cardScope, "$this$Card");
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.m_2 companion = h0.m_2.b;
                    h0.p_2 modifier = o0_2.c(companion, 1F);
                    h0.p_2 sizedModifier = o0_2.e(modifier, 48);
                    SettingsViewModel viewModel = (SettingsViewModel) this.extra;
                    // captured must be a ua.y_2 here. DeferredActionLambda receives it with the
                    // view model and kind 4, and z.q_2.i attaches that lambda to the sized
                    // modifier.
                    ua.y_2 scope = (ua.y_2) this.captured;
                    h0.p_2 modifier2 = z.q_2.i(sizedModifier, false, null,
                            new DeferredActionLambda(scope, 4, viewModel), 7);
                    F0.Q_2 boxPolicy = D.r_2.e(h0.c_2.e, false);
                    int boxHash = T.p_2.u(composer);
                    l0_2 boxLocalMap = composer.l();
                    h0.p_2 modifier3 = h0.a_2.d(composer, modifier2);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    H0.h setMeasurePolicy = H0.i_2.e;
                    T.p_2.H(composer, setMeasurePolicy, boxPolicy);
                    H0.h setLocalMap = H0.i_2.d;
                    T.p_2.H(composer, setLocalMap, boxLocalMap);
                    H0.h setKeyHash = H0.i_2.f;
                    if (composer.D() || !c9.m_2.a(composer.P(), boxHash)) {
                        m1.c_2.m(boxHash, composer, boxHash, setKeyHash);
                    }
                    H0.h setModifier = H0.i_2.c;
                    T.p_2.H(composer, setModifier, modifier3);
                    h0.g_2 verticalAlignment = h0.c_2.k;
                    D.l0_2 rowPolicy = j0_2.a(D.l.a, verticalAlignment, composer, 48);
                    int rowHash = T.p_2.u(composer);
                    l0_2 rowLocalMap = composer.l();
                    h0.p_2 modifier4 = h0.a_2.d(composer, companion);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, rowPolicy);
                    T.p_2.H(composer, setLocalMap, rowLocalMap);
                    if (composer.D() || !c9.m_2.a(composer.P(), rowHash)) {
                        m1.c_2.m(rowHash, composer, rowHash, setKeyHash);
                    }
                    T.p_2.H(composer, setModifier, modifier4);
                    String prompt = StringResources.stringResource(2131886546, composer);
                    // One color value is shared by the prompt text and the icon, so both always
                    // match.
                    long titleColor = o0.r_2.c;
                    v0_2.b(prompt, null, titleColor, AppHelpers.packInt(15),
                            null, W0.z_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 200064, 0, 131026);
                    D.b_2.e(composer, o0_2.m(companion, 3));
                    Q.O_2.a(AppHelpersKt.vectorResourcePainter(2131231039, composer, 0),
                            null, null, titleColor, composer, 3128, 4);
                    // Closes the row and then the box, matching the two f0() calls in this branch.
                    composer.p(true);
                    composer.p(true);
                }
                return N8.s_2.a;
            }
            default: {
                h0.p_2 modifierReceiver = (h0.p_2) receiver;
                T.o_2 composer = (T.o_2) composerArg;
                ((Number) changedArg).intValue();
                c9.m_2.e(modifierReceiver, "$this$composed");
                // The two b0 calls are closed by the two p(false) calls below; the inner one
                // closes right after the remembered value is resolved.
                composer.b0(133379334);
                composer.b0(-759392143);
                Object remembered = composer.P();
                // The first pass finds the sentinel T.j_2.a, builds y.d_2.a(1F) and stores it with
                // m0. Later passes get that same object back from P(), so one animatable is reused
                // across passes.
                if (remembered == T.j_2.a) {
                    remembered = y.d_2.a(1F);
                    composer.m0(remembered);
                }
                y.c_2 animatable = (y.c_2) remembered;
                composer.p(false);
                o0.n_2 brush = (o0.n_2) this.captured;
                h0.p_2 result;
                // A brush of type o0.M_2 whose a equals 16L returns the plain h0.m_2.b with no
                // effect or wrapper. Any other brush, null included, takes the animated path.
                if ((brush instanceof o0.M_2) && ((o0.M_2) brush).a == 16L) {
                    result = h0.m_2.b;
                } else {
                    // brush goes to T.p_2.f along with the lambda, which calls PulseAnimationJob
                    // on the Animatable from animatable.getReal().
                    T.p_2.f(composer, (b9.n_2) (s, c) -> PulseAnimationJobKt.PulseAnimationJob((androidx.compose.animation.core.Animatable) animatable.getReal(), (kotlin.coroutines.Continuation) c), brush);
                    n0.b_2 target = (n0.b_2) this.extra;
                    // SocketHandler kind 3 gets the same animatable and brush the lambda above
                    // uses, plus the n0.b_2 target from extra, and l0.h.e applies it to the
                    // receiver.
                    result = l0.h.e(modifierReceiver, new SocketHandler(animatable, target, brush, 3));
                }
                // Closes the outer b0 group before returning, on both the plain and the animated
                // path.
                composer.p(false);
                return result;
            }
        }
    }
}
