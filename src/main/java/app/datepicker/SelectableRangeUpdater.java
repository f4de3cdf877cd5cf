/*
 * Recomputes, as a coroutine body, which months and days may be chosen, and clamps the selection
 * into them. It first builds the month options from the selected year and the range's upper bound,
 * writes them to selectableMonths, and moves selectedMonth onto a listed value. Only then does it
 * size the day list, because the day count depends on the clamped month. The day list is then
 * written and selectedDayOfMonth clamped the same way.
 */
package app.datepicker;

import T.X_2;
import T.d0_2;

import android.content.Context;

import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import dates.DateUtils;

public final class SelectableRangeUpdater extends T8.i_2 implements b9.n_2 {
    public final i9.f_2 selectableRange;
    public final d0_2 selectedYear;
    public final d0_2 selectedMonth;
    public final Context context;
    public final X_2 selectableMonths;
    public final X_2 selectableDayOfMonths;
    public final d0_2 selectedDayOfMonth;

    public SelectableRangeUpdater(i9.f_2 selectableRange, d0_2 selectedYear, d0_2 selectedMonth, Context context, X_2 selectableMonths, X_2 selectableDayOfMonths, d0_2 selectedDayOfMonth, R8.e_2 continuation) {
        super(2, continuation);
        this.selectableRange = selectableRange;
        this.selectedYear = selectedYear;
        this.selectedMonth = selectedMonth;
        this.context = context;
        this.selectableMonths = selectableMonths;
        this.selectableDayOfMonths = selectableDayOfMonths;
        this.selectedDayOfMonth = selectedDayOfMonth;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        // Returns a fresh instance bound to the same range, states and context with the new
        // continuation; invoke runs invokeSuspend on that copy.
        return new SelectableRangeUpdater(this.selectableRange, this.selectedYear, this.selectedMonth, this.context, this.selectableMonths, this.selectableDayOfMonths, this.selectedDayOfMonth, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectableRangeUpdater selectableRangeUpdater = (SelectableRangeUpdater) create((ua.y_2) obj, (R8.e_2) obj2);
        kotlin.Unit unit = N8.s_2.a;
        // invoke ignores what invokeSuspend returns and always hands back Unit.
        selectableRangeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MenuOption matched;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        O5.a_2.I(obj);
        // The year flag uses the selection before any clamping below, and the month flag is set
        // again once the month is clamped. Each reads the clock on its own.
        boolean isCurrentYear = this.selectedYear.f() == DateUtils.yearOf(Instant.now().toEpochMilli());
        boolean isCurrentMonth = this.selectedMonth.f() == DateUtils.monthOf(Instant.now().toEpochMilli());
        // In the current year the months stop at the month of the range's upper bound.
        Iterable monthRange = (Iterable) O8.p_2.O0(new i9.d_2(1, isCurrentYear ? DateUtils.monthOf(this.selectableRange.b) : 12, 1));
        ArrayList arrayList = new ArrayList(O8.r_2.W(monthRange, 10));
        Iterator it = monthRange.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            Context context = this.context;
            if (!hasNext) {
                break;
            }
            int monthValue = ((Number) it.next()).intValue();
            // Each label is the number followed by string resource 2131886424. The Integer value
            // is what the matching below and the wheels compare against.
            arrayList.add(new MenuOption(monthValue + context.getString(2131886424), new Integer(monthValue)));
        }
        X_2 state = this.selectableMonths;
        state.setValue(arrayList);
        List list = (List) state.getValue();
        // Searching from the end finds the option whose value equals selectedMonth. The values run
        // from 1 to n without duplicates, so at most one can match.
        ListIterator listIterator = list.listIterator(list.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                matched = null;
                break;
            }
            Object previous = listIterator.previous();
            if (this.selectedMonth.f() == ((Number) ((MenuOption) previous).value).intValue()) {
                matched = (MenuOption) previous;
                break;
            }
        }
        // A miss happens, for example, with month 9 when the list stops at 6. The month then
        // becomes the option that O8.p_2.w0 picks from the new list.
        if (matched == null) {
            matched = (MenuOption) O8.p_2.w0((List) state.getValue());
        }
        this.selectedMonth.h(((Number) matched.value).intValue());
        // Recomputed after clamping, since the fallback can move the month onto or off the current
        // month.
        isCurrentMonth = this.selectedMonth.f() == DateUtils.monthOf(Instant.now().toEpochMilli());
        // Built from the clamped values. selectedMonth now comes from the list just written, which
        // keeps it within 1 to 12 as YearMonth.of requires.
        YearMonth yearMonth = YearMonth.of(this.selectedYear.f(), this.selectedMonth.f());
        int lastDay;
        // In the current month the days stop at the day of the range's upper bound.
        if (isCurrentYear && isCurrentMonth) {
            // Day of the range's b bound, taken in DateUtils.zoneOffset.
            lastDay = Instant.ofEpochMilli(this.selectableRange.b).atZone(DateUtils.zoneOffset).getDayOfMonth();
        } else {
            // lengthOfMonth accounts for leap years, so February gives 29 or 28 days.
            lastDay = yearMonth.lengthOfMonth();
        }
        Iterable dayRange = (Iterable) O8.p_2.O0(new i9.d_2(1, lastDay, 1));
        ArrayList arrayList2 = new ArrayList(O8.r_2.W(dayRange, 10));
        Iterator it2 = dayRange.iterator();
        while (it2.hasNext()) {
            int dayValue = ((Number) it2.next()).intValue();
            arrayList2.add(new MenuOption(dayValue + this.context.getString(2131886205), new Integer(dayValue)));
        }
        X_2 state2 = this.selectableDayOfMonths;
        state2.setValue(arrayList2);
        List list2 = (List) state2.getValue();
        ListIterator listIterator2 = list2.listIterator(list2.size());
        while (true) {
            if (!listIterator2.hasPrevious()) {
                matched = null;
                break;
            }
            Object previous2 = listIterator2.previous();
            if (this.selectedDayOfMonth.f() == ((Number) ((MenuOption) previous2).value).intValue()) {
                matched = (MenuOption) previous2;
                break;
            }
        }
        // Same clamp for days: a selected 31 in a 30-day month finds no match and falls back
        // through O8.p_2.w0.
        if (matched == null) {
            matched = (MenuOption) O8.p_2.w0((List) state2.getValue());
        }
        this.selectedDayOfMonth.h(((Number) matched.value).intValue());
        return N8.s_2.a;
    }
}
