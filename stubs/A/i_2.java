// Stand-in for the obfuscated context-menu popup position provider (internal, unreachable): the packed IntOffset.
package A;

public class i_2 {
    public final long offset;

    public i_2(long offset) {
        this.offset = offset;
    }
}
