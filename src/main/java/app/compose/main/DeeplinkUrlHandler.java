package app.compose.main;

import T.X0_2;

import app.support.AppHelpers;

import android.net.Uri;
import android.util.Log;

import com.gc.pxgo.compose.application.ECApplication;
import com.gc.pxgo.compose.application.ui.MainViewModel;

import java.util.List;

/**
 * Consumes the pending deep link. Links on a known host are handled at once and others go to
 * deepLinkState. The deep link url is then reset to an empty string.
 */
public final class DeeplinkUrlHandler extends T8.i_2 implements b9.n_2 {
    public final androidx.compose.runtime.State $deeplinkUrl$delegate;
    public final MainViewModel this$0;

    public DeeplinkUrlHandler(androidx.compose.runtime.State state, MainViewModel mainViewModel, R8.e_2 continuation) {
        super(2, continuation);
        this.$deeplinkUrl$delegate = state;
        this.this$0 = mainViewModel;
    }

    @Override
    public final R8.e_2 create(Object obj, R8.e_2 continuation) {
        return new DeeplinkUrlHandler(this.$deeplinkUrl$delegate, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeeplinkUrlHandler) create((ua.y_2) coroutineScope, (R8.e_2) continuation)).invokeSuspend(N8.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        O5.a_2.I(obj);
        androidx.compose.runtime.State deeplinkUrl = this.$deeplinkUrl$delegate;
        Log.d("DeepLinkLog", "deeplinkUrlData: " + ((String) deeplinkUrl.getValue()));
        // Host matching is exact and case-insensitive, so subdomains of these hosts don't match.
        List<String> trustedHosts = O8.q_2.R(new String[]{"customer-sit.shop.example", "customer-uat.shop.example", "store.shop.example"});
        if (android.text.TextUtils.isEmpty((String) deeplinkUrl.getValue())) {
            return N8.s_2.a;
        }
        String url = (String) deeplinkUrl.getValue();
        if (url.length() <= 0) {
            url = null;
        }
        if (url == null) {
            return N8.s_2.a;
        }
        MainViewModel mainViewModel = this.this$0;
        // links on a known host are opened now, any other link is kept in the deep link state
        boolean matchesHost = false;
        for (String host : trustedHosts) {
            if (hasHost(url, host)) {
                matchesHost = true;
                break;
            }
        }
        if (matchesHost) {
            String link = url;
            ua.A_2.u(androidx.lifecycle.Y_2.i(mainViewModel), null, null, (b9.n_2) (s, c) -> new HandleEcAppLinkTask(mainViewModel, link).handle((kotlin.coroutines.Continuation) c), 3);
        } else {
            kotlinx.coroutines.flow.MutableStateFlow deepLinkState = mainViewModel.deepLinkState;
            deepLinkState.setValue(android.net.Uri.parse(url));
        }
        // Reached only with a non-empty url. An early return leaves the deep link url unchanged.
        kotlinx.coroutines.flow.MutableStateFlow deeplinkUrlData = ECApplication.Companion.getDeeplinkUrlData();
        deeplinkUrlData.setValue("");
        return N8.s_2.a;
    }

    private static boolean hasHost(String url, String host) {
        // A URL without a host, such as a relative path, gives null and never matches.
        String urlHost = Uri.parse(url).getHost();
        return urlHost != null && urlHost.equalsIgnoreCase(host);
    }
}
