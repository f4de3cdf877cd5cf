/*
 * Builds Compose UI content through one Function3 whose kind field, fixed by the constructor that
 * ran, picks a branch in invoke. Kind 0 lays out a column with a header (an icon running
 * PayNavigationAction and a title) over a padded form. The form holds a prompt, a PinCodeTextField
 * fed from PayViewModel input, ConfirmCancelDialog calls gated by four view-model flags, and three
 * blocks passed to T.p_2.f. Kind 1 lays out a card body: title, divider, message and a row of one
 * or two buttons chosen by a button-type string. Both constructors store their arguments in the
 * same Object fields, whose meaning depends on kind, so each branch of invoke casts them back in
 * its own way.
 */
package app.pay;

import D.K_2;
import D.d0_2;
import D.f0_2;
import D.j0_2;
import D.m0_2;
import D.o0_2;

import F0.Q_2;

import H0.B_2;

import O.J0;
import O.j1_2;
import O.n1_2;

import Q.Z_2;
import Q.v0_2;

import T.X_2;
import T.l0_2;

import androidx.navigation.A_2;

import app.auth.CallbackWrapper;
import app.settings.ScreenActionCallback;
import app.support.AppHelpers;
import app.ui.theme.AppColors;
import theme.AppFonts;
import app.typeface.TypefaceBase;
import app.ui.compose.ButtonContentLambda;
import app.ui.compose.VariantButtonLambda;
import app.ui.util.AppHelpersKt;

import kotlin.jvm.functions.Function0;
import b9.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayEvent;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;

import kotlin.Unit;

import o0.M_2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable content lambda: kind 0 renders the payment password screen,
 * kind 1 renders the content of a one- or two-button dialog card.
 */
public final class PayScreenLambda implements Function3 {
    /**
     * Set to 0 by the view-model constructor and to 1 by the string/callback constructor; invoke
     * sends any value other than 0 to the card branch.
     */
    public final int kind;
    /**
     * The value fields change meaning by kind: for kind 0 they hold view model, nav controller,
     * coroutine scope, web view model, event state and a J0; for kind 1 they hold message, button
     * type, first callback, second callback, first label and second label.
     */
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;
    /**
     * Kind 0 only forwards this to PayEventHandlerJob inside the event block; kind 1 draws it as
     * the card title.
     */
    public final String text;
    public final Object value6;

    /**
     * The parameter types match the casts that case 0 applies to viewModel, navController,
     * coroutineScope and the web view model, and the J0 cast made later inside the event lambda.
     */
    public PayScreenLambda(PayViewModel viewModel, A_2 navController, CoroutineScope coroutineScope, CustomWebViewViewModel customWebViewViewModel, androidx.compose.runtime.State eventState, String text, J0 state) {
        this.kind = 0;
        this.value1 = viewModel;
        this.value2 = navController;
        this.value3 = coroutineScope;
        this.value4 = customWebViewViewModel;
        this.value5 = eventState;
        this.text = text;
        this.value6 = state;
    }

    /**
     * The title goes to text and the rest fill value1 to value6 in argument order, so firstLabel
     * lands in value5 and secondLabel in value6.
     */
    public PayScreenLambda(String title, String message, String buttonType, Function0 onFirstClick, ScreenActionCallback onSecondClick, String firstLabel, String secondLabel) {
        this.kind = 1;
        this.text = title;
        this.value1 = message;
        this.value2 = buttonType;
        this.value3 = onFirstClick;
        this.value4 = onSecondClick;
        this.value5 = firstLabel;
        this.value6 = secondLabel;
    }

