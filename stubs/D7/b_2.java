// Stand-in for the obfuscated androidx.emoji2 DefaultEmojiCompatConfig helper: o reads a package's signatures from the real PackageManager.
package D7;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class b_2 {
    public b_2(int kind) {
    }

    /** getSigningSignatures(packageManager, providerPackage) */
    @SuppressWarnings("deprecation")
    public Signature[] o(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
