package app.webview2;

/**
 * 網頁載入錯誤後，改以通用網頁開啟 [url]。
 */
public final class ErrorToastEvent extends WebEvent {
    public final String url;

    public ErrorToastEvent(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ErrorToastEvent(url=" + url + ')';
    }
}
