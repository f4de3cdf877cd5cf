/*
 * Defines the composables for a PIN-entry pay screen. PinCodeBoxes works out, for each of `digits`
 * boxes, the character to show, its border stroke and whether it takes the cursor brush.
 * PinCodeTextField keeps remembered focus and value state and hands a text field a decoration
 * built from SocketHandler, which gets the same box parameters PinCodeBoxes takes. PayScreen gets
 * a CustomWebViewViewModel and passes it, the pay event state and the navigation objects to a
 * scaffold. Each composable packs its arguments into 3-bit change slots, then either skips or
 * emits, and then stores a restart object that holds every argument.
 */
package app.pay;

import D.j0_2;
import D.l0_2;
import D.o0_2;

import H0.B_2;

import J.Y_2;
import J.Z_2;

import O.A_2;
import O.G_2;
import O.H0_2;
import O.J0;
import O.j1_2;
import O.n1_2;

import S0.H_2;
import S0.Q_2;

import T.X_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import T.q0_2;

import androidx.lifecycle.ViewModel;

import app.account.InputStateUpdater;
import app.compose.callbacks.ScreenContentLambda;
import kotlin.jvm.functions.Function1;
import app.settings.SettingsCardContent2;

import androidx.compose.ui.graphics.Shape;
import o0.M_2;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

public abstract class PayScreenKt {
    public static final float CursorWidth = 2;

