package app.navigation;

import android.content.Context;
import android.content.Intent;

import auth.LoginType;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.login.LoginActivity;
import com.gc.pxgo.shortvideo.view.PxVideoActivity;

/** Opens the app's login pages for a page's sign-in, with the wallet's authorize link (built encoded by AuthLinks.buildAuthUrl). */
public final class DeepLinkRouter {
    private DeepLinkRouter() {
    }

    /** source names the page asking ("home", "shortVideo"), fromWeb whether it came from a web page; the result goes back to it. */
    public static void open(Context context, String source, boolean fromWeb, String encodedLink) {
        Intent intent = new Intent(context, LoginActivity.class).putExtra("type", LoginType.SecurityVerification.ordinal())
                .putExtra("from", source).putExtra("isFromWeb", fromWeb).putExtra("pxpayLoginDeepLink", encodedLink);
        if (context instanceof PxVideoActivity) {
            ((PxVideoActivity) context).loginLauncher.launch(intent);
        } else {
            MainActivity.instance.loginResultLauncher.launch(intent);
        }
    }
}
