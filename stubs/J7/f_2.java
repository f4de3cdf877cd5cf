// Stand-in for Firebase Performance's obfuscated TransportManager: nothing is sent (no Firebase Performance here).
package J7;

public class f_2 {
    /** log(traceMetric, appState) */
    public void c(L7.A_2 traceMetric, L7.i_2 appState) {
    }

    /** syncLog(metric, appState) */
    public void d(Object metric, L7.i_2 appState) {
    }
}
