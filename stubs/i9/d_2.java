// Stand-in for the obfuscated kotlin.ranges.IntRange: the progression first..last by step (1 for a range).
package i9;

public final class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
