package app.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.callComposable
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel

/**
 * Settings cards. Variant 0 (built with the account-info state) shows the member's account;
 * variant 1 (built with the screen's scope) is the logout row, which opens the logout dialog.
 */
class SettingsCardContent(
    private val first: Any?,
    private val variant: Int,
    private val settingsViewModel: SettingsViewModel,
) : b9.o_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        callComposable(p2) {
            if (variant == 0) {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text("帳號資訊", fontSize = 14.sp)
                    Text((first as State<*>).value?.toString() ?: "", fontSize = 16.sp)
                }
            } else {
                Text(
                    "登出",
                    modifier = Modifier.fillMaxWidth().clickable { settingsViewModel.showLogoutDialog.value = true }
                        .padding(16.dp),
                    fontSize = 16.sp,
                )
            }
        }
        return Unit
    }
}
