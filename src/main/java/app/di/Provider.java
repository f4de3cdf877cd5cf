package app.di;

/**
 * 元件內各依賴的 Provider（javax.inject.Provider），回傳值由呼叫端自行轉型。
 */
public interface Provider extends javax.inject.Provider<Object> {}
