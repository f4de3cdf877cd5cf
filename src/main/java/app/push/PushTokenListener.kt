package app.push

import app.bootstrap.AppLifecycleObserver
import app.bootstrap.UpdatePushToken
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.launch

/**
 * Receives the FCM token; [kind] 25 sends it to the EC server from [target]'s
 * (an [AppLifecycleObserver]) scope.
 */
class PushTokenListener(private val kind: Int, private val target: Any) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        when (kind) {
            25 -> {
                val observer = target as AppLifecycleObserver
                observer.scope.launch { UpdatePushToken(observer, token)() }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
