// Stand-in for coil3's obfuscated service-loader target (a p3.b_2).
package m3;

public class a_2 implements p3.b_2 {
}
