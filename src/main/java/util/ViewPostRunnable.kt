package util

import android.webkit.WebView
import org.json.JSONObject

/**
 * Calls a page callback on the web view's thread: kind 1 is putPayload. The arguments go as JS
 * string literals, or as they are when raw.
 */
class ViewPostRunnable(
    private val kind: Int,
    private val args: List<String>,
    private val webView: WebView,
    private val raw: Boolean
) : Runnable {
    override fun run() {
        val name = when (kind) {
            1 -> "putPayload"
            else -> return
        }
        val list = args.joinToString(",") { if (raw) it else JSONObject.quote(it) }
        webView.evaluateJavascript("javascript:$name($list)", null)
    }
}
