// Stand-in for the obfuscated kotlin.ranges.IntProgressionIterator: c is hasNext (kept current), a is nextInt; wraps the real iterator.
package i9;

import java.util.Iterator;

import kotlin.collections.IntIterator;

public final class c_2 implements Iterator<Integer> {
    private final IntIterator real;
    /** hasNext */
    public boolean c;

    public c_2(IntIterator real) {
        this.real = real;
        this.c = real.hasNext();
    }

    /** nextInt */
    public int a() {
        int value = real.nextInt();
        c = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return c;
    }

    @Override
    public Integer next() {
        return a();
    }
}
