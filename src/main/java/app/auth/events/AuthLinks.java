/*
 * Static helpers that build an encoded authorization link, derive a stable device identifier, and
 * open the home or short-video screen through DeepLinkRouter. openHome and openShortVideo first
 * record shared state in the static fields sharedFlag and sharedPhoneNumber. They then call
 * buildAuthUrl and pass its result to the router. Code that reads those fields later sees the
 * values from the most recent open call.
 */
package app.auth.events;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.util.text.StringUtils;
import app.navigation.DeepLinkRouter;
import app.context.AppContextHolder;
import com.gc.pxgo.compose.application.ui.MainActivity;
import com.gc.pxgo.shortvideo.view.PxVideoActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.net.URLEncoder;
import java.util.UUID;

public abstract class AuthLinks {
    /**
     * Last flag written by openHome (always true) or openShortVideo. It is static and
     * unsynchronized, and shared by all callers.
     */
    public static boolean sharedFlag;
    public static String sharedPhoneNumber;

    public static String buildAuthUrl(String scheme, String src, boolean flag) {
        try {
            String raw =  "com-shopmart-walletpay://wallet-auth/authorize?src=&platform=&state=&should_login=&auth_src=&redirect_uri=";
            String auths = src != null ? (src.length() == 0 ? raw : StringsKt.replace(raw, "src=", "src=" + src, false)) : raw;
            String tk = auths + URLEncoder.encode(scheme + "://px-auth/authorize" + (flag ? "/web" : ""), "UTF-8");
            String result = URLEncoder.encode(tk, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(result, "encode(...)");
            return result;
        } catch (Throwable thrown) {
            // Any exception, including the checked UnsupportedEncodingException, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins six Build fields with '|' and passes the result, the separator and ANDROID_ID (empty
     * when null) to StringUtils.joinWith. The UTF-8 bytes of that string become a name-based
     * version 3 (MD5) UUID, so the same inputs always give the same id.
     */
    public static String deviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String id = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (id == null) {
            id = "";
        }
        String string = Build.BRAND + "|" + Build.DEVICE + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.PRODUCT + "|" + Build.BOARD;
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        String str = StringUtils.joinWith(string, "|", id);
        byte[] bt = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bt, "getBytes(...)");
        String name = UUID.nameUUIDFromBytes(bt).toString();
        Intrinsics.checkNotNullExpressionValue(name, "toString(...)");
        return name;
    }

    /**
     * Sets sharedFlag, then routes to "home" with an auth link built for the prod scheme, an empty
     * src and the /web redirect.
     */
    public static void openHome() {
        sharedFlag = true;
        MainActivity instance = MainActivity.instance;

        Context context = AppContextHolder.getContext();
        String uri = "";
        DeepLinkRouter.open(context, "home", true, buildAuthUrl("shopapp-prod", uri, true));
    }

    /**
     * Stores both arguments in the shared static fields, then routes to "shortVideo" from the live
     * PxVideoActivity instance. The phone number is used as src, and isFromShortVideo also decides
     * whether the /web redirect is added.
     */
    public static void openShortVideo(String phoneNumber, boolean isFromShortVideo) {
        sharedFlag = isFromShortVideo;
        sharedPhoneNumber = phoneNumber;
        PxVideoActivity.Companion.getClass();
        Context context = PxVideoActivity.instance;
        // If the instance is unset, this throws UninitializedPropertyAccessException, so the video
        // activity must exist before this call; the throw null is never reached.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        String uri = phoneNumber;
        DeepLinkRouter.open(context, "shortVideo", isFromShortVideo, buildAuthUrl("short-video-prod", uri, isFromShortVideo));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
