// Stand-in for the obfuscated androidx.compose.runtime.ParcelableSnapshotMutableIntState(value): the real mutableIntStateOf as a d0_2.
package T

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

fun d0_2(value: Int): d0_2 = object : d0_2, MutableIntState by mutableIntStateOf(value) {}
