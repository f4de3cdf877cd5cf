// Stand-in for the obfuscated androidx.compose.runtime GroupSourceInformation (internal, unreachable): b is its offset.
package v;

public class B_2 {
    public int b;
}
