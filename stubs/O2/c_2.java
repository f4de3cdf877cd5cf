// Stand-in for the obfuscated com.google.android.gms.common.api.Api: wraps the real Api descriptor.
package O2;

import com.google.android.gms.common.api.Api;

public final class c_2 {
    public final Api<?> real;

    public c_2(Api<?> real) {
        this.real = real;
    }
}
