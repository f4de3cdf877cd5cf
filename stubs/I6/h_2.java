// Stand-in for the obfuscated com.google.firebase.FirebaseOptions fields (b = applicationId, e = gcmSenderId): reads the real options.
package I6;

import com.google.firebase.FirebaseOptions;

public final class h_2 {
    public final FirebaseOptions real;
    /** applicationId */
    public final String b;
    /** gcmSenderId */
    public final String e;

    public h_2(FirebaseOptions real) {
        this.real = real;
        this.b = real.getApplicationId();
        this.e = real.getGcmSenderId();
    }
}
