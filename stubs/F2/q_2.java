// Stand-in for androidx.work's WorkRequest (obfuscated F2.q_2): wraps the real request; `a` is its id.
package F2;

import androidx.work.WorkRequest;
import java.util.UUID;

public final class q_2 {
    public final WorkRequest request;
    public final UUID a;

    public q_2(WorkRequest request) {
        this.request = request;
        this.a = request.getId();
    }
}
