// Stand-in for the Facebook SDK's obfuscated MetadataViewObserver: b processes an edit text (no metadata rules here).
package N3;

import android.view.View;

public class d_2 {
    public void b(View view) {
    }
}
