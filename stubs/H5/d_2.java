// Stand-in for the obfuscated play-services BaseGmsClient.SignOutCallbacks: the real interface under its short name.
package H5;

import com.google.android.gms.common.internal.BaseGmsClient;

public interface d_2 extends BaseGmsClient.SignOutCallbacks {
}
