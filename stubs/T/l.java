// Stand-in for the obfuscated androidx.compose.runtime.MovableContentStateReference (internal, unreachable): a is its content.
package T;

public class l implements z0_2 {
    public final s_2 a;

    public l(s_2 content) {
        this.a = content;
    }
}
