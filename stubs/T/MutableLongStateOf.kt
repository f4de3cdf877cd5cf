// Stand-in for the obfuscated androidx.compose.runtime.ParcelableSnapshotMutableLongState(value): the real mutableLongStateOf as an e0_2.
package T

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

fun e0_2(value: Long): e0_2 = object : e0_2, MutableLongState by mutableLongStateOf(value) {}
