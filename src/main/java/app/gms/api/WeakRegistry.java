/*
 * Holds a static set backed by a WeakHashMap, so members drop out once nothing else references
 * them.
 */
package app.gms.api;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Set registry = Collections.newSetFromMap(new WeakHashMap());
}
