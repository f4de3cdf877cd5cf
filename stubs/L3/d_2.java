// Stand-in for the Facebook SDK's obfuscated token-refresh batch callback (AccessTokenManager.refreshCurrentAccessToken).
package L3;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class d_2 {
    public F.U_2 a;
    /** the token being refreshed */
    public a_2 b;
    /** permissionsCallSucceeded */
    public final AtomicBoolean c = new AtomicBoolean(false);
    public final Set<String> d = new HashSet<>();
    public final Set<String> e = new HashSet<>();
    public final Set<String> f = new HashSet<>();
    public f_2 g;
}
