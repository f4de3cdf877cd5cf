// Stand-in for the obfuscated com.google.zxing.common.BitMatrix: hands on to the real matrix.
package d8;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix real;

    public b_2(int width, int height) {
        this.real = new BitMatrix(width, height);
    }

    /** setRegion(left, top, width, height) */
    public void c(int left, int top, int width, int height) {
        real.setRegion(left, top, width, height);
    }
}
