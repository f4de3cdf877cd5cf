// Stand-in for the obfuscated androidx.compose.ui.autofill.AndroidContentType (package-private, so rebuilt from the
// public ContentType(hint) factory): b = the autofill hints; plus hands on to the real content type.
package i0;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.ContentType_androidKt;

import java.util.Set;

public final class d_2 implements l {
    /** androidAutofillHints */
    public final Set<String> b;
    public final ContentType real;

    public d_2(Set<String> hints) {
        this.b = hints;
        ContentType joined = null;
        for (String hint : hints) {
            ContentType one = ContentType_androidKt.ContentType(hint);
            joined = joined == null ? one : joined.plus(one);
        }
        this.real = joined;
    }

    @Override
    public ContentType plus(ContentType other) {
        return real.plus(other instanceof d_2 ? ((d_2) other).real : other);
    }
}
