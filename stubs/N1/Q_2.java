// Stand-in for datastore-core's obfuscated DataStoreImpl (N1.Q_2): g is its in-memory cache (v = currentState), d is
// readDataAndUpdateCache(requireLock). Plain: internal types no library serves under a public name.
package N1;

public class Q_2 {
    public final Cache g = new Cache();

    /** readDataAndUpdateCache(owner, requireLock): nothing stored here to read, so done at once. */
    public static Object d(Q_2 owner, boolean requireLock, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The in-memory cache: v is currentState. */
    public static final class Cache {
        public volatile Object state;

        public Object v() {
            return state;
        }
    }
}
