// Stand-in for the obfuscated com.google.android.datatransport.Transport: M is schedule, handed on to the real transport.
package g5;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;

public final class g_2 {
    public final Transport<Object> real;

    public g_2(Transport<Object> real) {
        this.real = real;
    }

    /** schedule(event, callback) */
    public void M(a_2 event, TransportScheduleCallback callback) {
        real.schedule(event.real, callback);
    }
}
