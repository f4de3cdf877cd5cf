package app.imagevalues

import coil3.transition.CrossfadeTransition
import coil3.transition.Transition

/** Images fade in (the loader's crossfade, default duration). */
val ImageLoaderOptionValue: Transition.Factory = CrossfadeTransition.Factory()
