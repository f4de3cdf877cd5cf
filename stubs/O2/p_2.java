// Stand-in for the obfuscated androidx.compose.runtime RememberEventDispatcher (internal, unreachable): plain.
package O2;

public class p_2 {
    /** pending scopes (a v.H_2, made on first use) */
    public Object h;
    /** releasing scopes (a V.e_2) */
    public Object f = new V.e_2(new Object[16]);

    /** forgetting(observer holder) */
    public void d(T.A0_2 holder) {
    }
}
