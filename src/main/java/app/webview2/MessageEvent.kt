package app.webview2

/** A message from the page passed on to the screen (WebViewMessageAction). */
data class MessageEvent(val message: String) : WebEvent()
