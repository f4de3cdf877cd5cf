/*
 * Compose content lambdas for the pay screen, packed into one class that picks its body by kind.
 * Kind 1 receives the inner padding and wraps a kind 0 renderer, built around the same stored
 * modifier, as a composable slot. Kind 0 then wraps ContentLambda for its data argument. Any other
 * kind treats the payload as a NavigateBackAction and wraps SettingsCardContent. Every branch
 * returns Unit.
 */
package app.pay;

import D.B_2;
import D.J_2;
import D.o0_2;

import F0.A_2;

import app.compose.main.ContentLambda;
import app.settings.IconComposables;
import app.settings.NavigateBackAction;
import app.settings.SettingsCardContent;

import O.S0_2;
import O.U0_2;
import O.c1_2;

import Q.B0_2;
import Q.C0_2;

public final class PayContentRenderer implements b9.o_2 {
    public final int kind;
    /**
     * The payload's type depends on kind: an h0.p_2 for kinds 0 and 1, a NavigateBackAction
     * otherwise. A mismatch fails with ClassCastException at the cast.
     */
    public final Object payload;

    public PayContentRenderer(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // b9.o_2
    public final Object a(Object event, Object indexUnused, Object chartBitmap) {
        h0.m_2 baseModifier = h0.m_2.b;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                S0_2 target = (S0_2) event;
                T.Composer composer = (T.Composer) indexUnused;
                ((Number) chartBitmap).intValue();
                c9.m_2.e(target, "data");
                // The stored payload is the modifier for this content, and the data argument is
                // captured by ContentLambda along with it.
                c1_2.a(D.b_2.q((h0.p_2) obj, 50, 0.0f, 2), null, false, I.e_2.a(10), o0.x_2.d(0, 0, 0, 120), 0L, 0, b0.e_2.d(1487878969, new ContentLambda((h0.p_2) obj, 1, target), composer), composer, 14180352, 38);
                return unit;
            case 1:
                U0_2 innerPadding = (U0_2) event;
                T.Composer composer2 = (T.Composer) indexUnused;
                int i = ((Number) chartBitmap).intValue();
                c9.m_2.e(innerPadding, "it");

                // When no bits under mask 14 are set, the composer is asked about innerPadding,
                // and 4 or 2 is added to i depending on the answer.
                if ((i & 14) == 0) {
                    i |= composer2.f(innerPadding) ? 4 : 2;
                }
                // The body is skipped only when i & 91 equals 18 and composer2.E() is true. For
                // example, i = 18 passes the mask test, while i = 26 gives 26 & 91 = 26 and
                // composes.
                if ((i & 91) == 18 && composer2.E()) {
                    composer2.V();
                } else {
                    h0.p_2 m = D.b_2.q(baseModifier, 50, 0.0f, 2);
                    PayModifierConfig snackbarController = new PayModifierConfig();
                    h0.p_2 m2 = A_2.l(m, snackbarController);
                    h0.p_2 it = (h0.p_2) obj;
                    h0.p_2 modifier = it;
                    // Only the padding bits (i & 14) are forwarded from this call's flags to the
                    // callee.
                    e9.a_2.f(innerPadding, m2, b0.e_2.d(1013584754, new PayContentRenderer(0, modifier), composer2), composer2, (i & 14) | 384, 0);
                }
                return unit;
            default:
                B_2 btsCard = (B_2) event;
                T.Composer composer3 = (T.Composer) indexUnused;
                int i2 = ((Number) chartBitmap).intValue();
                c9.m_2.e(btsCard, "$this$Card");
                // This uses the same skip test as kind 1, here with mask 81 and expected value 16.
                if ((i2 & 81) == 16 && composer3.E()) {
                    composer3.V();
                } else {
                    h0.p_2 m3 = o0_2.c(baseModifier, 1.0f);
                    J_2 logoEntry = new J_2();
                    float cardDefaultDp = C0_2.a;
                    B0_2 defaultCardColors = C0_2.a(o0.r_2.d, composer3);
                    Q.q_2.a(IconComposables.iconContent, m3, b0.e_2.d(-1904716250, new SettingsCardContent(0, (NavigateBackAction) obj), composer3), null, 0.0f, logoEntry, defaultCardColors, composer3, 438);
                }
                return unit;
        }
    }
}
