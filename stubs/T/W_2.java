// Stand-in for an obfuscated androidx.compose.runtime internal passed along with a change list (unreachable): plain.
package T;

public class W_2 {
}
