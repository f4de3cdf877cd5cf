// Stand-in for the obfuscated AndroidImageBitmap: the real ImageBitmap over the Android bitmap a.
package o0

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

class f_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap()
