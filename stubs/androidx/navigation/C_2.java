// Stand-in for the obfuscated androidx.navigation.NavOptions.Builder (its fields, unreachable here): plain.
package androidx.navigation;

public class C_2 {
    /** popUpToId */
    public int a = -1;
    /** popUpToRoute */
    public String b;
    /** popUpToInclusive */
    public boolean c;
    /** popUpToSaveState */
    public boolean d;
    /** enterAnim */
    public int e = -1;
    /** exitAnim */
    public int f = -1;
}
