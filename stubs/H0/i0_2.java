// Stand-in for the obfuscated androidx.compose.ui.node.NodeCoordinator (internal, unreachable): plain.
package H0;

public class i0_2 {
}
