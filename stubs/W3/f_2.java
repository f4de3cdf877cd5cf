// Stand-in for the Facebook SDK's obfuscated remote event sender: a is the instance, b sends a batch (nowhere to send here).
package W3;

import java.util.List;

public final class f_2 {
    public static final f_2 a = new f_2();

    public void b(c_2 type, String applicationId, List<?> events) {
    }
}
