// Stand-in for the obfuscated com.google.android.datatransport.Event (payload, priority, product data): wraps the real event.
package g5;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

public final class a_2 {
    public final Event<Object> real;

    public a_2(Object payload, Priority priority, b_2 productData) {
        if (priority == Priority.VERY_LOW) {
            real = Event.ofTelemetry(payload, productData.real);
        } else if (priority == Priority.HIGHEST) {
            real = Event.ofUrgent(payload, productData.real);
        } else {
            real = Event.ofData(payload, productData.real);
        }
    }
}
