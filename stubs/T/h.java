// Stand-in for the obfuscated androidx.compose.runtime RecomposeScope holder seen by the applier (internal, unreachable): plain.
package T;

public class h {
}
