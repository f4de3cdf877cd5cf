// Stand-in for the obfuscated androidx.navigation.NavDestination companion field read here: plain.
package androidx.navigation;

public final class v_2 {
    private v_2() {
    }

    public static final int h = 0;
}
