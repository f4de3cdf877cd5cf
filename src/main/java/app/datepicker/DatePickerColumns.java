/*
 * Emits the three-wheel date picker body: an action bar row with a dismiss and a confirm text
 * button, then a row holding one wheel each for year, month and day of month. Each wheel is
 * created by a WheelColumnBuilder factory from a Context and refreshed by a WheelColumnBuilder
 * updater that reads the matching options state and selected-value state. The three selected
 * states are also handed to the confirm callback, so it is given the states the wheel listeners
 * write into. Callbacks and wheel builders are cached through the composer and rebuilt only when
 * their key changes or the slot still holds the empty marker.
 */
package app.datepicker;

import D.j0_2;
import D.m0_2;
import D.o0_2;

import Q.Z_2;

import T.X_2;
import T.d0_2;
import T.l0_2;

import app.account.LoginActionTask;
import app.auth.CallbackWrapper;
import theme.DatePickerColors;

public final class DatePickerColumns implements b9.n_2 {
    public final b9.a_2 onDismiss;
    public final b9.k onConfirm;
    /**
     * The three selected states hold option values, not wheel indexes: the updaters search the
     * option lists for these values and the listeners write values back.
     */
    public final d0_2 selectedYear;
    public final d0_2 selectedMonth;
    public final d0_2 selectedDayOfMonth;
    /**
     * Each of these states holds a List of MenuOption for one wheel, and the updaters read the
     * current list on every refresh.
     */
    public final X_2 selectableYears;
    public final X_2 selectableMonths;
    public final X_2 selectableDayOfMonths;

