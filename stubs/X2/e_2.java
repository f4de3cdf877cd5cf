// Stand-in for an obfuscated coil3 source holder (X2.e_2; plain: internal); l flags that reading it failed.
package X2;

public class e_2 {
    public boolean l;
}
