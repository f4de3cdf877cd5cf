package app.di;

/**
 * Provider 的建立工具：[of] 將來源包成只建立一次的 Provider（見 [ScopedProvider]）。
 */
public final class ProviderUtils {
    private ProviderUtils() {}

    public static Provider of(ScopedProviderSource source) {
        return ScopedProvider.of(source);
    }
}
