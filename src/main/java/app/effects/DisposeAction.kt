package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** What a lifecycle effect leaves behind: on dispose the observer leaves the owner's lifecycle. */
class DisposeAction(
    private val owner: LifecycleOwner,
    private val kind: Int,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
