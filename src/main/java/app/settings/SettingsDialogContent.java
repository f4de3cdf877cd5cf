/*
 * Draws three parts of a settings dialog, chosen by type, that all use one state holder,
 * errorState. Type 0 fills a card with a title, a divider and a row that holds a message and a
 * small outlined button; the button's click is a StateResetAction over the state, created once.
 * Type 1 is content for an outlined button: a progress indicator while the state holds true,
 * otherwise a fixed text label. Any other type draws a row of six dots, each colored by whether
 * the state's String is longer than the dot's index.
 */
package app.settings;

import D.f0_2;
import D.j0_2;
import D.m0_2;
import D.o0_2;

import Q.v0_2;

import T.l0_2;

import app.compose.main.StateResetAction;
import app.ui.theme.AppColors;

/**
 * One b9.o_2 class serves all three variants; type fixes which receiver cast a() applies to its
 * first argument.
 */
public final class SettingsDialogContent implements b9.o_2 {

    /**
     * Only 0 and 1 have their own cases; every other value reaches the default dots layout.
     */
    public final int type;
    /**
     * Its value type depends on type: case 1 reads a Boolean, the default case reads a String, and
     * case 0 only passes the holder to StateResetAction.
     */
    public final T.X_2 errorState;

    public SettingsDialogContent(T.X_2 state, int type) {
        this.type = type;
        this.errorState = state;
    }

