// Stand-in for the obfuscated scrollable-node consumer of the compose ui (unreachable here): plain.
package O0;

public interface j_2 {
    Object invoke(Object node);
}
