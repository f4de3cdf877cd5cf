// Stand-in for the obfuscated coroutine body that runs an AsyncFontListLoader: loads each font in turn and reports the first typeface.
package font;

import cache.FontCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FontLoadCoroutine implements Function2<Object, Object, Object> {
    public final FontLoadTask task;

    public FontLoadCoroutine(FontLoadTask task, Continuation continuation) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Compose awaits only async fonts, with a timeout, and always reports completion; this
        // blocks on each font.
        for (Object f : task.fontList) {
            FontFile font = (FontFile) f;
            Object typeface;
            try {
                typeface = task.platformFontLoader.loadBlocking(font);
            } catch (Exception e) {
                typeface = null;
            }
            FontCache.cacheResult(task.asyncTypefaceCache, font, task.platformFontLoader, typeface);
            if (typeface != null) {
                task.value = typeface;
                task.onCompletion.invoke(new ApiStore(typeface, true));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
