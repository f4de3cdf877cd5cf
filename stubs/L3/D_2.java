// Stand-in for the Facebook SDK's obfuscated GraphRequestBatch: d holds the batch callbacks.
package L3;

import java.util.ArrayList;

public final class D_2 {
    @SuppressWarnings("rawtypes")
    public final ArrayList d = new ArrayList();
}
