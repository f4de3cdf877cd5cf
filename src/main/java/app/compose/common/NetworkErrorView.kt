/*
 * Shows a full-size, centered column with the network error message from resources and a reload
 * button. Pressing the button calls the caller's onReload, and the view keeps no state of its own.
 */
package app.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.gc.pxgo.compose.application.R

/** Full-size notice that the network is down, with a button that runs [onReload]. */
@Composable
fun NetworkErrorView(onReload: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.ec_pay_dialog_network_error_message))
        // The button label is a fixed literal, unlike the message above, which comes from a string
        // resource.
        Button(onClick = onReload) { Text("重新整理") }
    }
}
