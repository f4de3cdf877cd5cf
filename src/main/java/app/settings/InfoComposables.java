/*
 * Implements two composable bodies, selected by variant and shared through the TITLE and ICON
 * singletons that IconComposables wraps. TITLE renders a fixed Traditional Chinese
 * system-information heading in the app font family at weight 700, with its size from l0_2.y(16)
 * and its line height from l0_2.x(19.2). ICON draws one drawable resource through Q.O_2.a.
 */
package app.settings;

import D.o0_2;

import Q.v0_2;

import X6.l0_2;

import theme.AppFonts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfoComposables implements Function2 {

    public static final InfoComposables TITLE = new InfoComposables(0);
    public static final InfoComposables ICON = new InfoComposables(1);

    // Picks which composable body invoke runs
    public final int variant;

    public InfoComposables(int i10) {
        this.variant = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                T.o_2 composer = (T.o_2) obj;
                // When the changed flags masked with 11 equal 2 and composer.E() returns true,
                // only composer.V() runs and no text is emitted; otherwise the heading is drawn.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
                    composer.V();
                } else {
                    long fontSize = l0_2.y(16);
                    long lineHeight = l0_2.x(19.2);
                    W0.z_2 fontWeight = new W0.z_2(700);
                    androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.fontFamily;
                    long textColor = o0.x_2.e(4279509632L);
                    v0_2.b("我的-系統資訊", D.b_2.s(o0_2.b, 0.0F, 16, 0.0F, 0.0F, 13), textColor, fontSize, null, fontWeight, fontFamily, 0L, null, new d1.k(3), lineHeight, 0, false, 0, 0, null, null, composer, 1772982, 6, 129424);
                }
                return Unit.INSTANCE;
            }
            default: {
                T.o_2 composer2 = (T.o_2) obj;
                // Applies the same skip test as the title branch before drawing the image.
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.E()) {
                    composer2.V();
                } else {
                    Q.O_2.a(M3.i_2.I(2131231000, composer2, 0), null, null, 0L, composer2, 56, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
