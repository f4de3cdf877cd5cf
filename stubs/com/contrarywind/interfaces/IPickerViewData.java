// Stand-in for the wheel picker library's IPickerViewData (its library is not served): an item that gives its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
