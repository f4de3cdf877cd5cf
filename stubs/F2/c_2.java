// Stand-in for androidx.work's Constraints.ContentUriTrigger (obfuscated F2.c_2): wraps the real trigger.
package F2;

import android.net.Uri;
import androidx.work.Constraints;

/**
 * Wraps a real content-URI trigger; equality and hashing defer to it.
 */
public final class c_2 {
    public final Constraints.ContentUriTrigger real;

    public c_2(Uri uri, boolean isTriggeredForDescendants) {
        real = new Constraints.ContentUriTrigger(uri, isTriggeredForDescendants);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
