// Stand-in for the obfuscated RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart): the real shape.
package I

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

class d_2(topStart: c_2, topEnd: c_2, bottomEnd: c_2, bottomStart: c_2) :
    Shape by RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real)
