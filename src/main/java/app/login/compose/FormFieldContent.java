/*
 * Supplies twenty-one shared Jetpack Compose content blocks through one class: each instance keeps
 * only an int index set at construction, and a(obj, obj2, obj3) switches on it to emit a warning
 * icon with a message, a button label, a dropdown arrow or a title line into the receiver scope
 * passed as obj. obj2 is cast to the composer T.o_2 that every case hands to its calls, and obj3
 * is a Number whose bits, masked with 81, decide together with composer.E() whether the case calls
 * composer.V() instead of emitting anything. Each case returns the same N8.s_2.a value on both
 * paths. Calls to a() share no mutable state, since index is final and the other inputs are static
 * reads, so calls need no particular order; inside the cases that build a layout node, however,
 * the composer calls must keep the order shown, from f0() to p(true).
 */
package app.login.compose;

import app.ui.theme.ScreenColors;

public final class FormFieldContent implements b9.o_2 {
    // Object reference static fields
    public static final FormFieldContent PHONE_TITLE_FIELD;
    /**
     * Each constant is built once in the static block below and differs from the others only in
     * index; a() reads nothing else from the instance, so an instance made elsewhere with the same
     * index renders the same block.
     */
    public static final FormFieldContent BUTTON_ONE;
    public static final FormFieldContent PHONE_FIELD_ALT;
    public static final FormFieldContent PAYMENT_BUTTON;
    public static final FormFieldContent PHONE_FIELD_SECOND;
    public static final FormFieldContent BUTTON_TWO;
    public static final FormFieldContent TEXT_FIELD_TITLE;
    public static final FormFieldContent TIME_PICKER;
    public static final FormFieldContent SINGLE_WHEEL_MENU;
    public static final FormFieldContent TEXT_FIELD;
    public static final FormFieldContent TEXT_FIELD_TITLE_2;
    public static final FormFieldContent WHEEL_MENU_B;
    public static final FormFieldContent WHEEL_MENU_C;
    public static final FormFieldContent BUTTON_THREE;
    public static final FormFieldContent BUTTON_FOUR;
    public static final FormFieldContent PASSWORD_FIELD;
    public static final FormFieldContent PASSWORD_FIELD_ALT;
    public static final FormFieldContent BUTTON_FIVE;
    public static final FormFieldContent BUTTON_SIX;
    public static final FormFieldContent WHEEL_MENU_D;
    public static final FormFieldContent BUTTON_DEFAULT;

    // Instance fields
    public final int index;

    /*
     * Static initializer
     */
    static {
        // Indices run 0 to 20 in declaration order and each equals the switch case that renders
        // the constant's content, so renumbering a line here changes what that constant shows;
        // BUTTON_DEFAULT's 20 has no case of its own and is served by the default branch.
        PHONE_TITLE_FIELD = new FormFieldContent(0);
        BUTTON_ONE = new FormFieldContent(1);
        PHONE_FIELD_ALT = new FormFieldContent(2);
        PAYMENT_BUTTON = new FormFieldContent(3);
        PHONE_FIELD_SECOND = new FormFieldContent(4);
        BUTTON_TWO = new FormFieldContent(5);
        TEXT_FIELD_TITLE = new FormFieldContent(6);
        TIME_PICKER = new FormFieldContent(7);
        SINGLE_WHEEL_MENU = new FormFieldContent(8);
        TEXT_FIELD = new FormFieldContent(9);
        TEXT_FIELD_TITLE_2 = new FormFieldContent(10);
        WHEEL_MENU_B = new FormFieldContent(11);
        WHEEL_MENU_C = new FormFieldContent(12);
        BUTTON_THREE = new FormFieldContent(13);
        BUTTON_FOUR = new FormFieldContent(14);
        PASSWORD_FIELD = new FormFieldContent(15);
        PASSWORD_FIELD_ALT = new FormFieldContent(16);
        BUTTON_FIVE = new FormFieldContent(17);
        BUTTON_SIX = new FormFieldContent(18);
        WHEEL_MENU_D = new FormFieldContent(19);
        BUTTON_DEFAULT = new FormFieldContent(20);
    }

    // Constructor
    public FormFieldContent(int index) {
        // The constructor is public and takes any int: 0 through 19 select their own case in a(),
        // while 20 and every other value, negative ones included, reach the default branch, so new
        // FormFieldContent(25) renders the same label as BUTTON_DEFAULT.
        this.index = index;
    }

