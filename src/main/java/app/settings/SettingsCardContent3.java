/*
 * Draws the body of a settings card in one of two layouts, picked by the constructor used and
 * drawn by a(scope, composer, changed). The six-argument constructor sets type 0: a column with a
 * title, a divider, and a row whose trailing control is a switch when the first state is true and
 * a clickable text otherwise. A second divider and a second row with its own switch follow. Both
 * switches get a PushToggleHandler built from the same coroutine scope and view model, told apart
 * by 0 and 1. The string constructor sets type 1: a title and one or two buttons, chosen by the
 * mode "twoButton", each click held in a remembered CallbackWrapper.
 */
package app.settings;

import D.f0_2;
import D.j0_2;
import D.m0_2;
import D.o0_2;

import Q.h0_2;
import Q.v0_2;

import T.l0_2;

import android.content.Context;

import app.auth.CallbackWrapper;
import app.ui.compose.ButtonContentLambda;
import app.ui.compose.VariantButtonLambda;
import app.ui.theme.AppColors;
import theme.AppFonts;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;

/**
 * Each instance is one b9.o_2 whose a() casts its three untyped arguments back to the Card
 * receiver, the composer and the change bits.
 */
public final class SettingsCardContent3 implements b9.o_2 {

    /**
     * The two constructors set only 0 or 1, and a() tests only for 0, so any value other than 0
     * would draw the buttons layout.
     */
    public final int type;
    /**
     * Type 0: the State whose Boolean picks the switch or the clickable text in the first row.
     * Type 1: the title String.
     */
    public final Object primaryState;
    /**
     * Type 0: the State holding the first switch's checked value. Type 1: the mode String that is
     * compared against "twoButton".
     */
    public final Object secondaryState;
    /**
     * Type 0: the coroutine scope handed to both PushToggleHandlers. Type 1: the action of the
     * second button, which is always drawn.
     */
    public final Object handler;
    /**
     * Type 0: the SettingsViewModel handed to both toggle handlers. Type 1: the label String of
     * the first button.
     */
    public final Object label;
    /**
     * Type 0: the Context, used only by the click handler of the fallback text. Type 1: the String
     * passed with mode to VariantButtonLambda.
     */
    public final Object extra;
    /**
     * Type 0: the State holding the second switch's checked value. Type 1: the first button's
     * action, used only in "twoButton" mode.
     */
    public final Object callback;

    /**
     * Only stores the three State objects; a() reads their values on every run, so the rows follow
     * the current values rather than those seen at construction.
     */
    public SettingsCardContent3(androidx.compose.runtime.State enabledState, androidx.compose.runtime.State checkedState, ua.y_2 coroutineScope, SettingsViewModel settingsViewModel, Context context, androidx.compose.runtime.State secondCheckedState) {
        this.type = 0;
        this.primaryState = enabledState;
        this.secondaryState = checkedState;
        this.handler = coroutineScope;
        this.label = settingsViewModel;
        this.extra = context;
        this.callback = secondCheckedState;
    }

    /**
     * firstAction goes to callback and secondAction to handler; a() reads them under that pairing,
     * so swapping the assignments would swap the two buttons' clicks.
     */
    public SettingsCardContent3(String title, String mode, b9.a_2 firstAction, b9.a_2 secondAction, String firstLabel, String secondLabel) {
        this.type = 1;
        this.primaryState = title;
        this.secondaryState = mode;
        this.callback = firstAction;
        this.handler = secondAction;
        this.label = firstLabel;
        this.extra = secondLabel;
    }

