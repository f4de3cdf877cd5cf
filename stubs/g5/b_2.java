// Stand-in for the obfuscated com.google.android.datatransport.ProductData: wraps ProductData.withProductId.
package g5;

import com.google.android.datatransport.ProductData;

public final class b_2 {
    public final ProductData real;

    public b_2(int productId) {
        this.real = ProductData.withProductId(productId);
    }
}
