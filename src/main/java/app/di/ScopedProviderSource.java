package app.di;


/**
 * 可由 [ScopedProvider#of] 包裝成單例 Provider 的來源。
 */
public interface ScopedProviderSource extends Provider {}
