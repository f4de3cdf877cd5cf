/*
 * State for a suspended TokenRefreshManager.refreshAccessToken call, with an Object slot, an
 * ECResult slot and a RefreshECTokenResponse slot. invokeSuspend stores the resumed value and
 * re-enters refreshAccessToken(null, this).
 */
package app.auth;

import com.gc.pxgo.compose.application.data.model.ECResult;
import com.gc.pxgo.compose.application.data.model.login.response.RefreshECTokenResponse;

public final class RefreshTokenContinuation extends T8.c_2 {
    public Object L$0;
    public ECResult L$1;
    public RefreshECTokenResponse L$2;
    public Object result;
    /**
     * Zero until first use. After a resume its sign bit is set, so a stored 3 reads as
     * -2147483645.
     */
    public int label;
    public final TokenRefreshManager this$0;

    public RefreshTokenContinuation(TokenRefreshManager tokenRefreshManager, T8.c_2 continuation) {
        super(continuation);
        this.this$0 = tokenRefreshManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit tells the suspend method that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshAccessToken(null, this);
    }
}
