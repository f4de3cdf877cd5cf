// Stand-in for the obfuscated androidx.biometric.BiometricManager: hands on to the real manager.
package e0;

import androidx.biometric.BiometricManager;

public final class g_2 {
    public final BiometricManager real;

    public g_2(O5.b_2 injector) {
        this.real = BiometricManager.from(injector.context);
    }

    /** canAuthenticate() (weak biometrics) */
    @SuppressWarnings("deprecation")
    public int d() {
        return real.canAuthenticate();
    }
}
