/*
 * Renders one of four small text blocks for a stored string, chosen by kind. Kind 0 draws the text
 * with a size-16 Q_2 style chained with TextFields.defaultStyle(). Kind 1 draws it with an
 * explicit colour, size 16, weight 400 and AppFonts.fontFamily. Kind 2 lays out an image above the
 * text, styled with AppColors.successColor at size 20. Any other kind draws it padded by 16 with
 * colour o0.r_2.d and a d1.k(3) alignment. TextFieldStyleContent uses kind 0 to show its hintText
 * as the placeholder.
 */
package app.datepicker;

import D.o0_2;

import Q.v0_2;

import S0.Q_2;

import X6.l0_2;

import components.TextFields;

import app.ui.theme.AppColors;
import theme.AppFonts;

public final class TextFieldPreviewContent implements b9.n_2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls to the default branch, so
     * no kind is rejected.
     */
    public final int kind;
    public final String text;

    public TextFieldPreviewContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                {
                    T.o_2 composer = (T.o_2) composerObject;
                    // The mask 0xb looks only at bits 0, 1 and 3. A value of 2 gives 2, so if
                    // composer.E() is also true only composer.V() runs. A value of 3 gives 3, so
                    // the text is drawn. Every branch uses this same test.
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.E()) {
                        composer.V();
                        return N8.s_2.a;
                    }

                    Q_2 textStyle = new Q_2(0L, l0_2.y(16), W0.z_2.g, null, 0L, 0, 0L, null, null, 16777209)
                            .d(TextFields.defaultStyle());
                    v0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            textStyle, composer, 0, 0, 65534);
                    return N8.s_2.a;
                }
            case 1:
                {
                    T.o_2 composer = (T.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.E()) {
                        composer.V();
                        return N8.s_2.a;
                    }

                    v0_2.b(this.text, null, o0.x_2.d(117, 117, 117, 255), l0_2.y(16), null, new W0.z_2(400),
                            AppFonts.fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0,
                            130962);
                    return N8.s_2.a;
                }
            case 2:
                {
                    T.o_2 composer = (T.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        h0.m_2 companion = h0.m_2.b;
                        h0.p_2 columnModifier = D.b_2.o(z.q_2.d(companion, o0.r_2.d, I.e_2.a(16)), 40);
                        h0.f_2 horizontalAlignment = h0.c_2.m;
                        D.A_2 measurePolicy = D.y_2.a(D.l.c, horizontalAlignment, composer, 48);
                        int compositeKeyHash = T.p_2.u(composer);
                        T.l0_2 localMap = composer.l();
                        h0.p_2 materializedModifier = h0.a_2.d(composer, columnModifier);
                        H0.B_2 nodeFactory = H0.i_2.b;
                        composer.f0();
                        // The result of composer.D() chooses between k(nodeFactory) and p0(), and
                        // the same D() result also forces the key-hash write below.
                        if (composer.D()) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        T.p_2.H(composer, H0.i_2.e, measurePolicy);
                        T.p_2.H(composer, H0.i_2.d, localMap);
                        H0.h setCompositeKeyHash = H0.i_2.f;
                        // The key hash is written when composer.D() is true or when
                        // c9.m_2.a(composer.P(), compositeKeyHash) returns false; otherwise the
                        // write is skipped.
                        if (composer.D() || !c9.m_2.a(composer.P(), compositeKeyHash)) {
                            m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        T.p_2.H(composer, H0.i_2.c, materializedModifier);
                        h0.p_2 imageModifier = o0_2.j(companion, 110);
                        // Children are added in call order, so the image comes before the title
                        // text.
                        z.q_2.c(M3.i_2.I(2131231087, composer, 0), "img_success", imageModifier, null, null, 0.0F,
                                null, composer, 440, 120);

                        Q_2 titleStyle = new Q_2(AppColors.successColor, l0_2.y(20), W0.z_2.g, null, 0L, 0, 0L, null,
                                null, 16777208).d(TextFields.defaultStyle());
                        v0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 0, 0, 65534);
                        composer.p(true);
                    }
                    return N8.s_2.a;
                }
            default:
                {
                    T.o_2 composer = (T.o_2) composerObject;
                    if ((((Number) changedObject).intValue() & 0xb) == 2 && composer.E()) {
                        composer.V();
                        return N8.s_2.a;
                    }

                    long textColor = o0.r_2.d;
                    h0.p_2 paddedModifier = D.b_2.o(h0.m_2.b, 16);
                    long fontSize = l0_2.y(16);
                    d1.k textAlign = new d1.k(3);
                    v0_2.b(this.text, paddedModifier, textColor, fontSize, null, null, null, 0L, null, textAlign, 0L,
                            0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                    return N8.s_2.a;
                }
        }
    }
}
