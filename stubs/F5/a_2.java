// Stand-in for the obfuscated play-services Api.ApiOptions: the real interface under its short name.
package F5;

import com.google.android.gms.common.api.Api;

public interface a_2 extends Api.ApiOptions {
}
