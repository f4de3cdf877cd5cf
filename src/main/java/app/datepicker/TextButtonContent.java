/*
 * Label content for a TextButton row, with one shared instance per variant. Every variant shows a
 * string resource in RecommendationClient.textButtonColor with font weight W0.z_2.f. Variants
 * differ only in resource and size: 0 uses 0x7F120045 at 16, 1 uses 0x7F12019C at 16, 2 uses
 * 0x7F120045 at 12, and any other value uses 0x7F12019C at 12. Each branch runs only composer.V()
 * when the changed bits allow a skip and composer.E() is true.
 */
package app.datepicker;

import D.m0_2;
import D.o0_2;

import Q.v0_2;

import S0.Q_2;

import app.recommendation.RecommendationClient;
import app.support.AppHelpers;

public final class TextButtonContent implements b9.o_2 {
    /**
     * These four shared instances cover variants 0 to 3, and TextButtonStyles wraps each of them.
     */
    public static final TextButtonContent contentStrong = new TextButtonContent(0);
    public static final TextButtonContent contentAlt = new TextButtonContent(1);
    public static final TextButtonContent contentFaint = new TextButtonContent(2);
    public static final TextButtonContent contentAltFaint = new TextButtonContent(3);
    /**
     * Values outside 0 to 2 all fall into the default branch and render like variant 3.
     */
    public final int variant;

    public TextButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object a(Object scope, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                // The scope must be a RowScope, or this cast throws ClassCastException.
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                c9.m_2.e(rowScope, "$this$TextButton");
                // For example, with changed 16 and composer.E() true, only composer.V() runs.
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.p_2 modifier = o0_2.p(h0.m_2.b);
                    // The label is M3.n_2.L of resource 0x7F120045, looked up on each render of
                    // this branch.
                    String label = M3.n_2.L(0x7F120045, composer);
                    long textColor = RecommendationClient.textButtonColor;
                    W0.z_2 fontWeight = W0.z_2.f;
                    // The size 16 goes through AppHelpers.packInt before it enters the style.
                    long fontSize = AppHelpers.packInt(16);
                    // Colour, packed size and weight are set; the remaining style arguments are
                    // null or zero, with 16777208 passed as given.
                    Q_2 textStyle = new Q_2(textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208);
                    // The label, modifier and style go to v0_2.b with 48, 0 and 65532 as the
                    // trailing ints.
                    v0_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return N8.s_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                c9.m_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.p_2 modifier = o0_2.p(h0.m_2.b);
                    // Only the resource id differs from variant 0.
                    String label = M3.n_2.L(0x7F12019C, composer);
                    long textColor = RecommendationClient.textButtonColor;
                    W0.z_2 fontWeight = W0.z_2.f;
                    long fontSize = AppHelpers.packInt(16);
                    Q_2 textStyle = new Q_2(textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208);
                    v0_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return N8.s_2.a;
            }
            case 2: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                c9.m_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.p_2 modifier = o0_2.p(h0.m_2.b);
                    String label = M3.n_2.L(0x7F120045, composer);
                    long textColor = RecommendationClient.textButtonColor;
                    W0.z_2 fontWeight = W0.z_2.f;
                    // Variant 2 keeps the resource of variant 0 but uses size 12.
                    long fontSize = AppHelpers.packInt(12);
                    Q_2 textStyle = new Q_2(textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208);
                    v0_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return N8.s_2.a;
            }
            default: {
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                c9.m_2.e(rowScope, "$this$TextButton");
                if ((changed & 0x51) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.p_2 modifier = o0_2.p(h0.m_2.b);
                    // Combines the resource of variant 1 with size 12.
                    String label = M3.n_2.L(0x7F12019C, composer);
                    long textColor = RecommendationClient.textButtonColor;
                    W0.z_2 fontWeight = W0.z_2.f;
                    long fontSize = AppHelpers.packInt(12);
                    Q_2 textStyle = new Q_2(textColor, fontSize, fontWeight, null, 0L, 0, 0L, null, null, 16777208);
                    v0_2.b(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return N8.s_2.a;
            }
        }
    }
}
