// Stand-in for the obfuscated kotlinx.coroutines.internal.MainDispatcherLoader: a is the real main dispatcher.
package za;

public final class m_2 {
    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();

    private m_2() {
    }
}
