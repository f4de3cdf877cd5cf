// Stand-in for the obfuscated androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry (internal to compose, so wrapped from Java).
package N0;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.ImageVectorCache;

public final class a_2 {
    final ImageVectorCache.ImageVectorEntry real;

    a_2(ImageVectorCache.ImageVectorEntry real) {
        this.real = real;
    }

    /** ImageVectorEntry(imageVector, configFlags) */
    public a_2(ImageVector imageVector, int configFlags) {
        this(new ImageVectorCache.ImageVectorEntry(imageVector, configFlags));
    }

    public ImageVector getImageVector() {
        return real.getImageVector();
    }
}
