/*
 * Handles Firebase Cloud Messaging callbacks by reporting new tokens through QG.logFcmId and
 * routing each incoming message in a fixed order. If the message data has type
 * "dynamic_launch_update", the handler only enqueues a one-off SplashSyncWorkManager job and shows
 * nothing. Otherwise QG's handleRemoteMessage gets the message next, and anything left that
 * carries a notification payload is posted on the "EC_PUSH_Notification" channel. The tap target
 * depends on ECApplication's lifecycle observer: an empty Intent in the foreground, or a
 * LauncherActivity launcher intent from pendingIntentBuilder otherwise.
 */
package com.gc.pxgo.compose.application.common.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.R
import com.gc.pxgo.compose.application.common.worker.SplashSyncWorkManager
import com.gc.pxgo.compose.application.ui.LauncherActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syleza.sdk.QG

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * The token string itself is ignored, and QG.logFcmId receives only the application context.
     */
    override fun onNewToken(s: String) {
        QG.logFcmId(applicationContext)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("PUSH_TEST", "收到推播資料了！內容是: ${remoteMessage.data}")
        // 取得推播內容
        val pushData = remoteMessage.data

        // 發現是 Dynamic Launch 的隱藏推播
        if (pushData["type"] == "dynamic_launch_update") {
            // 不彈出任何通知給使用者看，直接靜默在背景啟動 Worker 去抓圖和存本機
            val workRequest = OneTimeWorkRequestBuilder<SplashSyncWorkManager>()
                .build()

            WorkManager.getInstance(applicationContext).enqueue(workRequest)

            // 攔截完直接 return，不要繼續往下跑原本的彈出通知邏輯
            return
        }


        // When QG's handleRemoteMessage returns true, the method stops here without building a
        // notification.
        if (QG.getInstance(this).handleRemoteMessage(remoteMessage)) {
            return
        }

        try {
            // get pass through param
            //參數
            val notification = remoteMessage.notification

            //取得標題與內容
            var title = notification?.title
            // A missing or empty title falls back to the app name, so a posted notification always
            // has a heading.
            if (title.isNullOrEmpty()) {
                title = resources.getString(R.string.app_name)
            }
            val body = notification?.body

            //取得程序狀態
            val appLifecycleObserver =
                (application as ECApplication).appLifecycleObserver
            val clickPendingIntent: PendingIntent
            // In the foreground the tap target is an Intent with no component or action, while in
            // the background it points at LauncherActivity.
            if (appLifecycleObserver.isForeground) {
                val intent = Intent()
                clickPendingIntent = PendingIntent.getActivity(
                    baseContext,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                clickPendingIntent = pendingIntentBuilder(baseContext)
            }
            // A data-only message with no notification payload ends here without showing anything.
            if (remoteMessage.notification != null) {
                val channelId = "EC_PUSH_Notification"
                // The channel is created on every message, but re-creating an existing channel id
                // does not reset settings the user changed.
                val channel = NotificationChannel(
                    channelId,
                    "推播通知",
                    NotificationManager.IMPORTANCE_HIGH
                )
                val manager: NotificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.createNotificationChannel(channel)
                val builder = NotificationCompat.Builder(this, channelId)
                    .setAutoCancel(true)
                    .setContentIntent(clickPendingIntent)
                    .setContentText(body)
                    .setContentTitle(title)
                    .setDefaults(-1)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setColor(resources.getColor(R.color.ECSystem, null))
                builder.setColorized(true)
                builder.setLargeIcon(
                    BitmapFactory.decodeResource(resources, R.drawable.push_logo)
                )
                    .setSmallIcon(shirt_icon)
                val bigTextStyle = NotificationCompat.BigTextStyle()
                bigTextStyle.bigText(body)
                val notificationManager = NotificationManagerCompat.from(this)
                // The id is the current time truncated to Int, so each message normally gets its
                // own notification instead of replacing the previous one.
                notificationManager.notify(
                    System.currentTimeMillis().toInt(),
                    builder
                        .setStyle(bigTextStyle)
                        .build()
                )
            }
        } catch (_: Exception) {
        }
    }

    private val shirt_icon: Int
        get() = R.drawable.push_icon3

    /**
     * Builds a launcher-style Intent for LauncherActivity with request code 0 and
     * FLAG_UPDATE_CURRENT, adding FLAG_IMMUTABLE only from Android 12 (API 31), where a mutability
     * flag is required.
     */
    private fun pendingIntentBuilder(context: Context): PendingIntent {
        val launcherIntent =
            Intent(
                context,
                LauncherActivity::class.java
            )
        launcherIntent.setAction(Intent.ACTION_MAIN)
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        // Check for Android 12 return FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                0,
                launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                context,
                0,
                launcherIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }
}
