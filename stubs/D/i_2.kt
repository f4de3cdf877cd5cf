// Stand-in for the obfuscated Arrangement.SpacedAligned: the real Arrangement.spacedBy(space.dp).
package D

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class i_2(spaceDp: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(spaceDp.dp)
