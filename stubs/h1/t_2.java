// Stand-in for compose foundation's obfuscated focusable node: n = isAttached, r = the pinned handle while focused.
package h1;

public class t_2 {
    /** isAttached */
    public boolean n;
    /** pinnedHandle */
    public F.B_2 r;
}
