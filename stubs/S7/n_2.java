// Stand-in for an obfuscated library value (S7.n_2) handed to S7.D_2's reference. Plain: nothing served under this name.
package S7;

public class n_2 {
}
