// Stand-in for the Facebook SDK's obfuscated suggested-events keeper: a and b are the key sets checked, e the prepend count.
package O3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class j_2 {
    public static final Set<Integer> a = new HashSet<>();
    public static final Set<Integer> b = new HashSet<>();
    public static int e;
    private static final List<Object> events = new ArrayList<>();

    private j_2() {
    }

    public static List<Object> b() {
        return events;
    }
}
