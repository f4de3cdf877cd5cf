package com.gc.pxgo.compose.application.common.fcm

import android.app.Activity
import android.app.NotificationManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import server.BackendServer

/** The push token sent to the EC server when the app comes back to the foreground (AppLifecycleObserver). */
@RunWith(AndroidJUnit4::class)
class PushTokenSyncJobTest : AppDriver() {
    private val deviceId get() = AuthDataStoreManager(app).getDeviceId()

    @After
    fun tearDown() = BackendServer.store.pushTokens.clear()

    /** The member leaves the app, [change] happens meanwhile, and the member comes back. */
    private fun awayAndBack(change: () -> Unit = {}) {
        perform("performPause")
        perform("performStop", from(Boolean::class.java, false), from(String::class.java, "stop"))
        act("wait 1000") // the process counts as in the background a moment after its last activity stops
        change()
        perform("performRestart", from(Boolean::class.java, true))
        perform("performResume", from(Boolean::class.java, false), from(String::class.java, "resume"))
        act("wait 2000")
    }

    /** The home activity's lifecycle step [name], as the system runs it. */
    private fun perform(name: String, vararg args: ClassParameter<*>) = ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, name, *args)

    @Test
    fun aChangedNotificationPermissionSendsTheNewTokenToTheServer() {
        BackendServer.store.addMember("0912000131", "Passw0rd", "1990-01-01", "A123456789")
        loginAs("0912000131", "Passw0rd")
        awayAndBack { shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false) }
        val sent = BackendServer.store.pushTokens[deviceId]!!
        assertEquals(FirebaseMessaging.getInstance().token.result, sent["push_token"])
        assertEquals("0912000131", sent["phone"])
        assertEquals("Android", sent["device_platform"])
    }

    @Test
    fun anUnchangedNotificationPermissionSendsNothing() {
        BackendServer.store.addMember("0912000132", "Passw0rd", "1990-01-01", "A123456789")
        loginAs("0912000132", "Passw0rd")
        awayAndBack()
        assertNull(BackendServer.store.pushTokens[deviceId])
    }
}
