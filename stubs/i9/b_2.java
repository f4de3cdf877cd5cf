// Stand-in for the obfuscated kotlin.ranges.IntProgression: wraps the real progression (iterator as i9.c_2).
package i9;

import java.util.Iterator;

import kotlin.ranges.IntProgression;

public class b_2 implements Iterable<Integer> {
    public final IntProgression real;

    public b_2(int first, int last, int step) {
        this.real = IntProgression.Companion.fromClosedRange(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new c_2(real.iterator());
    }
}
