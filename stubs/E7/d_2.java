// Stand-in for Firebase Performance's obfuscated PerfFrameMetrics (the perf SDK is not served): a total, b slow, c frozen frames.
package E7;

public final class d_2 {
    public final int a;
    public final int b;
    public final int c;

    public d_2(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
