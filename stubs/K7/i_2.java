// Stand-in for Firebase Performance's obfuscated util.Timer: the wall and monotonic time it was made at.
package K7;

public class i_2 {
    public final long a = System.currentTimeMillis() * 1000L;
    public final long b = System.nanoTime() / 1000L;
}
