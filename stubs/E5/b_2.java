// Stand-in for the obfuscated play-services api Result: the real interface under its short name.
package E5;

import com.google.android.gms.common.api.Result;

public interface b_2 extends Result {
}
