/*
 * One Function1 class stands in for many small lambdas, and the kind fixed at construction decides
 * inside invoke what happens to the argument. Kinds 0 to 9 configure Jetpack Navigation builders,
 * and kind 10 builds a configured WebView from a Context. Kinds 11 to 14 produce DataStore
 * preference keys and empty Preferences. The remaining kinds format a byte, wrap or pass through
 * values, notify listeners, load an error drawable or filter coroutine context elements. Each case
 * casts obj to the type it expects, so an argument of the wrong type throws ClassCastException.
 */
package app.login.compose;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import app.account.AccountWebViewClient;
import com.gc.pxgo.R;
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class NavigationConfigBlock implements Function1 {
    /**
     * Selects the case that runs in invoke. Values 0 to 21 each have their own case, and any other
     * value falls to the default.
     */
    public final int kind;

    public NavigationConfigBlock(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object str;
        // Builder cases only change the builder they receive and return Unit. The other cases
        // return the value they build or select.
        switch (this.kind) {
            // Kinds 0 to 3 only make the argument a string.
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                navArgumentBuilder.setType(androidx.navigation.NavType.StringType);
                return Unit.INSTANCE;
            case 1:
                NavArgumentBuilder navArgumentBuilder2 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder2, "$this$navArgument");
                navArgumentBuilder2.setType(androidx.navigation.NavType.StringType);
                return Unit.INSTANCE;
            case 2:
                NavArgumentBuilder navArgumentBuilder3 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder3, "$this$navArgument");
                navArgumentBuilder3.setType(androidx.navigation.NavType.StringType);
                return Unit.INSTANCE;
            case 3:
                NavArgumentBuilder navArgumentBuilder4 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder4, "$this$navArgument");
                navArgumentBuilder4.setType(androidx.navigation.NavType.StringType);
                return Unit.INSTANCE;
            case 4:
                NavArgumentBuilder navArgumentBuilder5 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder5, "$this$navArgument");
                navArgumentBuilder5.setType(androidx.navigation.NavType.StringType);
                // Kind 4 also gives the argument an empty default value.
                navArgumentBuilder5.setDefaultValue("");
                return Unit.INSTANCE;
            case 5:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                // Kinds 5, 6 and 9 all make the popUpTo inclusive.
                popUpToBuilder.setInclusive(true);
                return Unit.INSTANCE;
            case 6:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(true);
                return Unit.INSTANCE;
            case 7:
                // Kind 7 accepts any non-null argument and changes nothing. A null argument makes
                // the Kotlin null check throw.
                Intrinsics.checkNotNullParameter(obj, "$this$mutableStateOf");
                return Unit.INSTANCE;
            case 8:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pops back to the "registration" route, using kind 9 as the popUpTo block, then
                // makes the navigation single-top.
                navOptionsBuilder.popUpTo("registration", (kotlin.jvm.functions.Function1) new NavigationConfigBlock(9));
                navOptionsBuilder.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            case 9:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.setInclusive(true);
                return Unit.INSTANCE;
            case 10:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "context");
                WebView webView = new WebView(context);
                // -1 for both sides is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills its
                // parent in both directions.
                webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // Color 0 is fully transparent, so whatever lies behind the view shows through
                // until the page paints.
                webView.setBackgroundColor(0);
                WebSettings settings = webView.getSettings();
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
                settings.setDisplayZoomControls(false);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setDomStorageEnabled(true);
                settings.setMediaPlaybackRequiresUserGesture(false);
                // Mode 2 is WebSettings.LOAD_NO_CACHE, so resources are loaded from the network
                // rather than from the cache.
                settings.setCacheMode(2);
                // Text zoom is a percentage, so 220 renders text at 2.2 times its default size.
                webView.getSettings().setTextZoom(220);
                webView.setWebViewClient(new AccountWebViewClient(context, 1));
                webView.setWebChromeClient(new WebChromeClient());
                str = webView;
                return str;
            case 11:
                // Turns a plain name into a typed string preference key.
                str = androidx.datastore.preferences.core.PreferencesKeys.stringKey((String) obj);
                return str;
            case 12:
                // Kinds 12, 13 and 14 each return a new, empty Preferences instance.
                str = PreferencesFactory.createEmpty();
                return str;
            case 13:
                str = PreferencesFactory.createEmpty();
                return str;
            case 14:
                str = PreferencesFactory.createEmpty();
                return str;
            case 15:
                // Formats one byte as two lowercase hex digits, so 10 gives "0a". A negative Byte
                // is formatted as unsigned, so -1 gives "ff".
                str = String.format("%02x", (Byte) obj);
                return str;
            case 16:
                Map map = (Map) obj;
                str = new e0.d_2(map);
                return str;
            case 17:
                // Identity: the argument comes back unchanged.
                str = obj;
                return str;
            case 18:
                // notify every registered listener while holding the lock
                synchronized (f0.l.c) {
                    int i = 0;
                    List snapshot = (List) f0.l.i;
                    int size = snapshot.size();
                    // The size is read once before the loop, so it visits indices 0 to size-1 as
                    // counted before the first listener runs.
                    while (i < size) {
                        ((Function1) snapshot.get(i)).invoke(obj);
                        i++;
                    }
                }
                return Unit.INSTANCE;
            case 19:
                f0.j_2 value = (f0.j_2) obj;
                Object observer = f0.l.a;
                return Unit.INSTANCE;
            case 20:
                Drawable loadDrawable = Q5.h.o(((j3.h) obj).a, R.drawable.gc_ic_error_resource);
                // Only a non-null drawable is converted and returned. A null lookup falls through
                // to the exception below.
                if (loadDrawable != null) {
                    return T2.n_2.c(loadDrawable);
                }
                // The message carries the numeric resource ID of the drawable that failed to load.
                throw new IllegalStateException("Invalid resource ID: " + R.drawable.gc_ic_error_resource);
            case 21:
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj;
                // Acts as a filter: an element of type ua.u_2 is returned as it is, and every
                // other element maps to null.
                if (element instanceof ua.u_2) {
                    str = (ua.u_2) element;
                    return str;
                }
                str = null;
                return str;
            default:
                // Any kind outside 0 to 21 returns the boxed Long 500, not Unit.
                str = 500L;
                return str;
        }
    }
}
