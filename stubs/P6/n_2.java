// Stand-in for Firebase components' obfuscated LazySet: a queues providers until b (the resolved set) exists.
package P6;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public final Set<Object> a = new HashSet<>();
    public volatile Set<Object> b;
}
