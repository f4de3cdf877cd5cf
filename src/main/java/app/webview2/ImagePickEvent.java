package app.webview2;

/**
 * 網頁要求選取圖片（相機或相簿），例如以圖搜圖。
 */
public final class ImagePickEvent extends WebEvent {
    public static final ImagePickEvent OPEN_PHOTO_FILE = new ImagePickEvent();

    @Override
    public String toString() {
        return "ImagePickEvent";
    }
}
