// Stand-in for the obfuscated androidx.compose.runtime.changelist.ComposerChangeListWriter (internal, unreachable): plain.
package U;

public class b_2 {
    /** changeList */
    public a_2 b = new a_2();
    /** implicitRootStart */
    public boolean e;
}
