// Stand-in for the obfuscated androidx.lifecycle.compose.LocalLifecycleOwnerKt: a is the real LocalLifecycleOwner.
package c2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

object a_2 {
    /** LocalLifecycleOwner */
    @JvmField
    val a: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
