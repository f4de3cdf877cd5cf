// Stand-in for an obfuscated rect-comparison holder (library internal, unreachable): a picks the comparison.
package M3;

public class l {
    /** which comparison to run (14: intersects, else contains) */
    public int a;
}
