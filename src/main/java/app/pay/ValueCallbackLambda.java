package app.pay;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

/** onValueChange of PinCodeTextField's hidden field: text up to digits characters is kept and handed to the caller. */
public final class ValueCallbackLambda implements Function1 {
    private final int digits;
    private final Function1 onValueChange;
    private final MutableState text;

    public ValueCallbackLambda(int digits, Function1 onValueChange, MutableState text) {
        this.digits = digits;
        this.onValueChange = onValueChange;
        this.text = text;
    }

    @Override
    public Object invoke(Object value) {
        String newText = ((TextFieldValue) value).getText();
        // Longer input is dropped, so the field never holds more than one character per box.
        if (newText.length() <= digits) {
            text.setValue(newText);
            onValueChange.invoke(newText);
        }
        return kotlin.Unit.INSTANCE;
    }
}
