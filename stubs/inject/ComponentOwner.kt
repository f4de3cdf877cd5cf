// Stands in for Hilt's dagger.hilt.internal.GeneratedComponentManager (an activity or application that holds its component).
package inject

import dagger.hilt.internal.GeneratedComponentManager

interface ComponentOwner : GeneratedComponentManager<Any>
