// Stand-in for the obfuscated com.facebook.appevents.SessionEventsState (internal to the SDK, so wrapped from Java): b is getEventsToPersist.
package M3;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.SessionEventsState;

import java.util.List;

public final class s_2 {
    final SessionEventsState real;

    public s_2(Object real) {
        this.real = (SessionEventsState) real;
    }

    /** getEventsToPersist() */
    public List<AppEvent> b() {
        return real.getEventsToPersist();
    }

    /** addEvent(event) */
    public void a(e_2 event) {
        real.addEvent(event.real);
    }
}
