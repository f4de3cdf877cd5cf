/*
 * Runs the application's initializeApp as a suspendable, invocable startup step.
 */
package app.bootstrap

import com.gc.pxgo.compose.application.ECApplication

class ApplicationStartupTask(private val application: ECApplication) {

    suspend operator fun invoke() {
        application.initializeApp()
    }

}
