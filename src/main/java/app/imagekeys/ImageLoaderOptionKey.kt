package app.imagekeys

import coil3.Extras
import coil3.request.transitionFactory
import coil3.transition.Transition

/** The image loader's default transition option. */
val imageLoaderOptionKey: Extras.Key<Transition.Factory> get() = Extras.Key.transitionFactory
