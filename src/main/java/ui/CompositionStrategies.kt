package ui

import androidx.compose.ui.platform.ViewCompositionStrategy

/** When a ComposeView's composition is disposed. */
object CompositionStrategies {
    /** With the fragment's view lifecycle. */
    val forFragment: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
