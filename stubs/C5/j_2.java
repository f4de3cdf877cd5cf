// Stand-in for the obfuscated com.facebook.appevents.AppEventCollection (internal to the SDK, so wrapped from Java): v is keySet, s is get.
package C5;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.SessionEventsState;

import java.util.LinkedHashSet;
import java.util.Set;

public final class j_2 {
    final AppEventCollection real;

    public j_2(Object real) {
        this.real = (AppEventCollection) real;
    }

    /** keySet() */
    public Set<M3.b_2> v() {
        Set<M3.b_2> keys = new LinkedHashSet<>();
        for (AccessTokenAppIdPair key : real.keySet()) {
            keys.add(new M3.b_2(key));
        }
        return keys;
    }

    /** get(key) */
    public M3.s_2 s(M3.b_2 key) {
        SessionEventsState state = real.get(key.getReal());
        return state == null ? null : new M3.s_2(state);
    }

    /** getSessionEventsState(key): the real creator is private to the SDK, so this gives the existing state or null */
    public M3.s_2 u(M3.b_2 key) {
        return s(key);
    }

    /** getEventCount() */
    public int t() {
        return real.getEventCount();
    }

    /** the completion an executor-run callable reports to (Q6.h), where the shrinker merged this class with that task */
    public Object b;
}
