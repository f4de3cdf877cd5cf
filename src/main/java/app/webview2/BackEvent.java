package app.webview2;

/**
 * 網頁要求返回上一頁。
 */
public final class BackEvent extends WebEvent {
    public static final BackEvent INSTANCE = new BackEvent();

    @Override
    public String toString() {
        return "BackEvent";
    }
}
