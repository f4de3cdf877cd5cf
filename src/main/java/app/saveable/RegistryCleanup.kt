package app.saveable

import androidx.compose.runtime.DisposableEffectResult

/** When a key's content leaves, its values are saved into the holder and its registry is let go. */
class RegistryCleanup(private val builder: MapBuilder, private val key: Any?, private val entry: RegistryEntry) :
    DisposableEffectResult {
    override fun dispose() {
        entry.saveTo(builder.map)
        builder.snapshot.remove(key)
    }
}
