/*
 * Emits a single-wheel picker over a list of options: an action bar with dismiss and confirm
 * buttons above one wheel. A remembered int state, currentItem, holds the wheel's selected index.
 * The wheel's updater pushes that index into the view, and the confirm callback receives the state
 * together with the options and onConfirm. The options are wrapped in a U4.a_2 adapter kept in
 * composer state.
 */
package app.datepicker;

import D.j0_2;
import D.m0_2;
import D.o0_2;

import Q.Z_2;

import T.X_2;
import T.d0_2;
import T.l0_2;

import app.auth.CallbackWrapper;
import app.compose.main.DispatchLambda;
import screens.ScreenActionCallbackPlaceholder;
import theme.DatePickerColors;

import java.util.List;

public final class DatePickerContent implements b9.n_2 {
    public final b9.a_2 onDismiss;
    public final List options;
    public final b9.k onConfirm;

    public DatePickerContent(b9.a_2 onDismiss, List options, b9.k onConfirm) {
        this.onDismiss = onDismiss;
        this.options = options;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        // Same skip test as in DatePickerColumns: a masked value of 2 together with composer.E()
        // being true runs only composer.V().
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.V();
        } else {
            composer.b0(-1513284517);
            Object rememberedValue = composer.P();
            Object empty = T.j_2.a;
            // currentItem starts at 0, so the first option is selected until the wheel reports a
            // change. The state is created only while the slot holds the empty marker and is
            // reused afterwards.
            if (rememberedValue == empty) {
                rememberedValue = T.MutableIntStateOfKt.d0_2(0);
                composer.m0(rememberedValue);
            }
            d0_2 currentItem = (d0_2) rememberedValue;
            composer.p(false);
            h0.m_2 modifier = h0.m_2.b;
            h0.p_2 fillWidth = o0_2.c(modifier, 1.0f);
            D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);
            int keyHash = T.p_2.u(composer);
            l0_2 localMap = composer.l();
            h0.p_2 materialized = h0.a_2.d(composer, fillWidth);
            H0.j_2.e0.getClass();
            H0.B_2 nodeFactory = H0.i_2.b;
            composer.f0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            H0.h setMeasurePolicy = H0.i_2.e;
            T.p_2.H(composer, setMeasurePolicy, columnPolicy);
            H0.h setLocalMap = H0.i_2.d;
            T.p_2.H(composer, setLocalMap, localMap);
            H0.h setKeyHash = H0.i_2.f;
            if (composer.D() || !c9.m_2.a(composer.P(), keyHash)) {
                m1.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            H0.h setModifier = H0.i_2.c;
            T.p_2.H(composer, setModifier, materialized);
            // The bar passes 48 here, where DatePickerColumns passes 38.
            h0.p_2 barSize = o0_2.e(o0_2.c(modifier, 1.0f), 48);
            long barColor = DatePickerColors.actionBarBackground;
            androidx.compose.ui.graphics.Shape rectangle = o0.x_2.b;
            h0.p_2 barModifier = z.q_2.d(barSize, barColor, rectangle);
            h0.g_2 centerVertically = h0.c_2.k;
            D.l0_2 rowPolicy = j0_2.a(D.l.a, centerVertically, composer, 48);
            int rowKeyHash = T.p_2.u(composer);
            l0_2 rowLocalMap = composer.l();
            h0.p_2 rowMaterialized = h0.a_2.d(composer, barModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, setMeasurePolicy, rowPolicy);
            T.p_2.H(composer, setLocalMap, rowLocalMap);
            if (composer.D() || !c9.m_2.a(composer.P(), rowKeyHash)) {
                m1.c_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            T.p_2.H(composer, setModifier, rowMaterialized);
            composer.b0(-518241779);
            b9.a_2 dismiss = this.onDismiss;
            boolean dismissChanged = composer.f(dismiss);
            Object dismissCallback = composer.P();
            if (dismissChanged || dismissCallback == empty) {
                // Kind 6 is used here, versus kind 7 in DatePickerColumns. The wrapper is rebuilt
                // only when onDismiss changes or the slot is empty.
                dismissCallback = new CallbackWrapper(dismiss, 6);
                composer.m0(dismissCallback);
            }
            b9.a_2 dismissClick = (b9.a_2) dismissCallback;
            composer.p(false);
            Z_2.g(dismissClick, null, false, null, null, null, null, null, null, TextButtonStyles.strongStyle, composer, 805306368, 510);
            D.r_2.a(m0_2.a(modifier), composer, 0);
            // Unlike the dismiss callback, the confirm callback is constructed anew on every
            // composition that is not skipped. It is given the current options, onConfirm and the
            // currentItem state object.
            Z_2.g(new ScreenActionCallbackPlaceholder(this.options, this.onConfirm, currentItem, 3), null, false, null, null, null, null, null, null, TextButtonStyles.altStyle, composer,
                    805306368, 510);
            Object adapterValue = l2.a_2.e(composer, true, -501368067);
            if (adapterValue == empty) {
                // Wraps this.options in a U4.a_2 and holds it in a state created by T.p_2.z; this
                // happens only while the slot holds the empty marker.
                adapterValue = T.p_2.z(new U4.a_2(this.options));
                composer.m0(adapterValue);
            }
            X_2 adapter = (X_2) adapterValue;
            composer.p(false);
            h0.p_2 wheelModifier = z.q_2.d(o0_2.c(o0_2.n(modifier), 1.0f), o0.r_2.d, rectangle);
            composer.b0(-501358036);
            Object factoryValue = composer.P();
            if (factoryValue == empty) {
                // The factory takes no key, so once stored it is reused for every later
                // composition; it is given the currentItem state.
                factoryValue = new DispatchLambda(8, currentItem);
                composer.m0(factoryValue);
            }
            b9.k viewFactory = (b9.k) factoryValue;
            Object updateValue = l2.a_2.e(composer, false, -501348892);
            if (updateValue == empty) {
                // Kind 0 sets the adapter straight from the state and uses currentItem's value as
                // the item index. Kinds 2, 4 and 6 instead search the list for an option value.
                updateValue = new WheelColumnBuilder(adapter, currentItem, 0);
                composer.m0(updateValue);
            }
            b9.k viewUpdate = (b9.k) updateValue;
            composer.p(false);
            // Follows the same factory and updater pattern as the three wheels in
            // DatePickerColumns.
            h1.j_2.a(viewFactory, wheelModifier, viewUpdate, composer, 438, 0);
            composer.p(true);
        }
        return N8.s_2.a;
    }
}
