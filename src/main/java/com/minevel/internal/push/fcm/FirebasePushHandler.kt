/*
 * Obtains Firebase Cloud Messaging registration tokens and turns incoming messages into in-app
 * broadcasts. initialize must run first: it stores the context weakly, creates the
 * MessageTranslator and publishes this handler through the companion, and until then every
 * context-dependent call returns null or false. getToken chooses either the default FirebaseApp or
 * a secondary app that initSdkApp builds from the companion's encrypted options. It then blocks on
 * a lock condition until the token task completes. Tokens and translated message data leave the
 * class only as broadcasts limited to the host package.
 */
package com.minevel.internal.push.fcm

import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger
import com.minevel.common.push.PushHandler
import com.minevel.common.security.SecurityUtil
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FirebasePushHandler : PushHandler {

    /**
     * Held weakly so the handler does not keep the context alive; getContext returns null once it
     * has been collected.
     */
    private var contextRef:WeakReference<Context>?=null

    private var translator: MessageTranslator? = null

    /**
     * Tries three routes in order: FirebaseMessaging as a component of the secondary app, then
     * getInstance(FirebaseApp) by reflection, then any declared one-parameter method taking
     * FirebaseApp. The first non-null token task is returned, otherwise null.
     */
    private fun getSdkToken(): Task<String>? {

        val sdkApp = initSdkApp() ?: return null
        val task = try {

            // Any exception here is swallowed so that the reflective route below still gets a
            // chance.
            sdkApp.get(FirebaseMessaging::class.java)?.token

        } catch (th: Throwable) {
            MinevelLogger.d(th, "get acme token task with acme messaging failed")
            null
        }
        if (task != null) {
            MinevelLogger.d("get acme token task with acme messaging")
            return task
        }
        // Fall back to reaching FirebaseMessaging.getInstance(FirebaseApp) via reflection
        var getInstanceMethod: Method? = null

        try {
            getInstanceMethod =
                FirebaseMessaging::class.java.getDeclaredMethod("getInstance", FirebaseApp::class.java)
        } catch (ignore: Throwable) {
        }
        try {
            if (getInstanceMethod == null) {
                // Reached only when the lookup by name failed; it matches the parameter shape
                // alone, not the method name.
                getInstanceMethod = FirebaseMessaging::class.java.declaredMethods.find {
                    it.parameterTypes.size == 1 && it.parameterTypes.single() == FirebaseApp::class.java
                }
            }
            if (getInstanceMethod != null) {
                MinevelLogger.d("get acme token task")
                // Needed because the method found may not be public.
                getInstanceMethod.isAccessible = true
                // Invoked as a static method, so the receiver is null; a result that is not
                // FirebaseMessaging yields null rather than a cast exception.
                return (getInstanceMethod.invoke(null, sdkApp) as? FirebaseMessaging)?.token
            }
            MinevelLogger.d("get acme token task but no method")
        } catch (th: Throwable) {
            MinevelLogger.d(th, "get acme token task failed")
        }
        return null
    }

    /**
     * Reading the sender ID first makes a missing default app return null before FirebaseMessaging
     * is touched.
     */
    private fun getDefaultToken(): Task<String>? {
        val senderID = try {
            FirebaseApp.getInstance().options.gcmSenderId
        } catch (th: Throwable) {
            MinevelLogger.d(th, "get default token task failed: %s", null)
            return null
        }
        return try {
            MinevelLogger.d("get default token task: %s", senderID)
            FirebaseMessaging.getInstance().token
        } catch (th: Throwable) {
            MinevelLogger.d(th, "get default token task failed: %s", senderID)
            null
        }
    }

    /**
     * Synchronized so that concurrent token requests cannot both try to register an app under the
     * same name.
     */
    @Synchronized
    private fun initSdkApp(): FirebaseApp? {

        val context = getContext() ?: return null

        var sdkApp: FirebaseApp? = null
        try {
            // Reuse an already registered app that uses the SDK's sender ID
            val apps = FirebaseApp.getApps(context)
            // Matching on the sender ID lets an app that was already initialized be reused instead
            // of registered again.
            sdkApp = apps.firstOrNull { it.options.gcmSenderId == SENDER_ID }
        } catch (th: Throwable) {
            MinevelLogger.d(th, "initialize Acme FirebaseApp failed")
            return sdkApp
        }
        try {
            if (sdkApp != null) {
                MinevelLogger.d("Acme FirebaseApp has already been initialized: %s", sdkApp.options.gcmSenderId)
                return sdkApp
            }

            // The key is converted to bytes once and shared by all three decryptions.
            val keyBytes = AES_KEY.toByteArray(Charsets.UTF_8)

            val apiKey = SecurityUtil.decryptAES(API_KEY, keyBytes)
            val appID  = SecurityUtil.decryptAES(APP_ID, keyBytes)
            // If either required value fails to decrypt, no app is created and sdkApp stays null.
            if (apiKey == null || appID == null) {
                MinevelLogger.d("initialize Acme FirebaseApp but invalid key and app ID")
            } else {
                MinevelLogger.d("initialize Acme FirebaseApp")
                // The project ID may be null, because only the API key and the app ID are checked.
                val projectID = SecurityUtil.decryptAES(PROJECT_ID, keyBytes)
                Preconditions.checkNotEmpty(apiKey, "ApiKey must be set.")
                Preconditions.checkNotEmpty(appID, "ApplicationId must be set.")
                sdkApp = FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder()
                        .setApplicationId(appID)
                        .setApiKey(apiKey)
                        .setGcmSenderId(SENDER_ID)
                        .setProjectId(projectID)
                        .build(),
                    APP_NAME
                )
            }
            // Returning here skips the data collection step when no app exists.
            if (sdkApp == null) {
                return sdkApp
            }
        } catch (th: Throwable) {
            MinevelLogger.d(th, "initialize Acme FirebaseApp failed")
            return sdkApp
        }
        try {
            // Applied to both reused and newly created apps; a failure is only logged, and the app
            // is still returned.
            sdkApp?.setDataCollectionDefaultEnabled(false)
        } catch (th: Throwable) {
            MinevelLogger.d(th, "disable data collection failed")
        }
        return sdkApp
    }

    /**
     * Returns false without broadcasting when the context is gone; otherwise it broadcasts the
     * token together with the Firebase service name.
     */
    fun onNewToken(token: String): Boolean {
        val context = getContext() ?: return false

        MinevelLogger.d("onNewToken: %s", token)
        context.sendBroadcast(Intent("com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED").setPackage(context.packageName)
                .putExtra("push_service", PushHandler.PushService.Firebase.name)
                .putExtra("token", token))
        return true
    }

    private fun getContext(): Context? {
        return contextRef?.get().also {
            if (it == null) {
                MinevelLogger.d("invalid context")
            }
        }
    }

    /**
     * Blocks the calling thread until the task completes. It returns the value set by the success
     * listener, or null when there is no task, the task fails or an exception is thrown.
     */
    override fun getToken(params: Map<String, String>?): String? {

        var token: String? = null
        // toBoolean is true only for "true" in any letter case, so a missing or other value
        // selects the default app.
        val useSdkFcmKey = params?.get("useMinevelFcmKey")?.toBoolean() ?: false
        try {
            val task : Task<String>?
            if (useSdkFcmKey) {
                MinevelLogger.d("start to get token (acme)")
                task = getSdkToken()
            } else {
                MinevelLogger.d("start to get token (default)")
                task = getDefaultToken()
            }

            if (task != null) {

                // Block until the task's completion listener signals
                val lock = ReentrantLock()
                val condition = lock.newCondition()
                // The lock is held while the listeners are attached and is released only inside
                // await. signalTokenReady takes the same lock, so it cannot signal before this
                // thread is waiting.
                lock.withLock {
                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) {
                        MinevelLogger.d("get token success: %s", it)
                        token = it
                    }.addOnFailureListener(TaskExecutors.MAIN_THREAD) {
                        FirebasePushHandler.reportTokenError(it)
                    }.addOnCompleteListener {
                        FirebasePushHandler.signalTokenReady(lock,condition,it)
                    }
                    condition.await()
                }
            } else {
                MinevelLogger.d("get token but no task")
            }
        } catch (th: Throwable) {
            MinevelLogger.d(th, "failed to get token")
        }
        return token

    }

    /**
     * Returns true only when a context and a translator exist and the translator yields data. That
     * data is broadcast as a HashMap, copied into one if it is another Map type.
     */
    override fun handleRemoteMessage(message: Any?): Boolean {
        val context = getContext()

        if( context != null && translator != null){
            translateMessage(message)?.also {
                context.sendBroadcast(
                    Intent("com.minevel.common.push.PushHandler_RECEIVE_MESSAGE").setPackage(context.packageName)
                        .putExtra("push_service", PushHandler.PushService.Firebase.name)
                        .putExtra("message_data", it as? HashMap<String, String> ?: HashMap(it)))
                return true
            } ?: return false
        }else{
            MinevelLogger.d("handle remote message but not ready: %s, %s", context, translator)
            return false
        }

    }

    override fun initialize(context: Context) {
        MinevelLogger.d("initialize")
        // Lets getInstance reach the most recently initialized handler.
        instance = this
        this.contextRef = WeakReference(context)
        this.translator = MessageTranslator()
    }

    override fun translateMessage(message: Any?): Map<String, String>? {
        return translator?.extractMessageData(message)
    }

    companion object {
        private const val SENDER_ID = "<GCM_SENDER_ID>"
        private const val APP_NAME = "Acme"
        private const val AES_KEY = "<AES_KEY>"
        /**
         * Encrypted option values that initSdkApp decrypts with AES_KEY through
         * SecurityUtil.decryptAES; no field holds their plain form.
         */
        private const val API_KEY = "cb+PUIfN6uv5uXaPeo+nBg6xnsCTigPeNUxvNuiidV16IrTGEagKgx5TeYn7Cw572EKdftNQHA==:B2I/66lepUGyVe/X"
        private const val APP_ID = "FKj/Rj0eKioD+zthgdYSlfoQS+LPxzNGgncBUqJgYuCILLiEQpyxdA5ZeX8hM20qXYQWygJuTg==:2Sr1GlrWSTTwwY9+"
        private const val PROJECT_ID = "vkZnoRRO/crvRhtIRow29riH38wfmeLhbiY/BgqI3IWLdXGKUFzz7w==:4j/T6aa3hpPsJpEB"

        /**
         * Null until initialize runs; each later call to initialize replaces it.
         */
        private var instance: FirebasePushHandler? = null

        fun getInstance(): FirebasePushHandler? = instance

        fun reportTokenError(th: Throwable) {
            MinevelLogger.d(th, "failed to get token")
        }

        /**
         * Runs from the completion listener and takes the lock before signalling, as Condition
         * requires, which wakes the thread waiting in getToken.
         */
        internal fun signalTokenReady(lock:ReentrantLock,condition:Condition,task:Task<String>?){
            MinevelLogger.d("finish getting token")
            lock.withLock {
                condition.signal()
            }

        }
    }
}
