/*
 * Decides when the splash screen ends and where it goes next. It waits for splashFinished to turn
 * true, then pads the time elapsed since startTimeMillis. The target is maxSplashDurationMillis
 * when initialized is true and minSplashDurationMillis otherwise. It logs the timing, then raises
 * either showNoNetworkAlert or navigateToHome.
 */
package app.compose.main

import android.util.Log
import com.gc.pxgo.compose.application.ui.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class SplashTimingLogger(private val model: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 等待 Splash 所需資料就緒
        DelegatingFlow<Boolean>(0, model.splashFinished).first()
        val timestamp = System.currentTimeMillis()
        val elapsedTime = timestamp - model.startTimeMillis
        val remainingDuration: Long
        if (model.initialized) {
            // Example: with a maximum of 2000 and 1200 ms elapsed, 800 ms remain; at 2500 ms
            // elapsed, max clamps -500 to 0.
            remainingDuration = Math.max(0L, model.maxSplashDurationMillis - elapsedTime)
            Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
                "[Cache Miss] \u9032\u5165 Splash \u5f8c\u5df2\u904e ${elapsedTime}ms\uff0c\u9084\u9700\u7b49\u5f85 ${remainingDuration}ms")
        } else {
            remainingDuration = Math.max(0L, model.minSplashDurationMillis - elapsedTime)
            Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
                "[Cache Hit] \u9032\u5165 Splash \u5f8c\u5df2\u904e ${elapsedTime}ms\uff0c\u9084\u9700\u986f\u793a ${remainingDuration}ms")
        }
        // Skipped when the wait already met or passed the target, since remainingDuration is then
        // 0.
        if (remainingDuration > 0L) {
            Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
                "\u5ef6\u9072 ${remainingDuration}ms \u5f8c\u5c0e\u822a\u9996\u9801")
            delay(remainingDuration)
        }
        // Measured again after the delay, so the logged total includes the padding.
        val timestamp2 = System.currentTimeMillis()
        val elapsedTime2 = timestamp2 - model.startTimeMillis
        Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
            "====== \u3010\u8f49\u5834\u6642\u9593\u9a57\u8b49\u3011 ======")
        Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
            "\u8f49\u5834\u985e\u578b: " +
                (if (model.initialized) "Cache Miss (\u9700\u4e0b\u8f09 2.0s)" else "Cache Hit  (\u9700\u6eff\u8db3 1.5s)"))
        Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
            "\ud83d\udc49 \u5f9e\u9032\u5165 Splash \u5230\u89f8\u767c\u8df3\u8f49\u9996\u9801\uff0c\u6574\u9ad4\u5be6\u969b\u8017\u6642: ${elapsedTime2} ms !!!")
        Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66", "=================================")
        // Only one of the two flags is set, so an offline launch never triggers the home
        // navigation here.
        if (model.isOfflineAtLaunch) {
            Log.d("Splash Page\u53ef\u4ee5\u5728\u5f8c\u53f0\u8abf\u6574\u6e2c\u8a66",
                "\u555f\u52d5\u6642\u7121\u7db2\u8def\uff0cSplash \u7d50\u675f\u5f8c\u986f\u793a\u7121\u7db2\u8def Alert\uff0c\u4e0d\u9032 Main")
            model.showNoNetworkAlert.value = true
        } else {
            model.navigateToHome.value = true
        }
    }
}
