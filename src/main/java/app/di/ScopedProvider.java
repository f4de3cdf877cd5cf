package app.di;


/**
 * 只建立一次實例再重用的 Provider 包裝（單例語意）。
 *
 * <p>首次呼叫 [get] 時呼叫 delegate 取得實例並快取，之後重複回傳同一實例。
 * 使用 double-checked locking 與 [#UNINITIALIZED] 哨兵避免重複建立；[of] 若傳入已是 ScopedProvider 會直接返回，不需再包一層。
 */
public final class ScopedProvider implements Provider {

    public static final Object UNINITIALIZED = new Object();

    /** 快取的產物實例，由 [of] 建立時初始為 [UNINITIALIZED]；volatile 確保可見性。 */
    public volatile Object instance;
    /** 實際產物來源，首次 get 後設為 null 以釋放引用。 */
    public volatile ScopedProviderSource delegate;

    /**
     * 若 delegate 已是 [ScopedProvider] 則直接返回；否則包成單例 Provider。
     *
     * @param delegate 原始 Provider
     * @return 會快取實例的 Provider
     */
    public static Provider of(ScopedProviderSource delegate) {
        // An already-scoped provider is returned as-is, so it never gets a second caching layer.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.delegate = delegate;
        return scopedProvider;
    }

    @Override
    public Object get() {
        // Fast path: one volatile read, no lock once the instance is set.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Re-read under the lock because another thread may have stored the instance after
                // the first check.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    // delegate.get() can re-enter get() on the same thread, since synchronized is
                    // reentrant, and store a value. A different result means a dependency cycle.
                    Object currentInstance = instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + currentInstance
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;
                    // The delegate is never read again once instance is set, so the reference is
                    // dropped for collection.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
