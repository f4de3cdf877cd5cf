// Stand-in for the obfuscated androidx.work.impl.WorkContinuationImpl (unreachable here): plain.
package G2;

import java.util.ArrayList;
import java.util.List;

public class k {
    /** log tag */
    public static final String n = "WorkContinuationImpl";
    public final p_2 workManager;
    public final List requests;
    /** ids */
    public final List k = new ArrayList();
    /** enqueued */
    public boolean m;

    public k(p_2 workManager, List requests) {
        this.workManager = workManager;
        this.requests = requests;
    }
}
