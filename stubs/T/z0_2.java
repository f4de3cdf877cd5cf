// Stand-in for the obfuscated androidx.compose.runtime.RememberObserver as the slot table holds it: plain.
package T;

public interface z0_2 {
}
