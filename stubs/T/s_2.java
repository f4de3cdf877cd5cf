// Stand-in for the obfuscated androidx.compose.runtime.MovableContent (internal, unreachable): plain.
package T;

public class s_2 {
}
