// Stand-in for the obfuscated context-menu colours/configuration (internal, unreachable): plain.
package B;

public class b_2 {
}
