/*
 * Drives the started app through three push cases, each after a 3000 ms start. A message while in
 * the background posts a notification whose tap opens the launcher and then the home page. A
 * foreground message posts one that opens nothing. A dynamic launch update message runs the splash
 * sync work with no notification. The backend store's splash pages and media are emptied after
 * each test, so entries added by one test don't reach the next.
 */
package com.gc.pxgo.compose.application.common.fcm

import android.app.Notification
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.common.worker.SplashSyncWorkManager
import com.gc.pxgo.compose.application.ui.LauncherActivity
import com.gc.pxgo.compose.application.ui.MainActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer

/** Push messages reaching the app's messaging service after the app has started. */
@RunWith(AndroidJUnit4::class)
class PushMessageJobTest : AppDriver() {
    @After
    fun tearDown() = BackendServer.store.run { splashPages.clear(); media.clear() }

    @Test
    fun messageInTheBackgroundShowsANotificationThatOpensTheApp() {
        start()
        act("wait 3000")
        act("background")
        act("wait 1000") // the process counts as in the background a moment after its last activity stops
        act("push campaign=7|title=Weekend sale|body=Half price on fruit")
        // `single()` fails unless exactly one notification was posted.
        val n = notifications().single()
        assertEquals("Weekend sale", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Half price on fruit", n.extras.getString(Notification.EXTRA_TEXT))
        // The notification's pending intent targets the launcher activity, not the home activity.
        assertEquals(LauncherActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component?.className)
        act("notification") // the launcher activity loads the member's data, then hands on to the home page
        assertTrue(activity is MainActivity && (activity as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED)
    }

    @Test
    fun messageInTheForegroundShowsANotificationThatOpensNothing() {
        start()
        act("wait 3000")
        // The title is empty, so the posted title falls back to the app's name.
        act("push title=|body=Order shipped")
        val n = notifications().single()
        assertEquals(app.getString(com.gc.pxgo.R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE))
        // Tapping while in the foreground keeps the same activity and sends no intent outside the
        // app.
        val before = activity
        act("notification")
        assertSame(before, activity)
        assertNull(outside)
    }

    @Test
    fun dynamicLaunchUpdateSyncsTheSplashInTheBackgroundWithoutANotification() {
        start()
        act("wait 3000")
        // The splash image is a temp file holding the three bytes "png", checked again after the
        // sync.
        act("splash " + File.createTempFile("splash", ".png").apply { writeText("png") })
        act("push type=dynamic_launch_update")
        // Reads the one work entry tagged with the worker's class name; `single()` fails if none
        // or several were enqueued.
        fun state() = WorkManager.getInstance(app).getWorkInfosByTag(SplashSyncWorkManager::class.java.name).get().single().state
        // Polls up to 100 times at 100 ms, so about 10 s, until the work succeeds.
        repeat(100) { if (state() != WorkInfo.State.SUCCEEDED) act("wait 100") }
        assertEquals(WorkInfo.State.SUCCEEDED, state())
        // The synced file in `filesDir/splash` holds the same bytes the splash file was given.
        assertEquals("png", File(app.filesDir, "splash").listFiles()!!.single().readText())
        assertTrue(notifications().isEmpty())
    }
}
