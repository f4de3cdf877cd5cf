// Stand-in for the obfuscated androidx.navigation.NavOptions (its fields, unreachable here): plain.
package androidx.navigation;

public class D_2 {
    public final boolean singleTop;
    public final int popUpToId;
    public final boolean inclusive;
    public final boolean saveState;
    public final int enterAnim;
    public final int exitAnim;
    /** popUpToRoute */
    public String g;

    /**
     * Unlike the library's NavOptions, this stub takes no restoreState or pop enter and exit
     * animations.
     */
    public D_2(boolean singleTop, int popUpToId, boolean inclusive, boolean saveState, int enterAnim, int exitAnim) {
        this.singleTop = singleTop;
        this.popUpToId = popUpToId;
        this.inclusive = inclusive;
        this.saveState = saveState;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
    }
}
