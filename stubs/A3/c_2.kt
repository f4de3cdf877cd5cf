// Stand-in for the obfuscated firebase-messaging NotificationParams helper: C = NotificationParams.isNotification.
package A3

import android.os.Bundle
import com.google.firebase.messaging.NotificationParams

open class c_2 {
    companion object {
        /** NotificationParams.isNotification(extras): the message carries a display notification. */
        @JvmStatic
        fun C(extras: Bundle?): Boolean = NotificationParams.isNotification(extras)
    }

    /** DragAndDropEvent.dragEvent: the platform DragEvent the compose drag event wraps. */
    @JvmField var a: Any? = null

    /** The window's real insets controller, where this stands for one. */
    @JvmField
    var real: androidx.core.view.WindowInsetsControllerCompat? = null

    /** show(types) */
    fun K(types: Int) {
        real?.show(types)
    }
}
