/*
 * Implements both halves of a wheel column, chosen by kind. Kinds 1, 3 and 5 create a Y4.b_2 wheel
 * from a Context and attach a WheelSelectionListener over the same two states. Kinds 0, 2, 4 and
 * the default refresh an existing wheel. The listener writes the chosen option's value into
 * selectedState and the refresh kinds read it back, so the two halves stay in step through shared
 * state rather than through the view. Kinds 2, 4 and the default, which covers 6 and any other
 * number, map a value to an index; kind 0 uses the state as an index directly.
 */
package app.datepicker;

import T.X_2;
import T.d0_2;

import android.content.Context;

import java.util.List;
import java.util.ListIterator;

public final class WheelColumnBuilder implements b9.k {
    /**
     * Set per call site: 0 in DatePickerContent, 1 to 6 in DatePickerColumns.
     */
    public final int kind;
    public final X_2 contentState;
    public final d0_2 selectedState;

    public WheelColumnBuilder(X_2 contentState, d0_2 selectedState, int kind) {
        this.kind = kind;
        this.contentState = contentState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Y4.b_2 wheelView = (Y4.b_2) obj;
                wheelView.setAdapter((U4.b_2) this.contentState.getValue());
                // Here the selected state is an item index, not an option value, and contentState
                // holds the adapter itself.
                wheelView.setCurrentItem(this.selectedState.f());
                return N8.s_2.a;
            case 1:
                Context context = (Context) obj;
                Y4.b_2 wheelView2 = new Y4.b_2(context);
                wheelView2.setCyclic(false);
                // The listener kind (2) differs from this builder kind, but every listener kind
                // runs the same code.
                wheelView2.setOnItemSelectedListener(new WheelSelectionListener(this.contentState, this.selectedState, 2));
                return wheelView2;
            case 2:
                Y4.b_2 wheelView3 = (Y4.b_2) obj;
                List list = (List) this.contentState.getValue();
                ListIterator listIterator = list.listIterator(list.size());
                int matchIndex;
                // Last option holding the selected value; falls back to the last option.
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        matchIndex = -1;
                        break;
                    }
                    if (((Number) ((MenuOption) listIterator.previous()).value).intValue() == this.selectedState.f()) {
                        // nextIndex right after previous() is the index of the element just
                        // returned. For values 1 to 6 and a selected value of 4, the index is 3.
                        matchIndex = listIterator.nextIndex();
                        break;
                    }
                }
                Integer matched = matchIndex;
                if (matchIndex == -1) {
                    matched = null;
                }
                // With no match the wheel goes to the last index; for example, a selected 9 over
                // values 1 to 6 gives index 5, and an empty list gives -1.
                int currentItem = matched != null ? matched.intValue() : ((List) this.contentState.getValue()).size() - 1;
                // A new U4.a_2 is built from the current list on every refresh, so a changed
                // option list reaches the wheel before the item is set.
                wheelView3.setAdapter(new U4.a_2((List) this.contentState.getValue()));
                wheelView3.setCurrentItem(currentItem);
                return N8.s_2.a;
            case 3:
                Context context2 = (Context) obj;
                Y4.b_2 wheelView4 = new Y4.b_2(context2);
                wheelView4.setCyclic(false);
                wheelView4.setOnItemSelectedListener(new WheelSelectionListener(this.contentState, this.selectedState, 1));
                return wheelView4;
            case 4:
                Y4.b_2 wheelView5 = (Y4.b_2) obj;
                List list2 = (List) this.contentState.getValue();
                ListIterator listIterator2 = list2.listIterator(list2.size());
                int matchIndex2;
                while (true) {
                    if (!listIterator2.hasPrevious()) {
                        matchIndex2 = -1;
                        break;
                    }
                    if (((Number) ((MenuOption) listIterator2.previous()).value).intValue() == this.selectedState.f()) {
                        matchIndex2 = listIterator2.nextIndex();
                        break;
                    }
                }
                Integer matched2 = matchIndex2;
                if (matchIndex2 == -1) {
                    matched2 = null;
                }
                // Same search and fallback as kind 2, applied here to the month states.
                int currentItem2 = matched2 != null ? matched2.intValue() : ((List) this.contentState.getValue()).size() - 1;
                wheelView5.setAdapter(new U4.a_2((List) this.contentState.getValue()));
                wheelView5.setCurrentItem(currentItem2);
                return N8.s_2.a;
            case 5:
                Context context3 = (Context) obj;
                Y4.b_2 wheelView6 = new Y4.b_2(context3);
                wheelView6.setCyclic(false);
                wheelView6.setOnItemSelectedListener(new WheelSelectionListener(this.contentState, this.selectedState, 0));
                return wheelView6;
            default:
                Y4.b_2 wheelView7 = (Y4.b_2) obj;
                List list3 = (List) this.contentState.getValue();
                ListIterator listIterator3 = list3.listIterator(list3.size());
                int matchIndex3;
                while (true) {
                    if (!listIterator3.hasPrevious()) {
                        matchIndex3 = -1;
                        break;
                    }
                    if (((Number) ((MenuOption) listIterator3.previous()).value).intValue() == this.selectedState.f()) {
                        matchIndex3 = listIterator3.nextIndex();
                        break;
                    }
                }
                Integer matched3 = matchIndex3;
                if (matchIndex3 == -1) {
                    matched3 = null;
                }
                // Same again for the day states; this default branch also handles any kind above
                // 6.
                int currentItem3 = matched3 != null ? matched3.intValue() : ((List) this.contentState.getValue()).size() - 1;
                wheelView7.setAdapter(new U4.a_2((List) this.contentState.getValue()));
                wheelView7.setCurrentItem(currentItem3);
                return N8.s_2.a;
        }
    }
}
