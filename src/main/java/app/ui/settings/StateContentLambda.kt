package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.callComposable

/**
 * Content bound to a boolean state. Variant 0: the "delete account" card row, a tap sets the
 * state (opens the confirm dialog). Variant 1: the retry button label, a spinner while retrying, in the
 * button's content colour.
 */
class StateContentLambda(
    private val state: MutableState<Any?>,
    private val variant: Int,
) : b9.o_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        callComposable(p2) {
            if (variant == 0) {
                Text(
                    "刪除帳號",
                    modifier = Modifier.fillMaxWidth().clickable { state.value = true }.padding(16.dp),
                    fontSize = 16.sp,
                )
            } else if (state.value == true) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = LocalContentColor.current, strokeWidth = 2.dp)
            } else {
                Text("重新連線", fontSize = 16.sp)
            }
        }
        return Unit
    }
}
