package app.ec.api

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/** Runs [block] on the main thread, as the app's view models do, idling Robolectric's main looper until it ends. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> runOnMain(block: suspend CoroutineScope.() -> T): T {
    val call = CoroutineScope(Dispatchers.Main).async(block = block)
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(2)
    }
    return call.getCompleted()
}
