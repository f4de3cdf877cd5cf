package app.webview2

/** Which service a payment flow runs against; [value] is the log's flow type. */
enum class ECMode(val value: String) {
    EC_MODE("EC"),
    PX_GO_MODE("PXGO"),
}
