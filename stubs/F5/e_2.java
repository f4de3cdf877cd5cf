// Stand-in for the obfuscated play-services GoogleApi.Settings (c = DEFAULT_SETTINGS): wraps the real settings.
package F5;

import com.google.android.gms.common.api.GoogleApi;

public final class e_2 {
    public static final e_2 c = new e_2(GoogleApi.Settings.DEFAULT_SETTINGS);
    public final GoogleApi.Settings real;

    public e_2(GoogleApi.Settings real) {
        this.real = real;
    }
}
