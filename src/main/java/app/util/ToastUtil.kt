package app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    /** A short toast; a null or empty message shows nothing. */
    @JvmStatic
    fun show(context: Context, message: String?) {
        if (message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
