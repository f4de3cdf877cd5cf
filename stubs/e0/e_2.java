// Stand-in for the obfuscated SaveableStateRegistry.Entry (a registered provider; unregister() drops it): the real interface under its short name.
package e0;

public interface e_2 extends androidx.compose.runtime.saveable.SaveableStateRegistry.Entry {
}
