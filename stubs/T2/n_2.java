// Stand-in for the obfuscated coil3 Image_androidKt: c(drawable) is Drawable.asImage(), handed on to coil.
package T2;

public final class n_2 {
    private n_2() {
    }

    /** drawable.asImage() */
    public static coil3.Image c(android.graphics.drawable.Drawable drawable) {
        return coil3.Image_androidKt.asImage(drawable);
    }
}