    @Override // b9.o_2
    public final Object a(Object scope, Object composerObject, Object changed) {
        h0.m_2 modifier = h0.m_2.b;
        kotlin.Unit unit = N8.s_2.a;
        T.X_2 state = this.errorState;
        // Each case checks its receiver under a different name ("$this$Card",
        // "$this$OutlinedButton", "it") before it draws.
        switch (this.type) {
            case 0: {
                D.B_2 columnScope = (D.B_2) scope;
                T.o_2 composer = (T.o_2) composerObject;
                int intValue = ((Number) changed).intValue();
                c9.m_2.e(columnScope, "$this$Card");
                // Skipped through V() when changed & 81 equals 16 and E() is true; otherwise the
                // whole column is drawn.
                if ((intValue & 81) != 16 || !composer.E()) {
                    D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);
                    int hash = T.p_2.u(composer);
                    l0_2 locals = composer.l();
                    h0.p_2 columnModifier = h0.a_2.d(composer, modifier);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    H0.h setPolicy = H0.i_2.e;
                    T.p_2.H(composer, setPolicy, columnPolicy);
                    H0.h setLocals = H0.i_2.d;
                    T.p_2.H(composer, setLocals, locals);
                    H0.h setHash = H0.i_2.f;
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(hash))) {
                        m1.c_2.m(hash, composer, hash, setHash);
                    }
                    H0.h setModifier = H0.i_2.c;
                    T.p_2.H(composer, setModifier, columnModifier);
                    String title = M3.n_2.L(2131886542, composer);
                    long titleColor = AppColors.accent;
                    W0.z_2 fontWeight = W0.z_2.i;
                    long titleSize = X6.l0_2.y(17);
                    v0_2.b(title, D.b_2.s(modifier, 13, 18, 13, 0.0f, 8), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    long dividerColor = AppColors.divider;
                    float horizontal = 8;
                    Q.Z_2.d(D.b_2.s(modifier, horizontal, 16, horizontal, 0.0f, 8), 2, dividerColor, composer, 432);
                    h0.g_2 verticalAlignment = h0.c_2.k;
                    h0.p_2 rowModifier = o0_2.c(modifier, 1.0f);
                    // The row uses D.l.a with the vertical alignment taken from h0.c_2.k, the same
                    // row setup as the settings card rows.
                    D.l0_2 rowPolicy = j0_2.a(D.l.a, verticalAlignment, composer, 48);
                    int rowHash = T.p_2.u(composer);
                    l0_2 rowLocals = composer.l();
                    h0.p_2 rowMaterialized = h0.a_2.d(composer, rowModifier);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setPolicy, rowPolicy);
                    T.p_2.H(composer, setLocals, rowLocals);
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(rowHash))) {
                        m1.c_2.m(rowHash, composer, rowHash, setHash);
                    }
                    T.p_2.H(composer, setModifier, rowMaterialized);
                    String message = M3.n_2.L(2131886541, composer);
                    long messageSize = X6.l0_2.y(16);
                    v0_2.b(message, D.b_2.r(m0_2.a(modifier), 13, 16, 13, 18), AppColors.secondaryText, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(12);
                    z.y_2 border = z.q_2.a(AppColors.outline, 1);
                    f0_2 contentPadding = new f0_2(1, 1, 1, 1);
                    // The button modifier takes the horizontal value 8 through D.b_2.o, then
                    // o0_2.a with 42 and 24.
                    h0.p_2 buttonModifier = o0_2.a(D.b_2.o(modifier, horizontal), 42, 24);
                    composer.b0(916079184);
                    // There is no change check here: the StateResetAction is built only while the
                    // slot still holds T.j_2.a, is stored with m0, and later runs reuse the stored
                    // object.
                    Object onClick = composer.P();
                    if (onClick == T.j_2.a) {
                        onClick = new StateResetAction(state, 11);
                        composer.m0(onClick);
                    }
                    b9.a_2 action = (b9.a_2) onClick;
                    composer.p(false);
                    // The button's inner content comes from SettingsComposables.buttonContent
                    // rather than being built here.
                    Q.Z_2.f(action, buttonModifier, false, shape, null, null, border.real, contentPadding, null, SettingsComposables.buttonContent, composer, 819462198, 308);
                    // The first p(true) closes the message row and the second closes the column,
                    // which balances the two f0 calls of this case.
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                m0_2 rowScope = (m0_2) scope;
                T.o_2 composer = (T.o_2) composerObject;
                int intValue = ((Number) changed).intValue();
                c9.m_2.e(rowScope, "$this$OutlinedButton");
                if ((intValue & 81) != 16 || !composer.E()) {
                    // Read on every run; each alternative has its own b0 key and its own p(false),
                    // so switching between the indicator and the label does not mix their slots.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.b0(-606257044);
                        h0.p_2 indicatorModifier = o0_2.j(modifier, 24);
                        Q.X_2.a(indicatorModifier, AppColors.progress, 2, 0L, 0, composer, 438, 24);
                        composer.p(false);
                    } else {
                        composer.b0(-606023521);
                        // The literal label is drawn with d1.k(3), the same value the card titles
                        // use for textAlign.
                        v0_2.b("重試", null, 0L, 0L, null, null, null, 0L, null, new d1.k(3), 0L, 0, false, 0, 0, null, null, composer, 6, 0, 130558);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                b9.n_2 innerContent = (b9.n_2) scope;
                T.o_2 composer = (T.o_2) composerObject;
                int intValue = ((Number) changed).intValue();
                c9.m_2.e(innerContent, "it");
                if ((intValue & 81) != 16 || !composer.E()) {
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = D.l.a;
                    // The dot row is laid out with D.i_2(24) between children; the local
                    // arrangement above it is not passed here.
                    D.l0_2 rowPolicy = j0_2.a(new D.i_2(24), h0.c_2.j, composer, 6);
                    int hash = T.p_2.u(composer);
                    l0_2 locals = composer.l();
                    h0.p_2 rowModifier = h0.a_2.d(composer, modifier);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, H0.i_2.e, rowPolicy);
                    T.p_2.H(composer, H0.i_2.d, locals);
                    H0.h setHash = H0.i_2.f;
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(hash))) {
                        m1.c_2.m(hash, composer, hash, setHash);
                    }
                    T.p_2.H(composer, H0.i_2.c, rowModifier);
                    // The b0 group around the loop is closed by p(false) after the last dot, and
                    // the row's f0 is closed by the p(true) that follows.
                    composer.b0(282594901);
                    // one dot per position, filled once a character has been entered there
                    for (int i = 0; i < 6; i++) {
                        // Dot i is filled once the length is greater than i. With "123", dots 0 to
                        // 2 are filled and dots 3 to 5 stay empty. With an empty string all six
                        // are empty, and a string longer than six still shows only six filled
                        // dots.
                        long dotColor = ((String) state.getValue()).length() <= i ? AppColors.dotEmpty : AppColors.dotFilled;
                        D.r_2.a(z.q_2.d(o0_2.j(modifier, 18), dotColor, I.e_2.a), composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                // Every case, skipped or drawn, returns Unit.
                return unit;
            }
        }
    }
}
