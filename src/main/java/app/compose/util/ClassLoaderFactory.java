/*
 * Wraps creation of a DelegateLastClassLoader, which searches its own path before asking the given
 * parent loader for a class.
 */
package app.compose.util;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    // Intentionally does nothing.
    public static void noOp() {
    }
}
