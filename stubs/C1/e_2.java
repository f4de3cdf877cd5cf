// Stand-in for the obfuscated androidx.core.provider.FontRequest: wraps the real request.
package C1;

import java.util.List;

public class e_2 {
    public final androidx.core.provider.FontRequest real;

    @SuppressWarnings("unchecked")
    public e_2(String authority, String packageName, String query, List certificates) {
        this.real = new androidx.core.provider.FontRequest(authority, packageName, query, certificates);
    }
}
