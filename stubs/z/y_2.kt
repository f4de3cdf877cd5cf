// Stand-in for the obfuscated androidx.compose.foundation.BorderStroke (final, so wrapped): carries the real one.
package z

import androidx.compose.foundation.BorderStroke

class y_2(@JvmField val real: BorderStroke)