    /*
     * Lambda entry point
     */
    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        // These three values are read once per call before the switch: shape feeds only the
        // background of the four button cases that build a layout node, modifier is the base that
        // every size or width modifier below starts from, and unit is what every case returns,
        // whether it skipped or rendered.
        androidx.compose.ui.graphics.Shape shape = o0.x_2.b;
        h0.m_2 modifier = h0.m_2.b;
        Object unit = N8.s_2.a;
        // Every case begins the same way, casting obj to its receiver scope, obj2 to the composer
        // and obj3 to Number, so a caller passing the wrong scope type or a non-Number flag gets a
        // ClassCastException, and a null obj3 gets a NullPointerException from intValue().
        switch (index) {
            case 0: // PHONE_TITLE_FIELD
                androidx.compose.foundation.layout.ColumnScope TitlePhoneTextField = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer = (T.o_2) obj2;
                // The flag value only feeds the skip test: masked with 81, inputs 16 and 18 both
                // give 16, so the case skips if composer.E() also returns true, while 0 gives 0
                // and 17 gives 17, so the case renders whatever E() returns.
                int intValue = ((Number) obj3).intValue();
                // The receiver and its label go to c9.m_2.e before the skip test, so this call
                // runs on both paths; every other case does the same with its own label.
                c9.m_2.e(TitlePhoneTextField, "$this$TitlePhoneTextField");
                // Skip when the composer reports nothing changed
                if ((intValue & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    // The 1.0f fraction is applied to the base modifier, and the result, not the
                    // base modifier, is what materializeModifier wraps below.
                    h0.p_2 fillWidthFraction = D.o0_2.c(modifier, 1.0f);
                    h0.g_2 alignment = h0.c_2.k;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = D.l.a;
                    // The row policy comes from new D.i_2(4) with alignment and flag 54; all five
                    // warning cases pass these same inputs, whereas the button cases that build a
                    // node pass D.l.e in place of D.i_2(4).
                    D.l0_2 measurePolicy = D.j0_2.a(new D.i_2(4), alignment, composer, 54);
                    // Emit the layout node holding the icon and the message
                    int currentCompositeKeyHash = T.p_2.u(composer);
                    // The key hash and the local map are both read from composer before f0() is
                    // called, and are written into the node only after k() or p0() has run.
                    T.l0_2 currentCompositionLocalMap = composer.l();
                    // materializeModifier is computed from the composer and the fraction modifier
                    // before f0() as well, so it is ready to be written as the node's last value.
                    h0.p_2 materializeModifier = h0.a_2.d(composer, fillWidthFraction);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory = H0.i_2.b;
                    // f0() and the p(true) at the end of this block bracket the node's setup and
                    // its children; every case that calls f0() ends its render branch with
                    // p(true), and the cases without f0() never call p(true), so an early return
                    // placed between them would leave f0() without its p(true).
                    composer.f0();
                    // nodeFactory is only used when composer.D() is set. Otherwise p0() is called
                    // instead.
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    // The node's values are set in a fixed order, measure policy under H0.i_2.e,
                    // local map under H0.i_2.d, then the hash check, then the modifier under
                    // H0.i_2.c; every node-building case repeats these keys in this order before
                    // its first child.
                    T.p_2.H(composer, H0.i_2.e, measurePolicy);
                    T.p_2.H(composer, H0.i_2.d, currentCompositionLocalMap);
                    H0.h setHash = H0.i_2.f;
                    // The hash is written only when composer.D() is set or when the value from P()
                    // differs from currentCompositeKeyHash. An unchanged key causes no write.
                    if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(currentCompositeKeyHash))) {
                        m1.c_2.m(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash);
                    }
                    T.p_2.H(composer, H0.i_2.c, materializeModifier);
                    // The icon modifier starts from the base modifier with 12 rather than from
                    // fillWidthFraction, so widening the row does not feed into the icon.
                    h0.p_2 iconModifier = D.o0_2.j(modifier, 12);
                    // The painter is loaded from resource 2131231029 through M3.i_2.I with the
                    // composer; all five warning cases use that same id.
                    androidx.compose.ui.graphics.painter.Painter vectorResourcePainter = M3.i_2.I(2131231029, composer, 0);
                    // One color goes to both the icon and the message, so changing textColor
                    // recolors both. PHONE_TITLE_FIELD and both password cases use ScreenColors.fieldError.
                    // PHONE_FIELD_ALT and PHONE_FIELD_SECOND use o0.r_2.d and are otherwise the
                    // same block.
                    long textColor = ScreenColors.fieldError;
                    // Every icon call in this file passes flags 3512 and 0; the icon is emitted
                    // before the message, so it comes first among the row's children.
                    Q.O_2.a(vectorResourcePainter, "ic_exclamation", iconModifier, textColor, composer, 3512, 0);
                    // The message comes from string resource 2131886217, which all five warning
                    // cases share, and goes through the same a.a_2.d call with flag 48 that the
                    // title cases use for their own lines.
                    a.a_2.d(M3.n_2.L(2131886217, composer), textColor, composer, 48);
                    composer.p(true);
                }
                return unit;
            // BUTTON_ONE, BUTTON_FIVE and BUTTON_SIX are identical line for line: a background
            // node holding one full-width label from string resource 2131886492, so an edit to one
            // is not carried to the others.
            case 1: // BUTTON_ONE
                androidx.compose.foundation.layout.RowScope Button2 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                c9.m_2.e(Button2, "$this$Button");
                if ((intValue2 & 81) == 16 && composer2.E()) {
                    composer2.V();
                } else {
                    // The node's modifier is built by z.q_2.d from the D.o0_2.c field, o0.r_2.g
                    // and the shape read before the switch, and goes into materializeModifier2, so
                    // the label inside gets its own modifier below.
                    h0.p_2 background2 = z.q_2.d(D.o0_2.c, o0.r_2.g, shape);
                    // Unlike the warning rows, the policy here uses D.l.e, with the same alignment
                    // h0.c_2.k and flag 54.
                    D.l0_2 measurePolicy2 = D.j0_2.a(D.l.e, h0.c_2.k, composer2, 54);
                    int currentCompositeKeyHash2 = T.p_2.u(composer2);
                    T.l0_2 currentCompositionLocalMap2 = composer2.l();
                    h0.p_2 materializeModifier2 = h0.a_2.d(composer2, background2);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory2 = H0.i_2.b;
                    composer2.f0();
                    if (composer2.D()) {
                        composer2.k(nodeFactory2);
                    } else {
                        composer2.p0();
                    }
                    T.p_2.H(composer2, H0.i_2.e, measurePolicy2);
                    T.p_2.H(composer2, H0.i_2.d, currentCompositionLocalMap2);
                    H0.h setHash2 = H0.i_2.f;
                    // As in the warning rows, a stored hash equal to currentCompositeKeyHash2 with
                    // D() false skips the write, while any difference or a true D() rewrites it.
                    if (composer2.D() || !c9.m_2.a(composer2.P(), Integer.valueOf(currentCompositeKeyHash2))) {
                        m1.c_2.m(currentCompositeKeyHash2, composer2, currentCompositeKeyHash2, setHash2);
                    }
                    T.p_2.H(composer2, H0.i_2.c, materializeModifier2);
                    // The label's modifier is D.o0_2.p on the base modifier, not on background2,
                    // so the label does not repeat the node's background chain.
                    h0.p_2 fillMaxWidth2 = D.o0_2.p(modifier);
                    String stringResource2 = M3.n_2.L(2131886492, composer2);
                    // fontSize is X6.l0_2.y(18); every label in this file passes 18, so a size
                    // change has to be made in each case.
                    long fontSize2 = X6.l0_2.y(18);
                    W0.z_2 fontWeight2 = W0.z_2.f;
                    long color2 = o0.r_2.d;
                    // In this file, text calls given a modifier pass 48, 0 and 65532 as trailing
                    // numbers, and text calls given null pass 0, 0 and 65534; the style is an
                    // S0.Q_2 of color, size and weight with mask 16777208, then passed through
                    // d(a.a_2.v()).
                    Q.v0_2.b(stringResource2, fillMaxWidth2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color2, fontSize2, fontWeight2, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer2, 48, 0,
                            65532);
                    composer2.p(true);
                }
                return unit;
            // PHONE_FIELD_ALT and PHONE_FIELD_SECOND are both the warning row with o0.r_2.d as
            // textColor; no helper is shared with PHONE_TITLE_FIELD, so a layout change there has
            // to be copied into each warning case.
            case 2: // PHONE_FIELD_ALT
                androidx.compose.foundation.layout.ColumnScope TitlePhoneTextField3 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer3 = (T.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                c9.m_2.e(TitlePhoneTextField3, "$this$TitlePhoneTextField");
                if ((intValue3 & 81) == 16 && composer3.E()) {
                    composer3.V();
                } else {
                    h0.p_2 fillWidthFraction3 = D.o0_2.c(modifier, 1.0f);
                    h0.g_2 alignment3 = h0.c_2.k;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement3 = D.l.a;
                    D.l0_2 measurePolicy3 = D.j0_2.a(new D.i_2(4), alignment3, composer3, 54);
                    int currentCompositeKeyHash3 = T.p_2.u(composer3);
                    T.l0_2 currentCompositionLocalMap3 = composer3.l();
                    h0.p_2 materializeModifier3 = h0.a_2.d(composer3, fillWidthFraction3);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory3 = H0.i_2.b;
                    composer3.f0();
                    if (composer3.D()) {
                        composer3.k(nodeFactory3);
                    } else {
                        composer3.p0();
                    }
                    T.p_2.H(composer3, H0.i_2.e, measurePolicy3);
                    T.p_2.H(composer3, H0.i_2.d, currentCompositionLocalMap3);
                    H0.h setHash3 = H0.i_2.f;
                    if (composer3.D() || !c9.m_2.a(composer3.P(), Integer.valueOf(currentCompositeKeyHash3))) {
                        m1.c_2.m(currentCompositeKeyHash3, composer3, currentCompositeKeyHash3, setHash3);
                    }
                    T.p_2.H(composer3, H0.i_2.c, materializeModifier3);
                    h0.p_2 iconModifier3 = D.o0_2.j(modifier, 12);
                    androidx.compose.ui.graphics.painter.Painter vectorResourcePainter3 = M3.i_2.I(2131231029, composer3, 0);
                    long textColor3 = o0.r_2.d;
                    Q.O_2.a(vectorResourcePainter3, "ic_exclamation", iconModifier3, textColor3, composer3, 3512, 0);
                    a.a_2.d(M3.n_2.L(2131886217, composer3), textColor3, composer3, 48);
                    composer3.p(true);
                }
                return unit;
            // PAYMENT_BUTTON builds the same background node as BUTTON_ONE, then emits a label, a
            // gap, an image, a gap and a second label, in that order, inside it.
            case 3: // PAYMENT_BUTTON
                androidx.compose.foundation.layout.RowScope Button4 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer4 = (T.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                c9.m_2.e(Button4, "$this$Button");
                if ((intValue4 & 81) == 16 && composer4.E()) {
                    composer4.V();
                } else {
                    h0.p_2 background4 = z.q_2.d(D.o0_2.c, o0.r_2.g, shape);
                    D.l0_2 measurePolicy4 = D.j0_2.a(D.l.e, h0.c_2.k, composer4, 54);
                    int currentCompositeKeyHash4 = T.p_2.u(composer4);
                    T.l0_2 currentCompositionLocalMap4 = composer4.l();
                    h0.p_2 materializeModifier4 = h0.a_2.d(composer4, background4);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory4 = H0.i_2.b;
                    composer4.f0();
                    if (composer4.D()) {
                        composer4.k(nodeFactory4);
                    } else {
                        composer4.p0();
                    }
                    T.p_2.H(composer4, H0.i_2.e, measurePolicy4);
                    T.p_2.H(composer4, H0.i_2.d, currentCompositionLocalMap4);
                    H0.h setHash4 = H0.i_2.f;
                    if (composer4.D() || !c9.m_2.a(composer4.P(), Integer.valueOf(currentCompositeKeyHash4))) {
                        m1.c_2.m(currentCompositeKeyHash4, composer4, currentCompositeKeyHash4, setHash4);
                    }
                    T.p_2.H(composer4, H0.i_2.c, materializeModifier4);
                    // offsetY4 is -3, and both labels pass it as the second argument of D.b_2.m,
                    // so the two labels share one value and changing it affects both.
                    float offsetY4 = -3;
                    h0.p_2 fillMaxWidth4 = D.o0_2.p(D.b_2.m(modifier, 0.0f, offsetY4, 1));
                    String stringResource4 = M3.n_2.L(2131886584, composer4);
                    long fontSize4 = X6.l0_2.y(18);
                    W0.z_2 fontWeight4 = W0.z_2.f;
                    long color4 = o0.r_2.d;
                    Q.v0_2.b(stringResource4, fillMaxWidth4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color4, fontSize4, fontWeight4, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer4, 48, 0,
                            65532);
                    // spacing4 is 10 and feeds both D.b_2.e gaps, one on each side of the image,
                    // so the two gaps stay equal.
                    float spacing4 = 10;
                    D.b_2.e(composer4, D.o0_2.m(modifier, spacing4));
                    h0.p_2 logoModifier4 = D.o0_2.e(D.o0_2.m(modifier, 60), 15);
                    z.q_2.c(M3.i_2.I(2131231085, composer4, 0), "img_pxpay_logo", logoModifier4, null, null, 0.0f, null, composer4, 440,
                            120);
                    D.b_2.e(composer4, D.o0_2.m(modifier, spacing4));
                    h0.p_2 secondFillMaxWidth4 = D.o0_2.p(D.b_2.m(modifier, 0.0f, offsetY4, 1));
                    String secondStringResource4 = M3.n_2.L(2131886285, composer4);
                    // The second label recomputes size 18 but reuses color4 and fontWeight4 from
                    // the first, so changing either of those also changes the second label.
                    long secondFontSize4 = X6.l0_2.y(18);
                    Q.v0_2.b(secondStringResource4, secondFillMaxWidth4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color4, secondFontSize4, fontWeight4, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer4, 48, 0,
                            65532);
                    // All five children are emitted between f0() and this call, so any extra child
                    // for this button belongs before it.
                    composer4.p(true);
                }
                return unit;
            // Line for line the same as PHONE_FIELD_ALT apart from local names.
            case 4: // PHONE_FIELD_SECOND
                androidx.compose.foundation.layout.ColumnScope TitlePhoneTextField5 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer5 = (T.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                c9.m_2.e(TitlePhoneTextField5, "$this$TitlePhoneTextField");
                if ((intValue5 & 81) == 16 && composer5.E()) {
                    composer5.V();
                } else {
                    h0.p_2 fillWidthFraction5 = D.o0_2.c(modifier, 1.0f);
                    h0.g_2 alignment5 = h0.c_2.k;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement5 = D.l.a;
                    D.l0_2 measurePolicy5 = D.j0_2.a(new D.i_2(4), alignment5, composer5, 54);
                    int currentCompositeKeyHash5 = T.p_2.u(composer5);
                    T.l0_2 currentCompositionLocalMap5 = composer5.l();
                    h0.p_2 materializeModifier5 = h0.a_2.d(composer5, fillWidthFraction5);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory5 = H0.i_2.b;
                    composer5.f0();
                    if (composer5.D()) {
                        composer5.k(nodeFactory5);
                    } else {
                        composer5.p0();
                    }
                    T.p_2.H(composer5, H0.i_2.e, measurePolicy5);
                    T.p_2.H(composer5, H0.i_2.d, currentCompositionLocalMap5);
                    H0.h setHash5 = H0.i_2.f;
                    if (composer5.D() || !c9.m_2.a(composer5.P(), Integer.valueOf(currentCompositeKeyHash5))) {
                        m1.c_2.m(currentCompositeKeyHash5, composer5, currentCompositeKeyHash5, setHash5);
                    }
                    T.p_2.H(composer5, H0.i_2.c, materializeModifier5);
                    h0.p_2 iconModifier5 = D.o0_2.j(modifier, 12);
                    androidx.compose.ui.graphics.painter.Painter vectorResourcePainter5 = M3.i_2.I(2131231029, composer5, 0);
                    long textColor5 = o0.r_2.d;
                    Q.O_2.a(vectorResourcePainter5, "ic_exclamation", iconModifier5, textColor5, composer5, 3512, 0);
                    a.a_2.d(M3.n_2.L(2131886217, composer5), textColor5, composer5, 48);
                    composer5.p(true);
                }
                return unit;
            // BUTTON_TWO and BUTTON_FOUR are identical: a bare label with no layout node, so
            // neither calls f0() or p(true).
            case 5: // BUTTON_TWO
                androidx.compose.foundation.layout.RowScope Button6 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer6 = (T.o_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                c9.m_2.e(Button6, "$this$Button");
                // This test is the De Morgan negation of the skip test used elsewhere, so
                // rendering is listed first: with flags 17 the mask gives 17 and the label is
                // emitted without consulting E(), and with 16 it is emitted only if E() returns
                // false.
                if ((intValue6 & 81) != 16 || !composer6.E()) {
                    String stringResource6 = M3.n_2.L(2131886202, composer6);
                    long fontSize6 = X6.l0_2.y(18);
                    // BUTTON_TWO, BUTTON_THREE and BUTTON_FOUR use W0.z_2.g; every other label in
                    // this file uses W0.z_2.f.
                    W0.z_2 fontWeight6 = W0.z_2.g;
                    long color6 = o0.r_2.d;
                    // No modifier is passed, so this label takes no full-width modifier, unlike
                    // the node-wrapped buttons and BUTTON_DEFAULT.
                    Q.v0_2.b(stringResource6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color6, fontSize6, fontWeight6, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer6, 0, 0,
                            65534);
                } else {
                    composer6.V();
                }
                return unit;
            // TEXT_FIELD_TITLE and TEXT_FIELD_TITLE_2 differ only in string resource: each emits
            // one secondaryText line straight into the ColumnScope, with no node and no icon.
            case 6: // TEXT_FIELD_TITLE
                androidx.compose.foundation.layout.ColumnScope TitleTextField7 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer7 = (T.o_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                c9.m_2.e(TitleTextField7, "$this$TitleTextField");
                if ((intValue7 & 81) != 16 || !composer7.E()) {
                    a.a_2.d(M3.n_2.L(2131886222, composer7), ScreenColors.secondaryText, composer7, 48);
                } else {
                    composer7.V();
                }
                return unit;
            // TIME_PICKER's receiver is a RowScope and the arrow is emitted straight into it, so
            // no node is built and p(true) is not called.
            case 7: // TIME_PICKER
                androidx.compose.foundation.layout.RowScope PxWheelViewTimePicker8 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer8 = (T.o_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                c9.m_2.e(PxWheelViewTimePicker8, "$this$PxWheelViewTimePicker");
                if ((intValue8 & 81) == 16 && composer8.E()) {
                    composer8.V();
                } else {
                    // The arrow uses the same resource, content description and size 16 in every
                    // wheel case. TIME_PICKER and SINGLE_WHEEL_MENU tint it ScreenColors.dropdownArrow,
                    // while WHEEL_MENU_B, WHEEL_MENU_C and WHEEL_MENU_D tint it ScreenColors.secondaryText.
                    h0.p_2 arrowModifier8 = l0.h.g(D.o0_2.j(modifier, 16));
                    // The arrow modifier starts from the base modifier with 16 and is wrapped in
                    // l0.h.g, so nothing tied to the row feeds into it; the same 16 appears in all
                    // five wheel cases.
                    Q.O_2.a(M3.i_2.I(2131231181, composer8, 0), "ic_dropdown_arrow", arrowModifier8, ScreenColors.dropdownArrow, composer8, 3512, 0);
                }
                return unit;
            // Same code as TIME_PICKER, dropdownArrow tint included, under a different receiver
            // label.
            case 8: // SINGLE_WHEEL_MENU
                androidx.compose.foundation.layout.RowScope PxSingleWheelViewMenu9 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer9 = (T.o_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                c9.m_2.e(PxSingleWheelViewMenu9, "$this$PxSingleWheelViewMenu");
                if ((intValue9 & 81) == 16 && composer9.E()) {
                    composer9.V();
                } else {
                    h0.p_2 arrowModifier9 = l0.h.g(D.o0_2.j(modifier, 16));
                    Q.O_2.a(M3.i_2.I(2131231181, composer9, 0), "ic_dropdown_arrow", arrowModifier9, ScreenColors.dropdownArrow, composer9, 3512, 0);
                }
                return unit;
            // TEXT_FIELD emits nothing on either path: when the skip test passes it calls V(), and
            // otherwise it falls straight through to the return.
            case 9: // TEXT_FIELD
                androidx.compose.foundation.layout.ColumnScope PxTextField10 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer10 = (T.o_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                c9.m_2.e(PxTextField10, "$this$PxTextField");
                if ((intValue10 & 81) == 16 && composer10.E()) {
                    composer10.V();
                }
                return unit;
            case 10: // TEXT_FIELD_TITLE_2
                androidx.compose.foundation.layout.ColumnScope TitleTextField11 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer11 = (T.o_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                c9.m_2.e(TitleTextField11, "$this$TitleTextField");
                // As in the other inverted tests, the skip test is negated so the title line comes
                // first and V() sits in the else branch.
                if ((intValue11 & 81) != 16 || !composer11.E()) {
                    a.a_2.d(M3.n_2.L(2131886220, composer11), ScreenColors.secondaryText, composer11, 48);
                } else {
                    composer11.V();
                }
                return unit;
            // WHEEL_MENU_B, WHEEL_MENU_C and WHEEL_MENU_D are copies of one another, so a change
            // to the arrow has to be made in all three and in the two dropdownArrow cases.
            case 11: // WHEEL_MENU_B
                androidx.compose.foundation.layout.RowScope PxSingleWheelViewMenu12 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer12 = (T.o_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                c9.m_2.e(PxSingleWheelViewMenu12, "$this$PxSingleWheelViewMenu");
                if ((intValue12 & 81) == 16 && composer12.E()) {
                    composer12.V();
                } else {
                    h0.p_2 arrowModifier12 = l0.h.g(D.o0_2.j(modifier, 16));
                    Q.O_2.a(M3.i_2.I(2131231181, composer12, 0), "ic_dropdown_arrow", arrowModifier12, ScreenColors.secondaryText, composer12, 3512, 0);
                }
                return unit;
            case 12: // WHEEL_MENU_C
                androidx.compose.foundation.layout.RowScope PxSingleWheelViewMenu13 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer13 = (T.o_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                c9.m_2.e(PxSingleWheelViewMenu13, "$this$PxSingleWheelViewMenu");
                if ((intValue13 & 81) == 16 && composer13.E()) {
                    composer13.V();
                } else {
                    h0.p_2 arrowModifier13 = l0.h.g(D.o0_2.j(modifier, 16));
                    Q.O_2.a(M3.i_2.I(2131231181, composer13, 0), "ic_dropdown_arrow", arrowModifier13, ScreenColors.secondaryText, composer13, 3512, 0);
                }
                return unit;
            // BUTTON_THREE shows the same string resource as BUTTON_ONE, BUTTON_FIVE, BUTTON_SIX
            // and the default, but as a bare label with weight W0.z_2.g and no modifier, so it is
            // styled differently despite the shared text.
            case 13: // BUTTON_THREE
                androidx.compose.foundation.layout.RowScope Button14 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer14 = (T.o_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                c9.m_2.e(Button14, "$this$Button");
                if ((intValue14 & 81) != 16 || !composer14.E()) {
                    String stringResource14 = M3.n_2.L(2131886492, composer14);
                    long fontSize14 = X6.l0_2.y(18);
                    W0.z_2 fontWeight14 = W0.z_2.g;
                    long color14 = o0.r_2.d;
                    Q.v0_2.b(stringResource14, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color14, fontSize14, fontWeight14, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer14, 0, 0,
                            65534);
                } else {
                    composer14.V();
                }
                return unit;
            // Identical to BUTTON_TWO, string resource included.
            case 14: // BUTTON_FOUR
                androidx.compose.foundation.layout.RowScope Button15 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer15 = (T.o_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                c9.m_2.e(Button15, "$this$Button");
                if ((intValue15 & 81) != 16 || !composer15.E()) {
                    String stringResource15 = M3.n_2.L(2131886202, composer15);
                    long fontSize15 = X6.l0_2.y(18);
                    W0.z_2 fontWeight15 = W0.z_2.g;
                    long color15 = o0.r_2.d;
                    Q.v0_2.b(stringResource15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color15, fontSize15, fontWeight15, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer15, 0, 0,
                            65534);
                } else {
                    composer15.V();
                }
                return unit;
            // PASSWORD_FIELD and PASSWORD_FIELD_ALT repeat the warning row of PHONE_TITLE_FIELD
            // under the TitlePasswordTextField receiver label.
            case 15: // PASSWORD_FIELD
                androidx.compose.foundation.layout.ColumnScope TitlePasswordTextField16 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer16 = (T.o_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                c9.m_2.e(TitlePasswordTextField16, "$this$TitlePasswordTextField");
                if ((intValue16 & 81) == 16 && composer16.E()) {
                    composer16.V();
                } else {
                    h0.p_2 fillWidthFraction16 = D.o0_2.c(modifier, 1.0f);
                    h0.g_2 alignment16 = h0.c_2.k;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement16 = D.l.a;
                    D.l0_2 measurePolicy16 = D.j0_2.a(new D.i_2(4), alignment16, composer16, 54);
                    int currentCompositeKeyHash16 = T.p_2.u(composer16);
                    T.l0_2 currentCompositionLocalMap16 = composer16.l();
                    h0.p_2 materializeModifier16 = h0.a_2.d(composer16, fillWidthFraction16);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory16 = H0.i_2.b;
                    composer16.f0();
                    if (composer16.D()) {
                        composer16.k(nodeFactory16);
                    } else {
                        composer16.p0();
                    }
                    T.p_2.H(composer16, H0.i_2.e, measurePolicy16);
                    T.p_2.H(composer16, H0.i_2.d, currentCompositionLocalMap16);
                    H0.h setHash16 = H0.i_2.f;
                    if (composer16.D() || !c9.m_2.a(composer16.P(), Integer.valueOf(currentCompositeKeyHash16))) {
                        m1.c_2.m(currentCompositeKeyHash16, composer16, currentCompositeKeyHash16, setHash16);
                    }
                    T.p_2.H(composer16, H0.i_2.c, materializeModifier16);
                    h0.p_2 iconModifier16 = D.o0_2.j(modifier, 12);
                    androidx.compose.ui.graphics.painter.Painter vectorResourcePainter16 = M3.i_2.I(2131231029, composer16, 0);
                    long textColor16 = ScreenColors.fieldError;
                    Q.O_2.a(vectorResourcePainter16, "ic_exclamation", iconModifier16, textColor16, composer16, 3512, 0);
                    // The message resource is the same one the phone cases show, so password and
                    // phone rows carry identical text.
                    a.a_2.d(M3.n_2.L(2131886217, composer16), textColor16, composer16, 48);
                    composer16.p(true);
                }
                return unit;
            case 16: // PASSWORD_FIELD_ALT
                androidx.compose.foundation.layout.ColumnScope TitlePasswordTextField17 = (androidx.compose.foundation.layout.ColumnScope) obj;
                T.o_2 composer17 = (T.o_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                c9.m_2.e(TitlePasswordTextField17, "$this$TitlePasswordTextField");
                if ((intValue17 & 81) == 16 && composer17.E()) {
                    composer17.V();
                } else {
                    h0.p_2 fillWidthFraction17 = D.o0_2.c(modifier, 1.0f);
                    h0.g_2 alignment17 = h0.c_2.k;
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement17 = D.l.a;
                    D.l0_2 measurePolicy17 = D.j0_2.a(new D.i_2(4), alignment17, composer17, 54);
                    int currentCompositeKeyHash17 = T.p_2.u(composer17);
                    T.l0_2 currentCompositionLocalMap17 = composer17.l();
                    h0.p_2 materializeModifier17 = h0.a_2.d(composer17, fillWidthFraction17);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory17 = H0.i_2.b;
                    composer17.f0();
                    if (composer17.D()) {
                        composer17.k(nodeFactory17);
                    } else {
                        composer17.p0();
                    }
                    T.p_2.H(composer17, H0.i_2.e, measurePolicy17);
                    T.p_2.H(composer17, H0.i_2.d, currentCompositionLocalMap17);
                    H0.h setHash17 = H0.i_2.f;
                    if (composer17.D() || !c9.m_2.a(composer17.P(), Integer.valueOf(currentCompositeKeyHash17))) {
                        m1.c_2.m(currentCompositeKeyHash17, composer17, currentCompositeKeyHash17, setHash17);
                    }
                    T.p_2.H(composer17, H0.i_2.c, materializeModifier17);
                    h0.p_2 iconModifier17 = D.o0_2.j(modifier, 12);
                    androidx.compose.ui.graphics.painter.Painter vectorResourcePainter17 = M3.i_2.I(2131231029, composer17, 0);
                    long textColor17 = ScreenColors.fieldError;
                    Q.O_2.a(vectorResourcePainter17, "ic_exclamation", iconModifier17, textColor17, composer17, 3512, 0);
                    a.a_2.d(M3.n_2.L(2131886217, composer17), textColor17, composer17, 48);
                    composer17.p(true);
                }
                return unit;
            // Same as BUTTON_ONE line for line.
            case 17: // BUTTON_FIVE
                androidx.compose.foundation.layout.RowScope Button18 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer18 = (T.o_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                c9.m_2.e(Button18, "$this$Button");
                if ((intValue18 & 81) == 16 && composer18.E()) {
                    composer18.V();
                } else {
                    h0.p_2 background18 = z.q_2.d(D.o0_2.c, o0.r_2.g, shape);
                    D.l0_2 measurePolicy18 = D.j0_2.a(D.l.e, h0.c_2.k, composer18, 54);
                    int currentCompositeKeyHash18 = T.p_2.u(composer18);
                    T.l0_2 currentCompositionLocalMap18 = composer18.l();
                    h0.p_2 materializeModifier18 = h0.a_2.d(composer18, background18);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory18 = H0.i_2.b;
                    composer18.f0();
                    if (composer18.D()) {
                        composer18.k(nodeFactory18);
                    } else {
                        composer18.p0();
                    }
                    T.p_2.H(composer18, H0.i_2.e, measurePolicy18);
                    T.p_2.H(composer18, H0.i_2.d, currentCompositionLocalMap18);
                    H0.h setHash18 = H0.i_2.f;
                    if (composer18.D() || !c9.m_2.a(composer18.P(), Integer.valueOf(currentCompositeKeyHash18))) {
                        m1.c_2.m(currentCompositeKeyHash18, composer18, currentCompositeKeyHash18, setHash18);
                    }
                    T.p_2.H(composer18, H0.i_2.c, materializeModifier18);
                    h0.p_2 fillMaxWidth18 = D.o0_2.p(modifier);
                    String stringResource18 = M3.n_2.L(2131886492, composer18);
                    long fontSize18 = X6.l0_2.y(18);
                    W0.z_2 fontWeight18 = W0.z_2.f;
                    long color18 = o0.r_2.d;
                    Q.v0_2.b(stringResource18, fillMaxWidth18, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color18, fontSize18, fontWeight18, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer18, 48, 0,
                            65532);
                    composer18.p(true);
                }
                return unit;
            // Same as BUTTON_ONE line for line.
            case 18: // BUTTON_SIX
                androidx.compose.foundation.layout.RowScope Button19 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer19 = (T.o_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                c9.m_2.e(Button19, "$this$Button");
                if ((intValue19 & 81) == 16 && composer19.E()) {
                    composer19.V();
                } else {
                    h0.p_2 background19 = z.q_2.d(D.o0_2.c, o0.r_2.g, shape);
                    D.l0_2 measurePolicy19 = D.j0_2.a(D.l.e, h0.c_2.k, composer19, 54);
                    int currentCompositeKeyHash19 = T.p_2.u(composer19);
                    T.l0_2 currentCompositionLocalMap19 = composer19.l();
                    h0.p_2 materializeModifier19 = h0.a_2.d(composer19, background19);
                    H0.j_2.e0.getClass();
                    H0.B_2 nodeFactory19 = H0.i_2.b;
                    composer19.f0();
                    if (composer19.D()) {
                        composer19.k(nodeFactory19);
                    } else {
                        composer19.p0();
                    }
                    T.p_2.H(composer19, H0.i_2.e, measurePolicy19);
                    T.p_2.H(composer19, H0.i_2.d, currentCompositionLocalMap19);
                    H0.h setHash19 = H0.i_2.f;
                    if (composer19.D() || !c9.m_2.a(composer19.P(), Integer.valueOf(currentCompositeKeyHash19))) {
                        m1.c_2.m(currentCompositeKeyHash19, composer19, currentCompositeKeyHash19, setHash19);
                    }
                    T.p_2.H(composer19, H0.i_2.c, materializeModifier19);
                    h0.p_2 fillMaxWidth19 = D.o0_2.p(modifier);
                    String stringResource19 = M3.n_2.L(2131886492, composer19);
                    long fontSize19 = X6.l0_2.y(18);
                    W0.z_2 fontWeight19 = W0.z_2.f;
                    long color19 = o0.r_2.d;
                    Q.v0_2.b(stringResource19, fillMaxWidth19, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color19, fontSize19, fontWeight19, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer19, 48, 0,
                            65532);
                    composer19.p(true);
                }
                return unit;
            // Same code as WHEEL_MENU_B and WHEEL_MENU_C.
            case 19: // WHEEL_MENU_D
                androidx.compose.foundation.layout.RowScope PxSingleWheelViewMenu20 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer20 = (T.o_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                c9.m_2.e(PxSingleWheelViewMenu20, "$this$PxSingleWheelViewMenu");
                if ((intValue20 & 81) == 16 && composer20.E()) {
                    composer20.V();
                } else {
                    h0.p_2 arrowModifier20 = l0.h.g(D.o0_2.j(modifier, 16));
                    Q.O_2.a(M3.i_2.I(2131231181, composer20, 0), "ic_dropdown_arrow", arrowModifier20, ScreenColors.secondaryText, composer20, 3512, 0);
                }
                return unit;
            // Reached by index 20 and by any index outside 0 to 19.
            default: // BUTTON_DEFAULT
                androidx.compose.foundation.layout.RowScope Button21 = (androidx.compose.foundation.layout.RowScope) obj;
                T.o_2 composer21 = (T.o_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                c9.m_2.e(Button21, "$this$Button");
                if ((intValue21 & 81) == 16 && composer21.E()) {
                    composer21.V();
                } else {
                    // Same label, size, weight and color as BUTTON_ONE, but emitted straight into
                    // the RowScope without the background node, so this branch has no f0() or
                    // p(true).
                    h0.p_2 fillMaxWidth21 = D.o0_2.p(modifier);
                    String stringResource21 = M3.n_2.L(2131886492, composer21);
                    long fontSize21 = X6.l0_2.y(18);
                    W0.z_2 fontWeight21 = W0.z_2.f;
                    long color21 = o0.r_2.d;
                    Q.v0_2.b(stringResource21, fillMaxWidth21, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new S0.Q_2(color21, fontSize21, fontWeight21, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer21, 48, 0,
                            65532);
                }
                return unit;
        }
    }
}
