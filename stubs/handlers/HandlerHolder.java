// Stand-in for the obfuscated kotlinx.coroutines.android.HandlerContext: the handler its delayed blocks run on.
package handlers;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