    /**
     * Receives the scope receiver, the composer and the changed-flags int, records the layout on
     * the composer, and returns Unit on every path.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object value6 = this.value6;
        Object value4 = this.value4;
        Object value5 = this.value5;
        Object value3 = this.value3;
        Object value2 = this.value2;
        Object value1 = this.value1;
        // Only kind 0 takes the screen branch; every other value falls to default.
        switch (this.kind) {
            case 0: {
                d0_2 innerPadding = (d0_2) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the padding receiver is null, reporting the parameter name as "it".
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                // When the masked changed bits equal 16 and composer.E() is true, this branch
                // calls only composer.V() and emits nothing below; otherwise the whole screen is
                // laid out again.
                if ((changed & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.m_2 modifier = h0.m_2.b;
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = D.l.c;
                    h0.f_2 horizontalAlignment = h0.c_2.l;
                    // The outer column uses arrangement D.l.c and alignment h0.c_2.l; the same
                    // alignment is reused by the inner form column.
                    D.A_2 columnPolicy = D.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int columnKey = T.p_2.u(composer);
                    l0_2 columnLocals = composer.l();
                    h0.p_2 columnModifier = h0.a_2.d(composer, modifier);
                    B_2 nodeFactory = H0.i_2.b;
                    // Every container here follows one sequence: f0, then k(nodeFactory) or p0
                    // depending on composer.D(), then the measure policy, locals, composite key
                    // and modifier through the H0.i_2 setters. Each opening is matched later by a
                    // p(true), so adding or removing a container means changing those closing
                    // calls too.
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    H0.h setMeasurePolicy = H0.i_2.e;
                    T.p_2.H(composer, setMeasurePolicy, columnPolicy);
                    H0.h setLocals = H0.i_2.d;
                    T.p_2.H(composer, setLocals, columnLocals);
                    H0.h setCompositeKey = H0.i_2.f;
                    // The composite key is written on the composer.D() path, or when the stored slot
                    // value differs from the key just read. Otherwise the write is skipped.
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), columnKey)) {
                        m1.c_2.m(columnKey, composer, columnKey, setCompositeKey);
                    }
                    H0.h setModifier = H0.i_2.c;
                    T.p_2.H(composer, setModifier, columnModifier);
                    h0.p_2 headerSize = o0_2.e(o0_2.c(modifier, 1.0F), 51);
                    long headerColor = o0.r_2.d;
                    androidx.compose.ui.graphics.Shape rectangle = o0.x_2.b;
                    h0.p_2 headerBackground = z.q_2.d(headerSize, headerColor, rectangle);
                    // The header box has two children placed through boxScope.c: the icon with
                    // h0.c_2.d and the title with h0.c_2.e.
                    androidx.compose.ui.Alignment topStart = h0.c_2.a;
                    Q_2 headerPolicy = D.r_2.e(topStart, false);
                    int headerKey = T.p_2.u(composer);
                    l0_2 headerLocals = composer.l();
                    h0.p_2 headerModifier = h0.a_2.d(composer, headerBackground);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, headerPolicy);
                    T.p_2.H(composer, setLocals, headerLocals);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), headerKey)) {
                        m1.c_2.m(headerKey, composer, headerKey, setCompositeKey);
                    }
                    T.p_2.H(composer, setModifier, headerModifier);
                    D.v_2 boxScope = D.v_2.b;
                    PayViewModel viewModel = (PayViewModel) value1;
                    A_2 navController = (A_2) value2;
                    // Tapping the icon at the header's start runs PayNavigationAction variant 1 with
                    // the view model and nav controller.
                    z.q_2.c(AppHelpersKt.vectorResourcePainter(2131231177, composer, 0), null, z.q_2.i(boxScope.c(modifier, h0.c_2.d), false, null, new PayNavigationAction(viewModel, navController, 1), 7), null, null, 0.0F, null, composer, 56, 120);
                    W0.z_2 bold = new W0.z_2(700);
                    long titleColor = o0.r_2.b;
                    n1_2.b("授權支付", boxScope.c(modifier, h0.c_2.e), titleColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 131032);
                    // Closes the header box only; the outer column stays open until the three
                    // p(true) calls at the end of this branch.
                    composer.p(true);
                    // The content box draws AppColors.surface on the same rectangle shape as the
                    // header, with o0_2.c chained after the background.
                    h0.p_2 contentBackground = z.q_2.d(modifier, AppColors.surface, rectangle).c(o0_2.c);
                    Q_2 contentPolicy = D.r_2.e(topStart, false);
                    int contentKey = T.p_2.u(composer);
                    l0_2 contentLocals = composer.l();
                    h0.p_2 contentModifier = h0.a_2.d(composer, contentBackground);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, contentPolicy);
                    T.p_2.H(composer, setLocals, contentLocals);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), contentKey)) {
                        m1.c_2.m(contentKey, composer, contentKey, setCompositeKey);
                    }
                    T.p_2.H(composer, setModifier, contentModifier);
                    // The form column spaces its children with D.i_2(50); 40 is the only nonzero
                    // value passed to D.b_2.s for its padding.
                    D.i_2 formSpacing = new D.i_2(50);
                    h0.p_2 formPadding = D.b_2.s(modifier, 0.0F, 40, 0.0F, 0.0F, 13);
                    D.A_2 formPolicy = D.y_2.a(formSpacing, horizontalAlignment, composer, 6);
                    int formKey = T.p_2.u(composer);
                    l0_2 formLocals = composer.l();
                    h0.p_2 formModifier = h0.a_2.d(composer, formPadding);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, formPolicy);
                    T.p_2.H(composer, setLocals, formLocals);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), formKey)) {
                        m1.c_2.m(formKey, composer, formKey, setCompositeKey);
                    }
                    T.p_2.H(composer, setModifier, formModifier);
                    long primaryColor = AppColors.primary;
                    androidx.compose.ui.text.font.FontFamily labelFont = AppFonts.fontFamily;
                    long labelSize = AppHelpers.packInt(20);
                    S0.Q_2 labelStyle = new S0.Q_2(primaryColor, labelSize, null, labelFont, 0L, 0, 0L, null, null, 16777180);
                    h0.f_2 centerHorizontally = h0.c_2.m;
                    // The prompt takes its color, size packInt(20) and font from labelStyle, while
                    // the separate color arguments stay 0L, and its modifier centers it with
                    // h0.c_2.m.
                    n1_2.b("請輸入支付密碼", new K_2(centerHorizontally), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 65532);
                    // Read on every pass, so the field shows whatever getInput() returns now; the
                    // change callback is CheckOldPasswordRequestLambda variant 2 bound to the same
                    // viewModel.
                    String password = viewModel.getInput();
                    h0.p_2 fieldModifier = o0_2.c(D.b_2.o(modifier, 10), 1.0F);
                    M_2 cursorBrush = new M_2(o0.r_2.h_2);
                    androidx.compose.foundation.shape.RoundedCornerShape cellShape = I.e_2.a(8);
                    z.y_2 cellBorder = z.q_2.a(primaryColor, j1_2.b);
                    // The cells use the RoundedCornerShape from I.e_2.a(8) and an
                    // AppColors.primary border, the cursor brush wraps o0.r_2.h_2, and "*" is
                    // passed as the character argument.
                    PayScreenKt.PinCodeTextField(password, new CheckOldPasswordRequestLambda(2, viewModel), fieldModifier, 0L, 0, 0.0F, 80, 0.0F, cellShape, 0L, null, cellBorder, false, null, null, null, null, cursorBrush, "*", composer, 1573248, 113246208);
                    // Each of the four dialog checks sits inside its own b0(id) and p(false) pair,
                    // and the pair runs whether or not the flag is set, so the composer gets the
                    // same grouping on every pass.
                    composer.b0(640412030);
                    // The flags are read from the view model's state holders on every pass; if
                    // several are true at once, all the matching dialogs are called, in this
                    // order.
                    boolean biometricCancelled = (Boolean) viewModel.showCancelBiometricDialog.getValue();
                    CoroutineScope coroutineScope = (CoroutineScope) value3;
                    CustomWebViewViewModel webViewModel = (CustomWebViewViewModel) value4;
                    if (biometricCancelled) {
                        TypefaceBase.ConfirmCancelDialog("已取消您的臉部/指紋支付服務，請於下次交易時，輸入您的支付密碼進行支付", "確認", null, false, null, null, new PayNavActions(coroutineScope, webViewModel, viewModel, navController, 0), composer, 3126, 52);
                    }
                    composer.p(false);
                    composer.b0(640435089);
                    if ((Boolean) viewModel.showSetBiometricDialog.getValue()) {
                        // Both biometric dialogs get a PayNavActions with the same four captures,
                        // differing only in variant 0 or 1.
                        TypefaceBase.ConfirmCancelDialog("已紀錄您的登入資料，您可透過臉部/指紋取代您的支付密碼使用", "確認", null, false, null, null, new PayNavActions(coroutineScope, webViewModel, viewModel, navController, 1), composer, 3126, 52);
                    }
                    composer.p(false);
                    composer.b0(640457533);
                    // The wrong-password and error dialogs use PayStateReset variants 0 and 1; the
                    // error dialog shows viewModel.errorMessage instead of fixed text.
                    if ((Boolean) viewModel.showWrongPasswordDialog.getValue()) {
                        TypefaceBase.ConfirmCancelDialog("密碼不正確", "確認", null, false, null, null, new PayStateReset(viewModel, 0), composer, 3126, 52);
                    }
                    composer.p(false);
                    composer.b0(640473484);
                    if ((Boolean) viewModel.showErrorDialog.getValue()) {
                        TypefaceBase.ConfirmCancelDialog((String) viewModel.errorMessage.getValue(), "確認", null, false, null, null, new PayStateReset(viewModel, 1), composer, 3120, 52);
                    }
                    composer.p(false);
                    // Three blocks are passed to T.p_2.f, each with a different last argument: the
                    // constant unit for ClearInputCoroutine, the input read just below for
                    // PayCodeCheckCoroutine, and the current PayEvent for the handler lambda.
                    T.p_2.f(composer, new ClearInputCoroutine(viewModel, null), unit);
                    // The input is read again after the field has been emitted, and this value is
                    // the last argument for PayCodeCheckCoroutine.
                    String currentPassword = viewModel.getInput();
                    T.p_2.f(composer, new PayCodeCheckCoroutine(viewModel, webViewModel, null), currentPassword);
                    X_2 eventState = (X_2) value5;
                    // The event is read here only as the last argument; the lambda receives the
                    // eventState holder itself rather than this value.
                    PayEvent event = (PayEvent) eventState.getValue();
                    // The lambda ignores its first argument and forwards the continuation; value6
                    // is cast to J0 only when the block runs, not while the screen is laid out.
                    T.p_2.f(composer, (b9.n_2) (s, c) -> PayEventHandlerJobKt.PayEventHandlerJob(text, navController, viewModel, coroutineScope, eventState, (J0) value6, (kotlin.coroutines.Continuation) c), event);
                    // These close, in order, the form column, the content box and the outer
                    // column.
                    composer.p(true);
                    composer.p(true);
                    composer.p(true);
                }
                break;
            }
            default: {
                androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) scope;
                T.o_2 composer = (T.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the card scope is null, reporting the name "$this$Card".
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((changed & 81) == 16 && composer.E()) {
                    composer.V();
                } else {
                    h0.m_2 modifier = h0.m_2.b;
                    h0.p_2 fillModifier = o0_2.c;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = D.l.e;
                    // The card column fills via o0_2.c and uses D.l.e with h0.c_2.m; D.l.e is also
                    // the row arrangement when there is only one button.
                    D.A_2 columnPolicy = D.y_2.a(centerArrangement, h0.c_2.m, composer, 54);
                    int columnKey = T.p_2.u(composer);
                    l0_2 columnLocals = composer.l();
                    h0.p_2 columnModifier = h0.a_2.d(composer, fillModifier);
                    B_2 nodeFactory = H0.i_2.b;
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    H0.h setMeasurePolicy = H0.i_2.e;
                    T.p_2.H(composer, setMeasurePolicy, columnPolicy);
                    H0.h setLocals = H0.i_2.d;
                    T.p_2.H(composer, setLocals, columnLocals);
                    H0.h setCompositeKey = H0.i_2.f;
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), columnKey)) {
                        m1.c_2.m(columnKey, composer, columnKey, setCompositeKey);
                    }
                    H0.h setModifier = H0.i_2.c;
                    T.p_2.H(composer, setModifier, columnModifier);
                    long titleColor = AppColors.titleText;
                    long titleSize = AppHelpers.packInt(17);
                    W0.z_2 bold = new W0.z_2(700);
                    androidx.compose.ui.text.font.FontFamily titleFont = AppFonts.fontFamily;
                    h0.p_2 titlePadding = D.b_2.s(modifier, 0.0F, 18, 0.0F, 0.0F, 13);
                    d1.k titleAlign = new d1.k(3);
                    // The title is this.text, bold 700 at packInt(17) in AppFonts.fontFamily, with
                    // d1.k(3) alignment as for the message.
                    v0_2.b(this.text, titlePadding, titleColor, titleSize, null, bold, titleFont, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 1772976, 0, 130448);
                    long dividerColor = o0.x_2.e(4293190884L);
                    float largeSpacing = 16;
                    float smallSpacing = 8;
                    // The divider between title and message is drawn by Z_2.d with the 8 and 16
                    // spacing values and the fixed color from o0.x_2.e.
                    Z_2.d(D.b_2.s(modifier, smallSpacing, largeSpacing, smallSpacing, 0.0F, 8), 2, dividerColor, composer, 432);
                    long messageColor = AppColors.bodyText;
                    long messageSize = AppHelpers.packInt(16);
                    float messageInset = 50;
                    h0.p_2 messagePadding = D.b_2.s(modifier, messageInset, largeSpacing, messageInset, 0.0F, 8);
                    d1.k messageAlign = new d1.k(3);
                    // The message is value1 in AppColors.bodyText at packInt(16), with 50 passed
                    // on both outer sides and 16 in the second position.
                    v0_2.b((String) value1, messagePadding, messageColor, messageSize, null, null, null, 0L, null, messageAlign, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130544);
                    String buttonType = (String) value2;
                    // Only the exact string "twoButton" gives D.i_2(16) spacing. Any other value,
                    // including null (Intrinsics.areEqual accepts null), falls back to
                    // centerArrangement, so "single" gives one centered button.
                    androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = Intrinsics.areEqual(buttonType, "twoButton") ? new D.i_2(largeSpacing) : centerArrangement;
                    h0.p_2 rowSize = o0_2.c(modifier, 1.0F);
                    D.l0_2 rowPolicy = j0_2.a(rowArrangement, h0.c_2.j, composer, 0);
                    int rowKey = T.p_2.u(composer);
                    l0_2 rowLocals = composer.l();
                    h0.p_2 rowModifier = h0.a_2.d(composer, rowSize);
                    composer.f0();
                    if (composer.D()) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    T.p_2.H(composer, setMeasurePolicy, rowPolicy);
                    T.p_2.H(composer, setLocals, rowLocals);
                    if (composer.D() || !Intrinsics.areEqual(composer.P(), rowKey)) {
                        m1.c_2.m(rowKey, composer, rowKey, setCompositeKey);
                    }
                    T.p_2.H(composer, setModifier, rowModifier);
                    composer.b0(359684600);
                    // The same equality test decides whether the first button appears and which
                    // modifier the second one takes, so the three checks always agree for a given
                    // card.
                    boolean twoButtons = Intrinsics.areEqual(buttonType, "twoButton");
                    Object empty = T.j_2.a;
                    // The first button is only shown in the two-button layout.
                    if (twoButtons) {
                        // The first button's modifier chains m0_2.a and passes 8, 16 and 8 to
                        // D.b_2.s, and AppColors.buttonSecondary supplies both its colors and a
                        // border of width 1.
                        h0.p_2 buttonModifier = D.b_2.s(m0_2.a(modifier), smallSpacing, largeSpacing, 0.0F, smallSpacing, 4);
                        f0_2 defaultPadding = Q.s_2.a;
                        androidx.compose.material3.ButtonElevation elevation = O2.f_2.C(composer);
                        androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(smallSpacing);
                        long buttonColor = AppColors.buttonSecondary;
                        Q.r_2 colors = Q.s_2.a(buttonColor, composer);
                        float horizontalPadding = 10;
                        float verticalPadding = 12;
                        f0_2 contentPadding = new f0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                        z.y_2 border = z.q_2.a(buttonColor, 1);
                        composer.b0(359712658);
                        Function0 onFirstClick = (Function0) value3;
                        // The wrapper is rebuilt only when composer.f reports that onFirstClick
                        // changed or the slot holds T.j_2.a; otherwise the stored wrapper is
                        // reused, so onClick stays the same object between passes.
                        boolean callbackChanged = composer.f(onFirstClick);
                        Object remembered = composer.P();
                        if (callbackChanged || remembered == empty) {
                            // The method reference is bound when evaluated, so a null onFirstClick
                            // throws NullPointerException here.
                            remembered = new CallbackWrapper(onFirstClick::invoke, 12);
                            composer.m0(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.p(false);
                        // The first button's label is firstLabel from value5, passed through
                        // ButtonContentLambda variant 1.
                        Z_2.b(onClick, buttonModifier, false, shape, colors, elevation, border.real, contentPadding, null, b0.e_2.d(-1016163716, new ButtonContentLambda((String) value5, 1), composer), composer, 819462144, 260);
                    }
                    // Closes the b0(359684600) group whether or not the first button was emitted.
                    composer.p(false);
                    // With two buttons the second shares the row through m0_2.a; alone it fills
                    // the width and is passed through o0_2.e with 47. Both forms pass 16 and 8
                    // spacing to D.b_2.s.
                    h0.p_2 buttonModifier = Intrinsics.areEqual(buttonType, "twoButton") ? D.b_2.s(m0_2.a(modifier), 0.0F, largeSpacing, smallSpacing, smallSpacing, 1)
                            : D.b_2.s(o0_2.e(o0_2.c(modifier, 1.0F), 47), 0.0F, largeSpacing, smallSpacing, smallSpacing, 1);
                    f0_2 defaultPadding = Q.s_2.a;
                    androidx.compose.material3.ButtonElevation elevation = O2.f_2.C(composer);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = I.e_2.a(smallSpacing);
                    // The second button uses AppColors.buttonPrimary colors and gets null where
                    // the first button got its border.
                    Q.r_2 colors = Q.s_2.a(AppColors.buttonPrimary, composer);
                    float horizontalPadding = 10;
                    float verticalPadding = 12;
                    f0_2 contentPadding = new f0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    composer.b0(359785102);
                    ScreenActionCallback onSecondClick = (ScreenActionCallback) value4;
                    boolean callbackChanged = composer.f(onSecondClick);
                    Object remembered = composer.P();
                    // This follows the first button's caching rule: ActionCallbackLambda variant 6
                    // around onSecondClick is created only when that callback changes or the slot
                    // holds T.j_2.a.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ActionCallbackLambda(6, onSecondClick);
                        composer.m0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // The label is secondLabel from value6, and buttonType is also handed to
                    // VariantButtonLambda variant 1.
                    Z_2.b(onClick, buttonModifier, false, shape, colors, elevation, null, contentPadding, null, b0.e_2.d(-133366559, new VariantButtonLambda(buttonType, (String) value6, 1), composer), composer, 817889280, 324);
                    // Closes the button row, then the card column.
                    composer.p(true);
                    composer.p(true);
                }
                break;
            }
        }
        // Unit is returned for both kinds, whether the layout was emitted or skipped.
        return unit;
    }
}
