// Stand-in for coil3's obfuscated service-loader target type (decoders/fetchers found by ServiceLoader).
package p3;

public interface b_2 {
}