    public DatePickerColumns(b9.a_2 onDismiss, b9.k onConfirm, d0_2 selectedYear, d0_2 selectedMonth, d0_2 selectedDayOfMonth, X_2 selectableYears, X_2 selectableMonths, X_2 selectableDayOfMonths) {
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.selectedDayOfMonth = selectedDayOfMonth;
        this.selectableYears = selectableYears;
        this.selectableMonths = selectableMonths;
        this.selectableDayOfMonths = selectableDayOfMonths;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 composer = (T.o_2) obj;
        // The skip path needs both conditions: the second argument masked with 11 equals 2 (bit 1
        // set, bits 0 and 3 clear), and composer.E() is true. For example, 6 & 11 gives 2, while 3
        // & 11 gives 3 and always rebuilds.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.V();
        } else {
            h0.m_2 modifier = h0.m_2.b;
            h0.p_2 fillWidth = o0_2.c(modifier, 1.0f);
            D.A_2 columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0);
            int keyHash = T.p_2.u(composer);
            l0_2 localMap = composer.l();
            h0.p_2 materialized = h0.a_2.d(composer, fillWidth);
            H0.j_2.e0.getClass();
            H0.B_2 nodeFactory = H0.i_2.b;
            composer.f0();
            // composer.D() chooses between creating a node through nodeFactory and reusing the
            // current one with p0(). The same flag forces the key hash write below, so a new node
            // always gets it.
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
            // The key hash is written when the node is new or when the stored value no longer
            // equals keyHash, and skipped otherwise.
            if (composer.D() || !c9.m_2.a(composer.P(), keyHash)) {
                m1.c_2.m(keyHash, composer, keyHash, setKeyHash);
            }
            H0.h setModifier = H0.i_2.c;
            T.p_2.H(composer, setModifier, materialized);
            // The bar passes 38 here, where DatePickerContent passes 48 for its own bar.
            h0.p_2 barSize = o0_2.e(o0_2.c(modifier, 1.0f), 38);
            long barColor = DatePickerColors.actionBarBackground;
            androidx.compose.ui.graphics.Shape rectangle = o0.x_2.b;
            h0.p_2 barModifier = z.q_2.d(barSize, barColor, rectangle);
            h0.g_2 centerVertically = h0.c_2.k;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = D.l.a;
            D.l0_2 rowPolicy = j0_2.a(start, centerVertically, composer, 48);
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
            // The b0 and p(false) pair brackets the cached dismiss callback. It is rebuilt when
            // composer.f(dismiss) reports a different onDismiss or the slot still holds the empty
            // marker, so a stable onDismiss keeps the same CallbackWrapper instance.
            composer.b0(-1931740694);
            b9.a_2 dismiss = this.onDismiss;
            boolean dismissChanged = composer.f(dismiss);
            Object dismissCallback = composer.P();
            Object empty = T.j_2.a;
            if (dismissChanged || dismissCallback == empty) {
                dismissCallback = new CallbackWrapper(dismiss, 7);
                composer.m0(dismissCallback);
            }
            b9.a_2 dismissClick = (b9.a_2) dismissCallback;
            composer.p(false);
            Z_2.g(dismissClick, null, false, null, null, null, null, null, null, TextButtonStyles.faintStyle, composer, 805306368, 510);
            D.r_2.a(m0_2.a(modifier), composer, 0);
            composer.b0(-1931719257);
            b9.k confirm = this.onConfirm;
            // Only onConfirm is a key here. The three selected states are passed as the state
            // objects themselves, not as their current values, so a change of selection alone does
            // not rebuild the task.
            boolean confirmChanged = composer.f(confirm);
            Object confirmCallback = composer.P();
            if (confirmChanged || confirmCallback == empty) {
                LoginActionTask confirmTask = new LoginActionTask(confirm, this.selectedYear, this.selectedMonth, this.selectedDayOfMonth, 1);
                composer.m0(confirmTask);
                confirmCallback = confirmTask;
            }
            b9.a_2 confirmClick = (b9.a_2) confirmCallback;
            composer.p(false);
            Z_2.g(confirmClick, null, false, null, null, null, null, null, null, TextButtonStyles.altFaintStyle, composer, 805306368, 510);
            // Closes the bar row, so the wheel row opened next is a sibling of the bar inside the
            // column rather than a child of it.
            composer.p(true);
            D.l0_2 wheelsPolicy = j0_2.a(start, h0.c_2.j, composer, 0);
            int wheelsKeyHash = T.p_2.u(composer);
            l0_2 wheelsLocalMap = composer.l();
            h0.p_2 wheelsMaterialized = h0.a_2.d(composer, modifier);
            composer.f0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            T.p_2.H(composer, setMeasurePolicy, wheelsPolicy);
            T.p_2.H(composer, setLocalMap, wheelsLocalMap);
            if (composer.D() || !c9.m_2.a(composer.P(), wheelsKeyHash)) {
                m1.c_2.m(wheelsKeyHash, composer, wheelsKeyHash, setKeyHash);
            }
            T.p_2.H(composer, setModifier, wheelsMaterialized);
            // All three wheels use the same chain of modifier calls with wheelColor and the
            // rectangle shape; only their factories and updaters differ.
            h0.p_2 yearSize = m0_2.a(o0_2.n(modifier));
            long wheelColor = o0.r_2.d;
            h0.p_2 yearModifier = z.q_2.d(yearSize, wheelColor, rectangle);
            composer.b0(-1931684260);
            X_2 years = this.selectableYears;
            // The year factory and updater are keyed on the selectableYears state object. The
            // month and day ones further down are created only once, when their slot holds the
            // empty marker.
            boolean yearsChanged = composer.f(years);
            Object yearFactoryValue = composer.P();
            if (yearsChanged || yearFactoryValue == empty) {
                // Kind 1 builds a non-cyclic wheel from a Context, with a listener that writes
                // into selectedYear. Kind 2 is the paired updater that reapplies the year list and
                // the matching index on each refresh.
                yearFactoryValue = new WheelColumnBuilder(years, this.selectedYear, 1);
                composer.m0(yearFactoryValue);
            }
            b9.k yearFactory = (b9.k) yearFactoryValue;
            composer.p(false);
            composer.b0(-1931673097);
            boolean yearsChangedForUpdate = composer.f(years);
            Object yearUpdateValue = composer.P();
            if (yearsChangedForUpdate || yearUpdateValue == empty) {
                yearUpdateValue = new WheelColumnBuilder(years, this.selectedYear, 2);
                composer.m0(yearUpdateValue);
            }
            b9.k yearUpdate = (b9.k) yearUpdateValue;
            composer.p(false);
            // The factory runs with a Context and returns the wheel; the updater receives that
            // wheel and resets its adapter and current item from the current states.
            h1.j_2.a(yearFactory, yearModifier, yearUpdate, composer, 0, 0);
            h0.p_2 monthModifier = z.q_2.d(m0_2.a(o0_2.n(modifier)), wheelColor, rectangle);
            composer.b0(-1931651138);
            Object monthFactoryValue = composer.P();
            if (monthFactoryValue == empty) {
                // Kinds 3 and 4 are the month pair, and kinds 5 and 6 below are the day pair. In
                // each pair the odd kind creates the wheel and the even kind refreshes it.
                monthFactoryValue = new WheelColumnBuilder(this.selectableMonths, this.selectedMonth, 3);
                composer.m0(monthFactoryValue);
            }
            b9.k monthFactory = (b9.k) monthFactoryValue;
            Object monthUpdateValue = l2.a_2.e(composer, false, -1931639909);
            if (monthUpdateValue == empty) {
                monthUpdateValue = new WheelColumnBuilder(this.selectableMonths, this.selectedMonth, 4);
                composer.m0(monthUpdateValue);
            }
            b9.k monthUpdate = (b9.k) monthUpdateValue;
            composer.p(false);
            h1.j_2.a(monthFactory, monthModifier, monthUpdate, composer, 390, 0);
            h0.p_2 dayModifier = z.q_2.d(m0_2.a(o0_2.n(modifier)), wheelColor, rectangle);
            composer.b0(-1931617880);
            Object dayFactoryValue = composer.P();
            if (dayFactoryValue == empty) {
                dayFactoryValue = new WheelColumnBuilder(this.selectableDayOfMonths, this.selectedDayOfMonth, 5);
                composer.m0(dayFactoryValue);
            }
            b9.k dayFactory = (b9.k) dayFactoryValue;
            Object dayUpdateValue = l2.a_2.e(composer, false, -1931606321);
            if (dayUpdateValue == empty) {
                dayUpdateValue = new WheelColumnBuilder(this.selectableDayOfMonths, this.selectedDayOfMonth, 6);
                composer.m0(dayUpdateValue);
            }
            b9.k dayUpdate = (b9.k) dayUpdateValue;
            composer.p(false);
            h1.j_2.a(dayFactory, dayModifier, dayUpdate, composer, 390, 0);
            // Closes the wheel row; the call after it closes the column opened first.
            composer.p(true);
            composer.p(true);
        }
        // Returns Unit; all output goes through the composer.
        return N8.s_2.a;
    }
}
