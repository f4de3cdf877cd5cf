// Stand-in for kotlinx.coroutines.Dispatchers under an obfuscated package.
package async;

import scheduling.DefaultScheduler;

public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = DefaultScheduler.INSTANCE;

    private Dispatchers() {
    }
}
