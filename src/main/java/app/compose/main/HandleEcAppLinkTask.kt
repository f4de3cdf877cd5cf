package app.compose.main

import com.gc.pxgo.compose.application.ui.MainViewModel

/**
 * 把 EC App Link 網址送進 channel。
 */
class HandleEcAppLinkTask(
    private val viewModel: MainViewModel,
    private val url: String,
) {
    /**
     * This is the same channel ProcessDeepLinkTask uses for EC App Links.
     */
    suspend fun handle() {
        viewModel.ecAppLinkChannel.send(url)
    }
}
