// Stand-in for the obfuscated androidx.compose.runtime.changelist.ChangeList (internal, unreachable): plain.
package U;

public class a_2 {
}
