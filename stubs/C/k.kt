// Stand-in for the obfuscated MutableInteractionSourceImpl: is the real MutableInteractionSource() it wraps.
package C

import androidx.compose.foundation.interaction.MutableInteractionSource

class k(val real: MutableInteractionSource = MutableInteractionSource()) : MutableInteractionSource by real
