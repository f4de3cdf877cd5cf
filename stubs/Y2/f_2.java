// Stand-in for an obfuscated coil3 component factory (Y2.f_2), listed with its type; plain.
package Y2;

public interface f_2 {
}
