/*
 * Provides two three-argument composable bodies, selected by variant and exposed as the CARD and
 * BUTTON singletons that SettingsComposables wraps. CARD receives a ColumnScope and builds a
 * layout node by hand, then places a string-resource label and the literal version text v5.1.0
 * inside it, both in AppColors.Accent. BUTTON receives an OutlinedButton scope and shows one
 * string-resource label in AppColors.Muted. Each body skips its content when the changed flags and
 * the composer allow it.
 */
package app.settings;

import D.j0_2;
import D.l0_2;
import D.m0_2;
import D.o0_2;

import Q.v0_2;

import app.ui.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsCardContent implements b9.o_2 {

    public static final SettingsCardContent CARD = new SettingsCardContent(0);
    public static final SettingsCardContent BUTTON = new SettingsCardContent(1);

    // Picks which composable body a() runs
    public final int variant;

    public SettingsCardContent(int i10) {
        this.variant = i10;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer = (T.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Throws on a null scope; the receiver is otherwise unused.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When the changed flags masked with 81 equal 16 and composer.E() returns true,
                // only composer.V() runs and nothing is emitted.
                if ((iIntValue & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.m_2 modifier = h0.m_2.b;
                    h0.p_2 paddedModifier = D.b_2.p(o0_2.c(modifier, 1.0F), 13, 18);
                    h0.g_2 alignment = h0.c_2.k;
                    l0_2 measurePolicy = j0_2.a(D.l.a, alignment, composer, 48);
                    int compositeKeyHash = T.p_2.u(composer);
                    T.l0_2 compositionLocalMap = composer.l();
                    h0.p_2 materializedModifier = h0.a_2.d(composer, paddedModifier);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    // The calls from composer.f0() to composer.p(true) bracket the node:
                    // k(nodeFactory) runs when composer.D() is true and p0() otherwise, and the
                    // two texts below are emitted before the bracket closes.
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, H0.i_2.e, measurePolicy);
                    T.p_2.H(composer, H0.i_2.d, compositionLocalMap);
                    H0.h setCompositeKeyHash = H0.i_2.f;
                    // The composite key hash is written only when composer.D() is true or the
                    // stored value differs from the current hash.
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                        m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    T.p_2.H(composer, H0.i_2.c, materializedModifier);
                    String strStringResource = M3.n_2.L(2131886549, composer);
                    W0.z_2 fontWeight = W0.z_2.i;
                    long fontSize = X6.l0_2.y(14);
                    long textColor = AppColors.Accent;
                    v0_2.b(strStringResource, m0_2.a(modifier), textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    // The version shown is a fixed literal in the same accent color and is not
                    // read at runtime.
                    v0_2.b("v5.1.0", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                m0_2 outlinedButtonScope = (m0_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                // Applies the same 81/16 skip test as the card branch before emitting the label.
                if ((iIntValue2 & 81) == 16 && composer2.E()) {
                    composer2.V();
                } else {
                    String label = M3.n_2.L(2131886540, composer2);
                    long labelColor = AppColors.Muted;
                    long labelSize = X6.l0_2.y(11);
                    v0_2.b(label, D.b_2.q(h0.m_2.b, 0.0F, 1, 1), labelColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
