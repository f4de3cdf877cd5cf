// Stand-in for the obfuscated context-menu status (internal, unreachable): plain.
package A;

public class p_2 {
}
