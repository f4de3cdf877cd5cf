// Stand-in for an obfuscated compose snapshot state record holder (f0.t_2; plain: internal); c tests and e sets
// read-flag bits.
package f0;

public class t_2 {
    public int flags;

    /** whether bit is set */
    public boolean c(int bit) {
        return (flags & bit) != 0;
    }

    /** sets bit */
    public void e(int bit) {
        flags |= bit;
    }
}
