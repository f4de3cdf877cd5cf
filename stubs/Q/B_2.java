// Stand-in for the obfuscated androidx.compose.material3.ColorScheme as the decompiled decoration box reads it: Q caches its field colours.
package Q;

public class B_2 {
    /** defaultTextFieldColorsCached */
    public k0_2 Q;
}
