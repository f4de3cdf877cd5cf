// Stand-in for the obfuscated holder built from a restored value map (decompiled library internal): keeps the map.
package e0;

public final class d_2 {
    /** the restored values */
    public final java.util.Map a;

    public d_2(java.util.Map map) {
        this.a = map;
    }
}
