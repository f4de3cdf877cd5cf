/*
 * Classifies an incoming deep-link Uri and routes it to the view model. resolveLink tests the Uri
 * against fixed rules in order and returns the first match, and process acts on the resulting
 * IntentDeepLink type. SSO login results go to the dialog channel. Web URLs are stored in the
 * application-wide deeplinkUrlData and, on a cold start, also set isColdStartDeeplink. EC app
 * links are sent to ecAppLinkChannel, and Unknown links are dropped.
 */
package app.compose.main

import android.net.Uri
import android.util.Log
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.data.model.IntentDeepLink
import com.gc.pxgo.compose.application.ui.MainViewModel

/**
 * App Link / SSO / payment-callback / web-url 的解析與分發。
 */
class ProcessDeepLinkTask(
    private val uri: Uri,
    private val viewModel: MainViewModel,
    private val isColdStart: Boolean,
) {
    suspend fun process() {
        Log.d("Dana", "processIntentDeepLink_data: ${uri.scheme}://${uri.host}${uri.path}")
        Log.d("Dana", "開始解析 DeepLink: ${uri.scheme}://${uri.host}${uri.path}")
        val ecUrl = "https://store.example/"
        // Only the host of the fixed store URL is kept; resolveLink compares it with the incoming
        // host to spot EC app links.
        val ecUrlHost = Uri.parse(ecUrl).host
        Log.d("Dana", "isECAppLink fun()")
        Log.d("Dana", "ecUrlHost: $ecUrlHost")
        Log.d("Dana", "host: ${uri.host}")

        when (val link = resolveLink(ecUrlHost)) {
            // SSO 登入成功回來
            is IntentDeepLink.PxPayLogin -> {
                Log.d("Dana", "IntentDeepLink.PxPayLogin")
                viewModel.dialogChannel.emit(link.data)
            }

            is IntentDeepLink.Url -> {
                Log.d("Dana", "IntentDeepLink.Url")
                Log.d("Dana", "PxGoApplication.deeplinkUrlData.value: ${ECApplication.deeplinkUrlData.value}")
                Log.d("Dana", "intentDeepLink.url: ${link.url}")
                // The URL is stored before the cold-start flag is set, so it is already in place
                // when isColdStartDeeplink turns true.
                ECApplication.deeplinkUrlData.value = link.url
                // 冷啟動偵測
                if (isColdStart) {
                    Log.d("Dana", "Cold start detected (isColdStart is false), setting isColdStartDeeplink = true")
                    viewModel.isColdStartDeeplink.value = true
                }
            }

            // EC AppLink (Universal Link)
            is IntentDeepLink.ECApplink -> {
                Log.d("Dana", "IntentDeepLink.ECApplink")
                viewModel.ecAppLinkChannel.send(link.url)
            }

            is IntentDeepLink.Unknown -> Unit
        }
    }

    private suspend fun resolveLink(ecUrlHost: String?): IntentDeepLink {
        val handler = viewModel.mainUseCase
        // EC Full Link (EC AppLink / Universal Link)
        // this link is for EC APP
        // isECAppLink
        if (uri.scheme == "https" && uri.host == ecUrlHost) {
            return handler.resolveAppLink(uri)
        }
        // EC Direct SSO Payment Callback Link
        // host px-auth、path authorize，帶 url 參數
        if (uri.host == "px-auth" && uri.path?.substringAfter('/') == "authorize") {
            val paymentFullUrl = uri.getQueryParameter("url")
            if (!paymentFullUrl.isNullOrEmpty()) {
                return handler.resolvePaymentCallback(uri)
            }
        }

        // EC Web URL Link
        // host px-auth、path authorize，帶 webUrl 參數
        if (uri.host == "px-auth" && uri.path?.substringAfter('/') == "authorize") {
            val webUrl = uri.getQueryParameter("webUrl")
            if (!webUrl.isNullOrEmpty()) {
                return handler.resolveWebUrl(uri)
            }
        }

        val path = uri.path?.substringAfter('/')
        val queryParam = uri.getQueryParameter("access_token")
        // This is reached only when no earlier rule returned. For example,
        // px-auth/authorize/web?access_token=t gives the path "authorize/web" and a PxPayLogin,
        // while the same link without a non-empty access_token becomes Unknown.
        return when {
            // SSO 登入回來
            // host px-auth、path authorize 或 authorize/web，帶 access_token 參數
            uri.host == "px-auth" &&
                ((path == "authorize" && !queryParam.isNullOrEmpty()) ||
                    (path == "authorize/web" && !queryParam.isNullOrEmpty())) -> {
                Log.d("Dana", "SSO callback")
                IntentDeepLink.PxPayLogin(uri)
            }

            else -> IntentDeepLink.Unknown
        }
    }
}
