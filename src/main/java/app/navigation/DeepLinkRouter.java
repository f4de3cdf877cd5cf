package app.navigation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** Opens the wallet's authorize link (built encoded by AuthLinks.buildAuthUrl) in the app that handles it. */
public final class DeepLinkRouter {
    private DeepLinkRouter() {
    }

    /**
     * source names the page asking ("home", "shortVideo") and fromWeb whether it came from a web page;
     * both are already part of the link's redirect, so only the link is used here.
     */
    public static void open(Context context, String source, boolean fromWeb, String encodedLink) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(URLDecoder.decode(encodedLink, "UTF-8")));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException | UnsupportedEncodingException e) {
            // No wallet app installed: nothing is opened.
            Log.w("DeepLinkRouter", "cannot open " + source + " link", e);
        }
    }
}
