/*
 * Mutable int holder. toString prints IntRef(element = value)@ followed by the object's hashCode
 * in hex; for a value of 5 the text starts IntRef(element = 5)@.
 */
package app.util.core;

import app.ui.util.AppHelpersKt;
import kotlin.jvm.internal.Intrinsics;

public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        String value = String.valueOf(this.value);
        int code = hashCode();
        AppHelpersKt.checkRadix(16);
        String hex = Integer.toString(code, 16);
        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
        return "IntRef(element = " + value + ")@" + hex;
    }
}
