// Stand-in for the obfuscated androidx.navigation.NavOptionsBuilder (its fields, unreachable here): plain.
package androidx.navigation;

public class E_2 {
    /** builder */
    public C_2 a = new C_2();
    /** launchSingleTop */
    public boolean b;
    /** popUpToId */
    public int c = -1;
    /** popUpToRoute */
    public String d;
    /** inclusive */
    public boolean e;
    /** saveState */
    public boolean f;
}