    @Override // b9.o_2
    public final Object a(Object scope, Object composerObject, Object changed) {
        h0.m_2 modifier = h0.m_2.b;
        kotlin.Unit unit = N8.s_2.a;
        // Every field is copied to a local once; which cast each one gets depends on the branch
        // taken below.
        Object extra = this.extra;
        Object handler = this.handler;
        Object label = this.label;
        Object callback = this.callback;
        Object secondaryState = this.secondaryState;
        Object primaryState = this.primaryState;
        if (this.type == 0) {
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
            T.o_2 composer = (T.o_2) composerObject;
            int intValue = ((Number) changed).intValue();
            c9.m_2.e(columnScope, "$this$Card");
            // Drawing runs unless changed masked with 81 equals 16 while E() is true; in that case
            // V() is called instead. For example, changed = 16 with E() true skips, while changed
            // = 17 gives 17 & 81 = 17 and draws.
            if ((intValue & 81) != 16 || !composer.E()) {
                D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);
                // The hash is taken before the node opens and compared further down, so the node's
                // hash setter runs only when the stored value differs.
                int hash = T.p_2.u(composer);
                l0_2 locals = composer.l();
                h0.p_2 columnModifier = h0.a_2.d(composer, modifier);
                H0.j_2.e0.getClass();
                H0.B_2 nodeFactory = H0.i_2.b;
                // Each node opens with f0. It is created via k when composer.D() is set and reused
                // via p0 otherwise, then receives policy, locals, hash and modifier in that order.
                // Every f0 needs a later p(true); this column is closed by the last p(true) of the
                // branch.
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
                // The hash setter runs when D() is set or when the value read by P() is not the
                // current hash; otherwise the stored hash is kept.
                if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(hash))) {
                    m1.c_2.m(hash, composer, hash, setHash);
                }
                H0.h setModifier = H0.i_2.c;
                T.p_2.H(composer, setModifier, columnModifier);
                String title = M3.n_2.L(2131886547, composer);
                long titleColor = AppColors.accent;
                W0.z_2 fontWeight = W0.z_2.i;
                long titleSize = X6.l0_2.y(16);
                v0_2.b(title, D.b_2.s(modifier, 13, 18, 13, 0.0f, 8), titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                long dividerColor = AppColors.divider;
                float horizontal = 8;
                Q.Z_2.d(D.b_2.s(modifier, horizontal, 16, horizontal, 0.0f, 8), 2, dividerColor, composer, 432);
                h0.g_2 verticalAlignment = h0.c_2.k;
                // The first row reuses the node factory and the four setters obtained for the
                // column, and opens through the same f0 then k-or-p0 sequence.
                h0.p_2 rowModifier = o0_2.c(modifier, 1.0f);
                androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement = D.l.a;
                D.l0_2 rowPolicy = j0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                int rowHash = T.p_2.u(composer);
                l0_2 rowLocals = composer.l();
                h0.p_2 rowMaterialized = h0.a_2.d(composer, rowModifier);
                // This row is nested inside the still-open column; its f0 is matched by the
                // p(true) that follows the if/else on enabled.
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
                String firstText = M3.n_2.L(2131886548, composer);
                long firstTextSize = X6.l0_2.y(14);
                v0_2.b(firstText, D.b_2.s(m0_2.a(modifier), 13, 0.0f, 0.0f, 0.0f, 14), 0L, firstTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                // Read on every run, so a change in enabledState swaps the trailing control
                // between the switch and the clickable text.
                boolean enabled = ((Boolean) ((androidx.compose.runtime.State) primaryState).getValue()).booleanValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) label;
                ua.y_2 coroutineScope = (ua.y_2) handler;
                // Each alternative sits in its own b0 group with a distinct key and is closed by
                // p(false), so the two branches keep separate slots when enabled flips.
                if (enabled) {
                    composer.b0(-1679473572);
                    boolean checked = ((Boolean) ((androidx.compose.runtime.State) secondaryState).getValue()).booleanValue();
                    long thumbColor = o0.r_2.d;
                    long checkedColor = AppColors.switchChecked;
                    long uncheckedColor = AppColors.outline;
                    h0_2 switchColors = Q.Z_2.j(thumbColor, checkedColor, checkedColor, thumbColor, uncheckedColor, uncheckedColor, composer);
                    h0.p_2 switchModifier = D.b_2.p(modifier, 13, 4);
                    // Index 0 marks the first switch's handler; the second row builds another one
                    // with index 1 over the same scope and view model.
                    PushToggleHandler pushToggleHandler = new PushToggleHandler(coroutineScope, settingsViewModel, 0);
                    Q.j0_2.a(checked, pushToggleHandler, switchModifier, null, false, switchColors, null, composer, 0);
                    composer.p(false);
                } else {
                    composer.b0(-1677975528);
                    String linkText = M3.n_2.L(2131886545, composer);
                    long linkSize = X6.l0_2.y(14);
                    // The Context is used only here, in the click handler of the text that
                    // replaces the switch when enabled is false.
                    ScopeInlineNative scopeInlineNative = new ScopeInlineNative((Context) extra, 1);
                    h0.p_2 clickableModifier = z.q_2.i(modifier, false, null, scopeInlineNative, 7);
                    v0_2.b(linkText, D.b_2.p(clickableModifier, 13, 16), titleColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                    composer.p(false);
                }
                // Closes the first row, so the divider and the second row below become siblings
                // inside the column rather than children of the row.
                composer.p(true);
                Q.Z_2.d(D.b_2.s(modifier, horizontal, 0.0f, horizontal, 0.0f, 10), 2, dividerColor, composer, 438);
                h0.p_2 secondRowModifier = o0_2.c(modifier, 1.0f);
                D.l0_2 secondRowPolicy = j0_2.a(horizontalArrangement, verticalAlignment, composer, 48);
                int secondRowHash = T.p_2.u(composer);
                l0_2 secondRowLocals = composer.l();
                h0.p_2 secondRowMaterialized = h0.a_2.d(composer, secondRowModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                T.p_2.H(composer, setPolicy, secondRowPolicy);
                T.p_2.H(composer, setLocals, secondRowLocals);
                if (composer.D() || !c9.m_2.a(composer.P(), Integer.valueOf(secondRowHash))) {
                    m1.c_2.m(secondRowHash, composer, secondRowHash, setHash);
                }
                T.p_2.H(composer, setModifier, secondRowMaterialized);
                String secondText = M3.n_2.L(2131886543, composer);
                long secondTextSize = X6.l0_2.y(14);
                long secondTextColor = AppColors.secondaryText;
                v0_2.b(secondText, D.b_2.r(m0_2.a(modifier), 13, 16, 13, 18), secondTextColor, secondTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                // The second switch reads callback, not secondaryState, and is drawn whatever
                // enabled holds.
                boolean secondChecked = ((Boolean) ((androidx.compose.runtime.State) callback).getValue()).booleanValue();
                long secondThumbColor = o0.r_2.d;
                long secondCheckedColor = AppColors.switchChecked;
                long secondUncheckedColor = AppColors.outline;
                h0_2 secondSwitchColors = Q.Z_2.j(secondThumbColor, secondCheckedColor, secondCheckedColor, secondThumbColor, secondUncheckedColor, secondUncheckedColor, composer);
                h0.p_2 secondSwitchModifier = D.b_2.s(modifier, 0.0f, 0.0f, 13, 0.0f, 11);
                PushToggleHandler secondToggleHandler = new PushToggleHandler(coroutineScope, settingsViewModel, 1);
                Q.j0_2.a(secondChecked, secondToggleHandler, secondSwitchModifier, null, false, secondSwitchColors, null, composer, 384);
                // Closes the second row; the next p(true) closes the column opened first, which
                // balances all three f0 calls of this branch.
                composer.p(true);
                composer.p(true);
            } else {
                composer.V();
            }
        } else {
            androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
            T.o_2 composer = (T.o_2) composerObject;
            int intValue = ((Number) changed).intValue();
            c9.m_2.e(columnScope, "$this$Card");
            // Same skip rule as the first layout: changed & 81 == 16 together with E() leads to
            // V().
            if ((intValue & 81) != 16 || !composer.E()) {
                h0.p_2 fillMaxWidth = o0_2.c;
                float padding = 20;
                h0.p_2 columnModifier = D.b_2.p(fillMaxWidth, padding, 28);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = D.l.e;
                D.A_2 columnPolicy = D.y_2.a(centerArrangement, h0.c_2.m, composer, 54);
                int hash = T.p_2.u(composer);
                l0_2 locals = composer.l();
                h0.p_2 columnMaterialized = h0.a_2.d(composer, columnModifier);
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
                T.p_2.H(composer, setModifier, columnMaterialized);
                long titleColor = AppColors.dialogTitle;
                long titleSize = X6.l0_2.y(16);
                W0.z_2 fontWeight = new W0.z_2(700);
                androidx.compose.ui.text.font.FontFamily fontFamily = AppFonts.fontFamily;
                d1.k textAlign = new d1.k(3);
                // The title is primaryState cast to String, drawn with weight 700,
                // AppFonts.fontFamily and d1.k(3).
                v0_2.b((String) primaryState, null, titleColor, titleSize, null, fontWeight, fontFamily, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1772928, 0, 130450);
                String mode = (String) secondaryState;
                // In "twoButton" mode the row gets D.i_2(16) between its children; any other mode
                // falls back to the arrangement already used by the column.
                androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = c9.m_2.a(mode, "twoButton") ? new D.i_2(16) : centerArrangement;
                h0.p_2 rowModifier = D.b_2.s(o0_2.c(modifier, 1.0f), 0.0f, padding, 0.0f, 0.0f, 13);
                D.l0_2 rowPolicy = j0_2.a(rowArrangement, h0.c_2.j, composer, 0);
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
                // This b0 group surrounds the optional first button and is closed by the p(false)
                // after the if, whether or not the button was drawn.
                composer.b0(2091849355);
                boolean twoButtons = c9.m_2.a(mode, "twoButton");
                // T.j_2.a is the marker compared with the slot value read by P(), to detect that
                // nothing has been stored there yet.
                Object empty = T.j_2.a;
                if (twoButtons) {
                    h0.p_2 firstModifier = m0_2.a(o0_2.e(modifier, 47));
                    f0_2 defaultPadding = Q.s_2.a;
                    androidx.compose.material3.ButtonElevation elevation = O2.f_2.C(composer);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(26);
                    Q.r_2 colors = Q.s_2.a(o0.r_2.d, composer);
                    float vertical = 12;
                    f0_2 contentPadding = new f0_2(10, vertical, 10, vertical);
                    // Only the first button gets a border and colors built from o0.r_2.d; the
                    // second uses AppColors.buttonAccent for its colors and passes null for its
                    // border.
                    z.y_2 border = z.q_2.a(AppColors.buttonAccent, 1);
                    composer.b0(2091870281);
                    b9.a_2 firstAction = (b9.a_2) callback;
                    // The result of f(firstAction) decides, together with the empty-slot check,
                    // whether a new wrapper is built and written with m0.
                    boolean actionChanged = composer.f(firstAction);
                    Object onClick = composer.P();
                    // the click wrapper is remembered and rebuilt only when the action changes
                    if (actionChanged || onClick == empty) {
                        onClick = new CallbackWrapper(firstAction, 10);
                        composer.m0(onClick);
                    }
                    composer.p(false);
                    // The button content is a ButtonContentLambda over the label field, which
                    // holds the first button's text in this layout.
                    Q.Z_2.b((b9.a_2) onClick, firstModifier, false, shape, colors, elevation, border.real, contentPadding, null, b0.e_2.d(1246029382, new ButtonContentLambda((String) label, 0), composer), composer, 819462144, 260);
                }
                composer.p(false);
                // In "twoButton" mode the second button takes the same modifier as the first; in
                // any other mode it uses o0_2.c with 1.0f before o0_2.e with 47.
                h0.p_2 secondModifier = c9.m_2.a(mode, "twoButton") ? m0_2.a(o0_2.e(modifier, 47)) : o0_2.e(o0_2.c(modifier, 1.0f), 47);
                f0_2 secondDefaultPadding = Q.s_2.a;
                androidx.compose.material3.ButtonElevation secondElevation = O2.f_2.C(composer);
                androidx.compose.foundation.shape.RoundedCornerShape secondShape = I.e_2.a(26);
                Q.r_2 secondColors = Q.s_2.a(AppColors.buttonAccent, composer);
                float secondVertical = 12;
                f0_2 secondContentPadding = new f0_2(10, secondVertical, 10, secondVertical);
                composer.b0(2091930629);
                // handler holds the second action in this layout; it is wrapped with 11 rather
                // than the first button's 10, and is rebuilt only when f reports a change or the
                // slot is still empty.
                b9.a_2 secondAction = (b9.a_2) handler;
                boolean secondActionChanged = composer.f(secondAction);
                Object secondOnClick = composer.P();
                if (secondActionChanged || secondOnClick == empty) {
                    secondOnClick = new CallbackWrapper(secondAction, 11);
                    composer.m0(secondOnClick);
                }
                composer.p(false);
                // VariantButtonLambda receives both mode and extra, so the second button's content
                // can depend on the mode as well as on its text.
                Q.Z_2.b((b9.a_2) secondOnClick, secondModifier, false, secondShape, secondColors, secondElevation, null, secondContentPadding, null, b0.e_2.d(-2133907775, new VariantButtonLambda(mode, (String) extra, 0), composer), composer, 817889280, 324);
                // Closes the button row, then the next p(true) closes the column, which matches
                // the two f0 calls of this branch.
                composer.p(true);
                composer.p(true);
            } else {
                composer.V();
            }
        }
        return unit;
    }
}
