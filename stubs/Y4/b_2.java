// Stand-in for the wheel picker library's obfuscated WheelView (not served): hands on to Android's NumberPicker wheel.
package Y4;

import android.content.Context;
import android.widget.NumberPicker;

public class b_2 extends NumberPicker {
    private W4.b_2 listener;

    public b_2(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (listener != null) listener.e(newValue);
        });
    }

    /** setCyclic */
    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    /** setOnItemSelectedListener */
    public void setOnItemSelectedListener(W4.b_2 listener) {
        this.listener = listener;
    }

    /** setAdapter: the wheel shows each item's text (its picker text, else toString, as the library does). */
    public void setAdapter(U4.b_2 adapter) {
        int count = adapter.a();
        String[] labels = new String[Math.max(count, 1)];
        for (int i = 0; i < labels.length; i++) {
            Object item = i < count ? adapter.getItem(i) : "";
            labels[i] = item instanceof com.contrarywind.interfaces.IPickerViewData
                    ? ((com.contrarywind.interfaces.IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    /** setCurrentItem */
    public void setCurrentItem(int index) {
        setValue(index);
    }
}
