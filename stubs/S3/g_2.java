// Stand-in for the Facebook SDK's obfuscated event-sending service: r holds the pending items, d sends a snapshot (no Graph API here).
package S3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class g_2 {
    public final Collection<Object> r = new ArrayList<>();

    public void d(List<Object> items, I0.l handler) {
    }
}
