// Stand-in for the obfuscated androidx.compose.runtime.Anchor (internal, unreachable): plain.
package T;

public class a_2 {
}
