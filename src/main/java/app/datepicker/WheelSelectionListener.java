/*
 * Receives a selected index from the wheel and writes the value of the MenuOption at that index,
 * in the current options list, into selectedState; all three kinds run identical code.
 */
package app.datepicker;

import T.X_2;
import T.d0_2;

import java.util.List;

public final class WheelSelectionListener implements W4.b_2 {
    public final int kind;
    public final X_2 optionsState;
    public final d0_2 selectedState;

    public WheelSelectionListener(X_2 optionsState, d0_2 selectedState, int kind) {
        this.kind = kind;
        this.optionsState = optionsState;
        this.selectedState = selectedState;
    }

    @Override
    public final void e(int index) {
        switch (this.kind) {
            case 0:
                // An index outside the current list makes List.get throw.
                this.selectedState.h(((Number) ((MenuOption) ((List) this.optionsState.getValue()).get(index)).value).intValue());
                return;
            case 1:
                this.selectedState.h(((Number) ((MenuOption) ((List) this.optionsState.getValue()).get(index)).value).intValue());
                return;
            default:
                this.selectedState.h(((Number) ((MenuOption) ((List) this.optionsState.getValue()).get(index)).value).intValue());
                return;
        }
    }
}
