// Stand-in for the obfuscated play-services IAccountAccessor: the real interface under its short name.
package H5;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface i_2 extends IAccountAccessor {
}
