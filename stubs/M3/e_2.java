// Stand-in for the Facebook SDK's obfuscated AppEvent (final, so wrapped): real is the event.
package M3;

import com.facebook.appevents.AppEvent;

public final class e_2 {
    public final AppEvent real;

    public e_2(AppEvent real) {
        this.real = real;
    }
}
