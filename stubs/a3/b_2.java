// Stand-in for coil3's obfuscated service-loader target (a p3.b_2).
package a3;

public class b_2 implements p3.b_2 {
}
