/*
 * Click wrapper that calls onClick only when disabled is false; in either case it returns
 * N8.s_2.a.
 */
package app.datepicker;

public final class SkippableClick implements b9.a_2 {
    public final boolean disabled;
    public final b9.a_2 onClick;

    /**
     * The parameter order is onClick then disabled, the reverse of the field order.
     */
    public SkippableClick(b9.a_2 onClick, boolean disabled) {
        this.disabled = disabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        b9.a_2 onClick = this.onClick;
        boolean disabled = this.disabled;
        c9.m_2.e(onClick, "$onClick");
        if (!disabled) {
            onClick.invoke();
        }
        return N8.s_2.a;
    }
}
