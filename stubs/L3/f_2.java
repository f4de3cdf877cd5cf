// Stand-in for the Facebook SDK's obfuscated AccessTokenManager: c is the current token, d the refresh-in-progress flag.
package L3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class f_2 {
    /** the shared manager */
    public static final R6.d_2 f = new R6.d_2();

    public a_2 c;
    public final AtomicBoolean d = new AtomicBoolean(false);

    /** setCurrentAccessToken(token, saveToCache) */
    public void c(a_2 token, boolean saveToCache) {
        this.c = token;
    }
}
