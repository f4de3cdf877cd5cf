// Stand-in for the obfuscated com.facebook.appevents.AppEventDiskStore (internal to the SDK, so from Java): P is readAndClearStore,
// S saveEventsToDisk; their PersistedEvents is wrapped as g_2 (a is addEvents).
package M3;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventDiskStore;
import com.facebook.appevents.PersistedEvents;

import java.util.List;

public final class g_2 {
    private final PersistedEvents real;

    private g_2(PersistedEvents real) {
        this.real = real;
    }

    /** addEvents(key, events) */
    public void a(b_2 key, List<AppEvent> events) {
        real.addEvents(key.getReal(), events);
    }

    /** readAndClearStore() */
    public static g_2 P() {
        return new g_2(AppEventDiskStore.readAndClearStore());
    }

    /** saveEventsToDisk(events) */
    public static void S(g_2 events) {
        AppEventDiskStore.saveEventsToDisk$facebook_core_release(events.real);
    }
}
