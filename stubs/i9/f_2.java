// Stand-in for the obfuscated kotlin.ranges.LongRange (final, so wrapped): a = first, b = last of the real range.
package i9;

import kotlin.ranges.LongRange;

public final class f_2 {
    public final LongRange real;
    /** first */
    public final long a;
    /** last */
    public final long b;

    public f_2(long start, long endInclusive) {
        this.real = new LongRange(start, endInclusive);
        this.a = real.getFirst();
        this.b = real.getLast();
    }
}
