package app.ui.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.callComposable
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Options card of a logged-in member: the notification switch (turning it on or off opens the
 * system's notification settings, the state is read back on resume), the biometric switch and
 * the cache size.
 */
class SettingsOptionsContent(
    private val notificationState: MutableState<Any?>,
    @Suppress("unused") private val userInfo: State<*>,
    private val coroutineScope: CoroutineScope,
    private val settingsViewModel: SettingsViewModel,
    private val context: Context,
    private val cacheSize: State<*>,
) : b9.o_2 {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        callComposable(p2) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("推播通知", modifier = Modifier.weight(1f), fontSize = 16.sp)
                    Switch(checked = notificationState.value == true, onCheckedChange = { openNotificationSettings() })
                }
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("生物辨識", modifier = Modifier.weight(1f), fontSize = 16.sp)
                    Switch(
                        checked = settingsViewModel.biometricFlow.value,
                        onCheckedChange = { coroutineScope.launch { settingsViewModel.checkBiometricEnable() } },
                    )
                }
                Text("快取 ${cacheSize.value ?: ""}", fontSize = 16.sp)
            }
        }
        return Unit
    }

    private fun openNotificationSettings() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
