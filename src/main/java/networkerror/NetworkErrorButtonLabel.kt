package networkerror

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Label of the network-error page's button, which goes back to the previous page. */
@Composable
fun NetworkErrorButtonLabel() {
    Text("返回", color = Color.White)
}
