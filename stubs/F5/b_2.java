// Stand-in for the obfuscated play-services Api.ApiOptions.NoOptions (d0 = NO_OPTIONS, a final class): wraps the real one.
package F5;

import com.google.android.gms.common.api.Api;

public final class b_2 implements a_2 {
    public static final b_2 d0 = new b_2(Api.ApiOptions.NO_OPTIONS);
    public final Api.ApiOptions.NoOptions real;

    public b_2(Api.ApiOptions.NoOptions real) {
        this.real = real;
    }
}
