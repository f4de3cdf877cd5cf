// Stand-in for the obfuscated androidx.compose.ui.semantics.SemanticsPropertyKey: plain, named.
package P0;

public class w_2 {
    public final String name;

    public w_2(String name) {
        this.name = name;
    }
}
