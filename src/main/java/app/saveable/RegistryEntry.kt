package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The registry of one key, restored from what was saved for it. */
class RegistryEntry(val key: Any?, restored: Map<String, List<Any?>>?, canBeSaved: (Any) -> Boolean) {
    var shouldSave = true
    val registry = SaveableStateRegistry(restored, canBeSaved)

    /** Puts this key's values into [map], or drops the key when nothing is left to save. */
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        if (!shouldSave) return
        val saved = registry.performSave()
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}
