// Stand-in for the obfuscated com.google.firebase.installations.FirebaseInstallations: c is getId, handed on to the real one.
package s7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class c_2 implements d_2 {
    public final FirebaseInstallationsApi real;

    public c_2(FirebaseInstallationsApi real) {
        this.real = real;
    }

    /** getId() */
    public Task<String> c() {
        return real.getId();
    }
}
