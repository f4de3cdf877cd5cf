/*
 * Callback with two modes chosen by kind. Kind 0 forwards a string to the target callback only if
 * the string fits within maxLength. Any other kind inserts the target collection into the list
 * argument at index maxLength.
 */
package app.datepicker;

import java.util.Collection;
import java.util.List;

public final class MaxLengthFilter implements b9.k {
    public final int kind;
    public final int maxLength;
    public final Object target;

    public MaxLengthFilter(int maxLength, int kind, Object target) {
        this.kind = kind;
        this.maxLength = maxLength;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                String value = (String) argument;
                b9.k onOtpTextChange = (b9.k) this.target;
                c9.m_2.e(onOtpTextChange, "$onOtpTextChange");
                c9.m_2.e(value, "it");
                // With maxLength 6, "123456" is forwarded and "1234567" is dropped without notice.
                if (value.length() <= this.maxLength) {
                    onOtpTextChange.invoke(value);
                }
                return N8.s_2.a;
            }
            default:
                // List.addAll throws IndexOutOfBoundsException when maxLength is greater than the
                // list size.
                return ((List) argument).addAll(this.maxLength, (Collection) this.target);
        }
    }
}
