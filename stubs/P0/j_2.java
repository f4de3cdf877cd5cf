// Stand-in for the obfuscated androidx.compose.ui.semantics.ScrollAxisRange: b is maxValue.
package P0;

public class j_2 {
    public final Object b;

    public j_2(Object maxValue) {
        this.b = maxValue;
    }
}
