/*
 * Click wrapper that drops clicks arriving too soon after the previous one; wrappers that share a
 * ClickTimestamp share one time window.
 */
package app.datepicker;

public final class ThrottledClick implements b9.a_2 {
    public final ClickTimestamp cutter;
    public final boolean bypass;
    public final b9.a_2 onClick;

    public ThrottledClick(ClickTimestamp cutter, boolean bypass, b9.a_2 onClick) {
        this.cutter = cutter;
        this.bypass = bypass;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        ClickTimestamp cutter = this.cutter;
        c9.m_2.e(cutter, "$multipleEventsCutter");
        b9.a_2 onClick = this.onClick;
        c9.m_2.e(onClick, "$onClick");
        boolean bypass = this.bypass;
        // Unless bypassed, ignore clicks that come within 300 ms of the previous one.
        if (bypass || System.currentTimeMillis() - cutter.lastClickMillis >= 300L) {
            onClick.invoke();
        }
        // The stamp is written after every call, even dropped ones. For example, with taps at 0,
        // 200 and 400 ms, only the first runs, because each gap is 200 ms.
        cutter.lastClickMillis = System.currentTimeMillis();
        return N8.s_2.a;
    }
}
