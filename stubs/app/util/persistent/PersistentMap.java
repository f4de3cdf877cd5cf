// Stand-in for compose's PersistentCompositionLocalMap under an invented name: a map (its getOrDefault is Map's).
package app.util.persistent;

import java.util.Map;

public interface PersistentMap extends Map<Object, Object> {
}
