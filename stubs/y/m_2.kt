// Stand-in for the obfuscated androidx.compose.animation.core.AnimationState of an Animatable: b is its value as a State.
package y

import androidx.compose.runtime.State

class m_2(private val owner: c_2) {
    /** value$delegate: reads the animatable's current value */
    @JvmField
    val b: State<Any?> = object : State<Any?> {
        override val value: Any? get() = owner.real.value
    }
}
