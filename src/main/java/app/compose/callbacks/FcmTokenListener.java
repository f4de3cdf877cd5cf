/*
 * Passes the result of a completed f6.i_2 task to MainViewModel.updatePushToken. On success, the
 * h() result is cast to String, logged and sent; on failure, an empty string is sent instead.
 */
package app.compose.callbacks;

import android.util.Log;

import com.gc.pxgo.compose.application.ui.MainViewModel;

public final class FcmTokenListener implements f6.d_2 {
    /**
     * Both switch branches run identical code, so kind has no effect on what r does.
     */
    public final int kind;
    public final MainViewModel mainViewModel;

    public FcmTokenListener(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final void r(f6.i_2 task) {
        switch (this.kind) {
            case 0: {
                MainViewModel mainViewModel = this.mainViewModel;
                if (!task.k()) {
                    // A failed task still calls updatePushToken, with an empty string in place of a
                    // token.
                    Log.d("Firebase機制測試", "失敗_傳空字串的token給後端");
                    mainViewModel.updatePushToken("");
                    return;
                } else {
                    // h() is read only after k() returns true. The result is cast to String and
                    // passed to c9.m_2.b before it reaches updatePushToken.
                    String token = (String) task.h();
                    Log.d("Firebase機制測試", "傳token給後端 " + token);
                    c9.m_2.b(token);
                    mainViewModel.updatePushToken(token);
                    return;
                }
            }
            default: {
                MainViewModel mainViewModel = this.mainViewModel;
                if (!task.k()) {
                    Log.d("Firebase機制測試", "失敗_傳空字串的token給後端");
                    mainViewModel.updatePushToken("");
                    return;
                } else {
                    String token = (String) task.h();
                    Log.d("Firebase機制測試", "傳token給後端 " + token);
                    c9.m_2.b(token);
                    mainViewModel.updatePushToken(token);
                    return;
                }
            }
        }
    }
}
