package app.webview2;

/**
 * 網頁要求開啟短影音頁，[data] 為網頁傳來的參數。
 */
public final class VideoPickEvent extends WebEvent {
    public final String data;

    public VideoPickEvent(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "VideoPickEvent(data=" + data + ')';
    }
}
