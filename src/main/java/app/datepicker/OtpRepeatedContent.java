/*
 * Row content that emits repeatCount text boxes separated by spacing, calling
 * AppHelpers.renderTextField once per position with the captured text settings. When the changed
 * bits allow a skip and composer.E() is true, it runs only composer.V(). Otherwise it does the
 * following in order: it builds a measure policy from a spaced arrangement and runs the composer
 * setup calls. It writes the measure policy, local map, key hash and modifier through T.p_2.H and
 * m1.c_2.m, then emits the boxes. It finishes with composer.p(false) and then composer.p(true).
 */
package app.datepicker;

import D.j0_2;
import D.l0_2;

import app.util.AppHelpers;

public final class OtpRepeatedContent implements b9.o_2 {
    public final float spacing;
    public final int repeatCount;
    public final String text;
    public final long fontSize;
    public final long cursorColor;
    public final long borderColor;
    public final long backgroundColor;
    public final float boxWidth;
    public final float boxSpacing;
    public final int keyboardType;
    public final long imeAction;
    public final boolean enabled;
    public final String placeholder;

    public OtpRepeatedContent(float spacing, int repeatCount, String text, long fontSize, long cursorColor, long borderColor, long backgroundColor, float boxWidth, float boxSpacing, int keyboardType, long imeAction, boolean enabled, String placeholder) {
        this.spacing = spacing;
        this.repeatCount = repeatCount;
        this.text = text;
        this.fontSize = fontSize;
        this.cursorColor = cursorColor;
        this.borderColor = borderColor;
        this.backgroundColor = backgroundColor;
        this.boxWidth = boxWidth;
        this.boxSpacing = boxSpacing;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.enabled = enabled;
        this.placeholder = placeholder;
    }

    @Override
    public final Object a(Object content, Object composerArg, Object changedArg) {
        b9.n_2 innerContent = (b9.n_2) content;
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        c9.m_2.e(innerContent, "it");
        // The mask 0x51 keeps bits 0, 4 and 6. For example, changed 18 gives 16 and can skip,
        // while changed 17 gives 17 and renders.
        if ((changed & 0x51) == 16 && composer.E()) {
            composer.V();
        } else {
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = D.l.a;
            // Each gap between boxes is spacing; h0.c_2.j goes with it into the measure policy.
            D.i_2 spacedArrangement = new D.i_2(this.spacing);
            h0.m_2 modifier = h0.m_2.b;
            l0_2 measurePolicy = j0_2.a(spacedArrangement, h0.c_2.j, composer, 0);
            // The key hash, local map and modifier are read before composer.f0() and written only
            // after the D() branch.
            int compositeKeyHash = T.p_2.u(composer);
            T.l0_2 localMap = composer.l();
            h0.p_2 materializedModifier = h0.a_2.d(composer, modifier);
            H0.j_2.e0.getClass();
            H0.B_2 nodeFactory = H0.i_2.b;
            composer.f0();
            // composer.D() chooses between creating a node with nodeFactory and calling
            // composer.p0().
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, H0.i_2.e, measurePolicy);
            T.p_2.H(composer, H0.i_2.d, localMap);
            H0.h setCompositeKeyHash = H0.i_2.f;
            // The hash is written when composer.D() is set, or when the stored value differs from
            // compositeKeyHash.
            if (composer.D() || !c9.m_2.a(composer.P(), compositeKeyHash)) {
                m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.p_2.H(composer, H0.i_2.c, materializedModifier);
            composer.b0(1997609648);
            // One text box per position, laid out in a row.
            int position = 0;
            while (true) {
                // repeatCount is read on each pass. With a count of zero or less, no boxes are
                // emitted, but the setup above still runs.
                int repeatCount = this.repeatCount;
                if (position >= repeatCount) {
                    break;
                }
                String placeholder = this.placeholder;
                // The loop position goes first and repeatCount second; both trailing flag
                // arguments are 0.
                AppHelpers.renderTextField(position, repeatCount, this.text, this.fontSize, this.cursorColor, this.borderColor, this.backgroundColor, this.boxWidth, this.boxSpacing, this.keyboardType, this.imeAction, this.enabled, placeholder, composer, 0, 0);
                position++;
            }
            // Runs only on the non-skipped path, after every box has been emitted.
            composer.p(false);
            composer.p(true);
        }
        return N8.s_2.a;
    }
}