    /**
     * Box i shows text.charAt(i), so characters at or beyond index digits are never shown. The
     * changed and changed1 words carry the caller's 3-bit slot for each argument, in the same
     * order as the parameters.
     */
    public static final void PinCodeBoxes(
            String text,
            h0.p_2 modifier,
            long color,
            boolean enabled,
            int digits,
            float paddingX,
            float paddingY,
            float boxSpacing,
            Shape boxShape,
            long boxBackground,
            z.y_2 borderStroke,
            z.y_2 focusedBorderStroke,
            Q_2 textStyle,
            o0.n_2 cursorBrush,
            androidx.compose.foundation.layout.Arrangement.Horizontal boxPadding,
            String emptyPlaceHolder,
            T.o_2 composer,
            int changed,
            int changed1) {
        composer.d0(-1204082996);
        int dirty = changed;
        // Argument k sits in bits 1+3k to 3+3k (text at 0xe, modifier at 0x70, and so on). A slot
        // is only filled here when the caller left it zero, and the call's result picks the higher
        // value (4 for text) or the lower one (2).
        if ((changed & 0xe) == 0) {
            dirty |= composer.f(text) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.d(digits) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.c(paddingX) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.c(paddingY) ? 1048576 : 524288;
        }
        if ((changed & 0x1c00000) == 0) {
            dirty |= composer.c(boxSpacing) ? 8388608 : 4194304;
        }
        if ((changed & 0xe000000) == 0) {
            dirty |= composer.f(boxShape) ? 67108864 : 33554432;
        }
        if ((changed & 0x70000000) == 0) {
            dirty |= composer.e(boxBackground) ? 536870912 : 268435456;
        }
        // The second word covers the six arguments from borderStroke to emptyPlaceHolder, with the
        // slots restarting at 0xe.
        int dirty1 = changed1;
        if ((changed1 & 0xe) == 0) {
            dirty1 |= composer.f(borderStroke) ? 4 : 2;
        }
        if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.f(focusedBorderStroke) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.f(textStyle) ? 256 : 128;
        }
        if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.f(cursorBrush) ? 2048 : 1024;
        }
        if ((0xe000 & changed1) == 0) {
            dirty1 |= composer.f(boxPadding) ? 16384 : 8192;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.f(emptyPlaceHolder) ? 131072 : 65536;
        }
        // The body is skipped only when both masked words equal their fixed patterns and
        // composer.E() returns true. Otherwise the row and its boxes are emitted again.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0x5b6db) == 74898 && composer.E()) {
            composer.V();
        } else {
            composer.X();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
            }
            composer.q();
            // Only the boxPadding slot reaches this call: dirty1 >> 9 & 0x70 moves its bits from
            // 0xe000 to 0x70, and the last >> 3 & 0xe brings them to 0xe. The modifier bits, taken
            // from dirty >> 3 & 0xe, shift out and become zero.
            l0_2 rowMeasurePolicy = j0_2.a(boxPadding, h0.c_2.j, composer, (dirty >> 3 & 0xe | dirty1 >> 9 & 0x70) >> 3 & 0xe);
            int compoundKeyHash = T.p_2.u(composer);
            T.l0_2 currentCompositionLocalMap = composer.l();
            h0.p_2 rowModifier = h0.a_2.d(composer, modifier);
            B_2 nodeConstructor = H0.i_2.b;
            composer.f0();
            if (composer.D()) {
                composer.k(nodeConstructor);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, H0.i_2.e, rowMeasurePolicy);
            T.p_2.H(composer, H0.i_2.d, currentCompositionLocalMap);
            H0.h setCompositeHash = H0.i_2.f;
            // The hash is written on the first insertion, or when the value read from composer.P()
            // no longer matches compoundKeyHash.
            if (composer.D() || !c9.m_2.a(composer.P(), compoundKeyHash)) {
                m1.c_2.m(compoundKeyHash, composer, compoundKeyHash, setCompositeHash);
            }
            T.p_2.H(composer, H0.i_2.c, rowModifier);
            composer.b0(1588981560);
            // With digits of zero or less, the row is emitted with no boxes.
            for (int index = 0; index < digits; index++) {
                composer.b0(1588981060);
                h0.m_2 modifierCompanion = h0.m_2.b;
                // A spacer goes before every box except the first, so 6 digits give 5 gaps of
                // boxSpacing.
                if (boxSpacing > 0.0F && index != 0) {
                    D.b_2.e(composer, o0_2.m(modifierCompanion, boxSpacing));
                }
                composer.p(false);
                // The box right after the last entered character holds the cursor.
                boolean isCursorBox = index == text.length();
                h0.p_2 boxModifier = l0.h.a(z.q_2.d(modifierCompanion, boxBackground, boxShape), boxShape);
                // For text "12" with 6 digits, only box 2 gets focusedBorderStroke. When
                // text.length() is digits or more, no box matches, so every box keeps
                // borderStroke, and all do when enabled is false.
                z.y_2 currentBorderStroke = enabled && isCursorBox ? focusedBorderStroke : borderStroke;
                float borderWidth = currentBorderStroke.a;
                M_2 borderBrush = currentBorderStroke.b;
                h0.p_2 then = o0_2.k(boxModifier.c(new z.x_2(borderWidth, borderBrush, boxShape)), paddingX, paddingY);
                F0.Q_2 boxMeasurePolicy = D.r_2.e(h0.c_2.e, false);
                int compoundKeyHash2 = T.p_2.u(composer);
                T.l0_2 currentCompositionLocalMap2 = composer.l();
                h0.p_2 materializedBoxModifier = h0.a_2.d(composer, then);
                B_2 boxNodeConstructor = H0.i_2.b;
                composer.f0();
                if (composer.D()) {
                    composer.k(boxNodeConstructor);
                } else {
                    composer.p0();
                }
                T.p_2.H(composer, H0.i_2.e, boxMeasurePolicy);
                T.p_2.H(composer, H0.i_2.d, currentCompositionLocalMap2);
                H0.h setCompositeHash2 = H0.i_2.f;
                if (composer.D() || !c9.m_2.a(composer.P(), compoundKeyHash2)) {
                    m1.c_2.m(compoundKeyHash2, composer, compoundKeyHash2, setCompositeHash2);
                }
                T.p_2.H(composer, H0.i_2.c, materializedBoxModifier);
                Character ch;
                // A box past the end of text gets the empty string, so it stays blank.
                if (index >= 0 && index < text.length()) {
                    ch = text.charAt(index);
                } else {
                    ch = null;
                }
                String valueOf = ch != null ? ch.toString() : "";
                composer.b0(-41058643);
                // Each box keeps its own state, created once from an all-zero n0.b_2 the first
                // time its slot holds the empty marker and reused on later passes.
                Object rememberedValue = composer.P();
                Object empty = T.j_2.a;
                if (rememberedValue == empty) {
                    rememberedValue = T.p_2.z(new n0.b_2(0.0F, 0.0F, 0.0F, 0.0F));
                    composer.m0(rememberedValue);
                }
                X_2 mutableState = (X_2) rememberedValue;
                composer.p(false);
                // A non-empty placeholder replaces each entered character.
                String str = emptyPlaceHolder.length() > 0 && valueOf.length() > 0 ? emptyPlaceHolder : valueOf;
                n0.b_2 rect = (n0.b_2) mutableState.getValue();
                // The cursor brush is attached only to the enabled cursor box, and it reads the
                // rect held in mutableState. That same state is handed to the remembered
                // InputStateUpdater used as onTextLayout.
                h0.p_2 textModifier = enabled && isCursorBox
                        ? h0.a_2.b(modifierCompanion, new SettingsCardContent2(cursorBrush, 2, rect))
                        : modifierCompanion;
                composer.b0(-41041163);
                Object rememberedValue2 = composer.P();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new InputStateUpdater(mutableState, 2);
                    composer.m0(rememberedValue2);
                }
                Function1 onTextLayout = (Function1) rememberedValue2;
                composer.p(false);
                // Here dirty & 0x380 passes the color slot through where it is, and dirty1 << 12 &
                // 0x380000 moves the textStyle slot from 0x380 up to 0x380000.
                n1_2.b(str, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, textStyle, composer,
                        dirty & 0x380, dirty1 << 12 & 0x380000 | 0x30000, 32760);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.t() returns a group, PinCodeBoxesUpdater keeps every argument and both
        // original changed words so the call can be repeated.
        q0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new PinCodeBoxesUpdater(text, modifier, color, enabled, digits, paddingX, paddingY, boxSpacing, boxShape, boxBackground, borderStroke, focusedBorderStroke, textStyle, cursorBrush, boxPadding, emptyPlaceHolder, changed, changed1);
        }
    }

    /**
     * Takes the same box parameters as PinCodeBoxes plus a toggleStyleHolder callback. The
     * callback is captured by ValueCallbackLambda together with digits and the remembered value
     * state.
     */
    public static final void PinCodeTextField(
            String value,
            Function1 toggleStyleHolder,
            h0.p_2 modifier,
            long color,
            int digits,
            float paddingX,
            float paddingY,
            float boxSpacing,
            Shape shape,
            long boxBackground,
            z.y_2 borderStroke,
            z.y_2 focusedBorderStroke,
            boolean enabled,
            Q_2 textStyle,
            androidx.compose.foundation.layout.Arrangement.Horizontal contentPadding,
            Z_2 borderSpec,
            Y_2 toggleStyle,
            o0.n_2 cursorBrush,
            String emptyPlaceHolder,
            T.o_2 composer,
            int changed,
            int changed1) {
        composer.d0(977456002);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(toggleStyleHolder) ? 32 : 16;
        }
        // The color, digits, paddingX, boxSpacing and boxBackground slots are set to fixed bits
        // (0x36c00, 0xc00000, 0x30000000) without asking the composer.
        int dirtyModifier = ((changed & 0x380) == 0 ? dirty | (composer.f(modifier) ? 256 : 128) : dirty) | 0x36c00;
        int dirtyPaddingY = ((changed & 0x380000) == 0 ? dirtyModifier | (composer.c(paddingY) ? 1048576 : 524288) : dirtyModifier) | 0xc00000;
        int dirtyAll = ((changed & 0xe000000) == 0 ? dirtyPaddingY | (composer.f(shape) ? 67108864 : 33554432) : dirtyPaddingY) | 0x30000000;
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | 2;
        } else {
            dirty1 = changed1;
        }
        // The slots for enabled, textStyle, contentPadding, borderSpec and toggleStyle get the
        // fixed bits 0x1b6d80. The borderStroke slot gets 2 when the caller left it zero.
        int dirty1All = 0x1b6d80 | ((changed1 & 0x70) == 0 ? dirty1 | (composer.f(focusedBorderStroke) ? 32 : 16) : dirty1);
        if ((changed1 & 0x1c00000) == 0) {
            dirty1All |= composer.f(cursorBrush) ? 8388608 : 4194304;
        }
        if ((changed1 & 0xe000000) == 0) {
            dirty1All |= composer.f(emptyPlaceHolder) ? 67108864 : 33554432;
        }
        z.y_2 resolvedBorderStroke;
        Q_2 resolvedTextStyle;
        androidx.compose.foundation.layout.Arrangement.Horizontal resolvedContentPadding;
        Z_2 resolvedBorderSpec;
        Y_2 resolvedToggleStyle;
        // When skipping, the resolved values are just the caller's arguments, so the restart
        // object below reuses them.
        if ((0x5b6db6db & dirtyAll) == 306783378 && (0xb6db6db & dirty1All) == 38347922 && composer.E()) {
            composer.V();
            resolvedBorderStroke = borderStroke;
            resolvedTextStyle = textStyle;
            resolvedContentPadding = contentPadding;
            resolvedBorderSpec = borderSpec;
            resolvedToggleStyle = toggleStyle;
        } else {
            composer.X();
            int dirty1Defaults;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirty1Defaults = dirty1All & ~0xe;
                resolvedBorderStroke = borderStroke;
                resolvedTextStyle = textStyle;
                resolvedContentPadding = contentPadding;
                resolvedBorderSpec = borderSpec;
                resolvedToggleStyle = toggleStyle;
            } else {
                // This branch replaces color, paddingX (48), boxSpacing (10), digits (6), enabled
                // (true) and boxBackground (equal to color), and builds the border stroke, text
                // style, content padding, border spec and toggle style.
                color = o0.r_2.h_2;
                paddingX = 48;
                float borderWidth = j1_2.a;
                ProvidableCompositionLocal<O.y_2> colorsLocal = A_2.a;
                long onSurface = ((O.y_2) composer.j(colorsLocal)).b();
                boxSpacing = 10;
                long contentColor = ((o0.r_2) composer.j(G_2.a)).a;
                if (((O.y_2) composer.j(colorsLocal)).e()) {
                    o0.x_2.A(contentColor);
                } else {
                    o0.x_2.A(contentColor);
                }
                resolvedBorderStroke = z.q_2.a(o0.r_2.c(onSurface, 0.38F), borderWidth);
                // Both branches clear the borderStroke slot before the flags are shifted into the
                // text field call.
                dirty1Defaults = dirty1All & ~0xe;
                resolvedTextStyle = new Q_2(0L, X6.l0_2.y(20), null, null, 0L, 0, 0L, null, null, 16777213);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical defaultContentPadding = D.l.e;
                resolvedBorderSpec = new Z_2(3, 123);
                resolvedToggleStyle = Y_2.g;
                resolvedContentPadding = defaultContentPadding;
                digits = 6;
                enabled = true;
                boxBackground = color;
            }
            composer.q();
            composer.b0(2116334221);
            Object rememberedValue = composer.P();
            Object empty = T.j_2.a;
            // This Boolean state starts false and is shared by AiDealSocket, the onFocusChanged
            // InputStateUpdater and SocketHandler.
            if (rememberedValue == empty) {
                rememberedValue = T.p_2.z(Boolean.FALSE);
                composer.m0(rememberedValue);
            }
            X_2 mutableState = (X_2) rememberedValue;
            Object rememberedValue2 = l2.a_2.e(composer, false, 2116336508);
            if (rememberedValue2 == empty) {
                rememberedValue2 = new m0.v_2();
                composer.m0(rememberedValue2);
            }
            m0.v_2 focusRequester = (m0.v_2) rememberedValue2;
            composer.p(false);
            // The length is passed twice, so "123" gives (3, 3) together with value.
            int length = value.length();
            X0.w_2 textFieldValue = new X0.w_2(H_2.b(length, length), 4, value);
            composer.b0(2116341185);
            // This state is seeded from value only on the first pass. Later values of value do not
            // reset it, but textFieldValue above is rebuilt from value on every pass.
            Object rememberedValue3 = composer.P();
            if (rememberedValue3 == empty) {
                rememberedValue3 = T.p_2.z(value);
                composer.m0(rememberedValue3);
            }
            X_2 mutableState2 = (X_2) rememberedValue3;
            composer.p(false);
            kotlin.Unit unit = N8.s_2.a;
            composer.b0(2116343139);
            Object rememberedValue4 = composer.P();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new AiDealSocket(null, mutableState, focusRequester);
                composer.m0(rememberedValue4);
            }
            b9.n_2 focusEffect = (b9.n_2) rememberedValue4;
            composer.p(false);
            // The key is the constant unit and the lambda is remembered, so the same AiDealSocket
            // instance goes to T.p_2.f on every pass.
            T.p_2.f(composer, focusEffect, unit);
            composer.b0(2116348053);
            // The callback is rebuilt when the digits slot reads 16384 or the toggleStyleHolder
            // slot reads 32, or when nothing is stored yet. Otherwise the earlier
            // ValueCallbackLambda, with its captured digits and callback, is kept.
            boolean callbackChanged = (0xe000 & dirtyAll) == 16384 | (dirtyAll & 0x70) == 32;
            Object rememberedValue5 = composer.P();
            if (callbackChanged || rememberedValue5 == empty) {
                rememberedValue5 = new ValueCallbackLambda(digits, toggleStyleHolder, mutableState2);
                composer.m0(rememberedValue5);
            }
            Function1 onValueChange = (Function1) rememberedValue5;
            composer.p(false);
            h0.p_2 focusModifier = m0.d_2.j(h0.m_2.b, focusRequester);
            composer.b0(2116360989);
            Object rememberedValue6 = composer.P();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new InputStateUpdater(mutableState, 3);
                composer.m0(rememberedValue6);
            }
            Function1 onFocusChanged = (Function1) rememberedValue6;
            composer.p(false);
            h0.p_2 textFieldModifier = m0.d_2.t(focusModifier, onFocusChanged);
            M_2 cursorColorBrush = new M_2(o0.r_2.h_2);
            b0.d_2 decorationBox = b0.e_2.d(-525072897,
                    new SocketHandler(textFieldValue, modifier, color, mutableState, digits, paddingX, paddingY, boxSpacing, shape, boxBackground, resolvedBorderStroke, focusedBorderStroke, resolvedTextStyle, cursorBrush, resolvedContentPadding, emptyPlaceHolder), composer);
            // The shift by 3 lines each slot up with the callee's argument order. enabled moves
            // from 0x380 to 0x1c00 (argument 3), borderSpec from 0x70000 to 0x380000 (argument 6)
            // and toggleStyle from 0x380000 to 0x1c00000 (argument 7). The constant 0x6000000
            // fills the slot of the literal true (argument 8).
            int shifted = dirty1Defaults << 3;
            J.j_2.a(textFieldValue, onValueChange, textFieldModifier, enabled, false, null, resolvedBorderSpec, resolvedToggleStyle, true, 0, 0, null, null, null, cursorColorBrush, decorationBox, composer,
                    shifted & 0x1c00 | 0x6000000 | 0x380000 & shifted | shifted & 0x1c00000, 221184);
        }
        // The restart object gets the resolved values, so a skipped pass and a defaulted pass both
        // repeat with what was used.
        q0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ResetSessionReceiver(value, toggleStyleHolder, modifier, color, digits, paddingX, paddingY, boxSpacing, shape, boxBackground, resolvedBorderStroke, focusedBorderStroke, enabled, resolvedTextStyle, resolvedContentPadding, resolvedBorderSpec, resolvedToggleStyle, cursorBrush, emptyPlaceHolder, changed, changed1);
        }
    }

    /**
     * The webViewModel passed into the content and the restart object is the one obtained here
     * from the current ViewModelStoreOwner, not the model argument.
     */
    public static final void PayScreen(h0.p_2 modifier, PayViewModel viewModel, String discountCode,
            androidx.navigation.A_2 rootNavController, CustomWebViewViewModel model, T.o_2 composer, int changed) {
        composer.d0(1249179494);
        h0.m_2 modifierCompanion = h0.m_2.b;
        composer.c0(1890788296);
        // An IllegalStateException stops composition when no owner is available.
        androidx.lifecycle.ViewModelStoreOwner current = f2.a_2.a(composer);
        if (current == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        androidx.lifecycle.ViewModelProvider.Factory factory = Na.d_2.u(current, composer);
        composer.c0(1729797275);
        // Owners that implement HasDefaultViewModelProviderFactory supply their own default
        // creation extras. Any other owner gets e2.a_2.b.
        androidx.lifecycle.viewmodel.CreationExtras extras = current instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : e2.a_2.b;
        ViewModel created = f3.g_2.S(CustomWebViewViewModel.class, current, factory, extras, composer);
        composer.p(false);
        composer.p(false);
        CustomWebViewViewModel webViewModel = (CustomWebViewViewModel) created;
        // The coroutine scope is created once and kept across passes, so PayScreenLambda always
        // gets the same scope.
        Object rememberedValue = composer.P();
        if (rememberedValue == T.j_2.a) {
            rememberedValue = T.p_2.q(composer);
            composer.m0(rememberedValue);
        }
        ua.y_2 coroutineScope = (ua.y_2) rememberedValue;
        J0 scaffoldState = H0_2.d(composer);
        // The pay event state: reading it recomposes the content whenever an outcome is stored.
        androidx.compose.runtime.State payState = viewModel.getPayEvent();
        // PayScreenLambda gets the view model, the nav controller, the scope, the web view model,
        // the pay state, the discount code and the scaffold state. The top slot gets TrackedScreen
        // with the bare modifier companion.
        H0_2.a(modifier, scaffoldState, null, null, b0.e_2.d(1132723423, new TrackedScreen(1, modifierCompanion), composer), null, 0, false, null, false, null, 0.0F, 0L,
                0L, 0L, 0L, 0L, b0.e_2.d(586946724, new PayScreenLambda(viewModel, rootNavController, coroutineScope, webViewModel, payState, discountCode, scaffoldState), composer),
                composer, 24576, 12582912);
        // PayNavigationAction gets the same view model and nav controller, with 0 as its last
        // argument.
        Na.m_2.a(false, new PayNavigationAction(viewModel, rootNavController, 0), composer, 0);
        // ScreenContentLambda repeats this call with the same arguments, tagged with 1.
        q0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda(modifier, viewModel, discountCode, rootNavController, webViewModel, changed, 1);
        }
    }
}
