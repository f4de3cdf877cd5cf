package com.gc.pxgo.compose.application.common.fcm

import android.content.ComponentName
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.gc.pxgo.AppDriver
import com.google.firebase.messaging.FirebaseMessaging
import com.minevel.aiqua.sdk.SdkPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A new push token reaching the app's messaging service is logged to the SDK (`QG.logFcmId`); a class of its own,
 *  since the SDK keeps the first Application it is given for the process. */
@RunWith(AndroidJUnit4::class)
class NewPushTokenJobTest : AppDriver() {
    @Test
    fun aNewTokenIsLoggedToTheSdk() {
        start()
        act("wait 3000")
        // A message first: the service hands each message to the SDK (QG.getInstance), which sets up its push
        act("push type=news")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Android's part: Firebase binds the app's messaging service to hand it a new token
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(event, ComponentName(app, service.javaClass), service.onBind(event))
        FirebaseMessaging.getInstance().deleteToken() // the cloud's token service then issues a new one
        act("wait 300")
        val token = FirebaseMessaging.getInstance().token.result
        repeat(50) { if (SdkPreferences.getString("fcmToken", app) == null) act("wait 100") }
        assertEquals(token, SdkPreferences.getString("fcmToken", app))
    }
}
