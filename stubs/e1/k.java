// Stand-in for the obfuscated androidx.compose.ui.unit.IntRect: left a, top b, right c, bottom d.
package e1;

public class k {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public k(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
