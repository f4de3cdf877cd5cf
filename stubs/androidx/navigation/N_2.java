// Stand-in for the obfuscated androidx.navigation.Navigator: the real one.
package androidx.navigation;

public abstract class N_2 extends Navigator<NavDestination> {
}
