package com.gc.pxgo

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.hardware.biometrics.BiometricManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.common.fcm.MyFirebaseMessagingService
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.google.firebase.messaging.RemoteMessage
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The device's stand-in (kept short), for the Launcher and the job tests: the backend replacement runs
 * before the app is made, the app starts from its manifest (Application, then the launcher activity) on an
 * online device in Asia/Taipei, and takes the Launcher's actions: `tap TEXT` (a text, a content description, or the switch
 * in the text's row), `type TEXT`, `back`, `wait MS`, `shot`, `rate N` (N stars), `scroll TEXT` (the list till TEXT shows), and
 * `js NAME.METHOD ARG|ARG...` (`''` an empty ARG): the page's part, calling the interface the app added to the WebView on screen
 * under NAME, as the page's JavaScript would (Robolectric's WebView runs none); [page] shows what the app sent back, [sent] takes each.
 * The device's and the servers' part: `swipe up|down`, `restart [LINK]`, `link URL`, `offline`, `online`, `background`,
 * `foreground`, `push KEY=VALUE|...`, `notification`, `biometric on|ok|fail|cancel`, `location LAT,LNG`, `server FIELD VALUE|CALL A|B...`,
 * `splash FILE`, `permission allow|deny`, `upload [FILE]`; an activity the app starts outside itself is printed (`outside: ...`).
 * Login pieces: `ime` (the keyboard's action key), `field N` (focus the N-th text field), `wheel N VALUE`, `sms [TEXT]`
 * (the SMS Retriever delivers the backend's last SMS), `wallet PHONE` (the wallet app, on the device with
 * -Dpxgo.wallet=true, answers the authorize link the app opened), `redirect` (the page's sign-in with the app's stored token).
 * Activities live as on Android (see [activities]): a finished activity's result goes back to the activity below it.
 */
abstract class AppDriver {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            server.BackendServer.start()
        }
    }

    lateinit var activity: Activity
    private val started = mutableListOf<ActivityController<Activity>>() // each test's activities, ended with it
    var controller: ActivityController<Activity> get() = started.last(); set(c) { started += c }
    private var shots = 0
    val app: Application get() = ApplicationProvider.getApplicationContext()

    /** Starts the app as a new process does; [link] is the deep link the system opens it with. */
    fun start(link: String? = null, online: Boolean = true): Activity {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Taipei")) // the app's users are in Taiwan
        if (java.lang.Boolean.getBoolean("pxgo.wallet")) shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.pxmart.android" })
        ShadowChoreographer.setPaused(true) // frames run as the clock moves (`wait`), so endless animations end an idle()
        network(online)
        ECApplication.appInitialized = false // the application's static start-up state, as a new process has it
        ECApplication.tempIntentUri = null
        ECApplication.deeplinkUrlData.value = null
        // Android runs the manifest's providers at process start (Robolectric does not): androidx.startup's initializers,
        // afresh as in a new process (the last test's startup, WorkManager and process-lifecycle state dropped).
        fun reset(o: Any?, c: Class<*>, vararg fields: Pair<String, Any?>) = fields.forEach { (f, v) -> c.getDeclaredField(f).apply { isAccessible = true }.set(o, v) }
        reset(null, androidx.startup.AppInitializer::class.java, "sInstance" to null)
        reset(null, androidx.work.impl.WorkManagerImpl::class.java, "sDefaultInstance" to null, "sDelegatedInstance" to null)
        val process = androidx.lifecycle.ProcessLifecycleOwner.get()
        reset(process, process.javaClass, "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
        app.applicationInfo.processName = app.packageName // Robolectric leaves it null once the application has meta-data
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "${app.packageName}.FacebookInitProvider")
        val main = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(link?.let(android.net.Uri::parse))
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(main.component!!.className) as Class<Activity>, main).setup()
        activity = controller.get()
        return activity
    }

    fun act(line: String) {
        val (cmd, arg) = (line.trim().split(' ', limit = 2) + "").let { it[0] to it[1] }
        when (cmd) {
            "tap" -> views().firstOrNull { it.isShown && it.getGlobalVisibleRect(Rect()) && ((it as? TextView)?.text?.toString() == arg || it.contentDescription?.toString() == arg) } // the clickable view around the text
                ?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isClickable } }?.let { if (it.isEnabled) it.performClick() }
                ?: click(nodes().firstOrNull { shows(it, arg) }?.takeIf { SemanticsActions.OnClick in it.config }
                    ?: nodes().lastOrNull { SemanticsActions.OnClick in it.config && all(it).any { c -> shows(c, arg) } } // a button around the text
                    ?: beside(arg))
            "type" -> (activity.currentFocus as? TextView)?.append(arg)
                ?: nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(arg))
                ?: nodes().firstOrNull { SemanticsActions.SetText in it.config } // none focused: the first text field
                    ?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(arg))
            "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window?.decorView == roots().lastOrNull() }?.onBackPressed()
                ?: (activity as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
            "wait" -> repeat((arg.toLong() / 50).toInt()) { // the clock moves in steps, with real time for the app's threads
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                activities()
                watch()
            }
            "shot" -> show()
            "ime" -> ime()
            "field" -> nodes().filter { SemanticsActions.SetText in it.config }[arg.toInt() - 1].config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
            "wheel" -> wheel(arg.substringBefore(' ').toInt(), arg.substringAfter(' '))
            "sms" -> app.sendBroadcast(android.content.Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, arg.ifEmpty { server.BackendServer.store.lastSms }), SmsRetriever.SEND_PERMISSION)
            "wallet" -> wallet(arg)
            "redirect" -> follow(webViews().first(), "https://shop.store.example/#access_token=" + // the page's own sign-in after a login, with the app's stored token
                kotlinx.coroutines.runBlocking { AuthDataStoreManager(app).getAccessToken() })
            "js" -> {
                val (name, method) = arg.substringBefore(' ').split('.', limit = 2)
                val args = arg.substringAfter(' ', "").takeIf { ' ' in arg }?.split('|')?.map { if (it == "''") "" else it } ?: emptyList()
                val bridge = webViews().firstNotNullOf { shadowOf(it).getJavascriptInterface(name) }
                var result: Result<Any?>? = null // WebView calls the bridge on its own thread, the main looper running meanwhile
                val t = Thread { result = runCatching { call(bridge, method, args) } }.apply { start() }
                val until = System.nanoTime() + 3_000_000_000 // a call waiting on the user (the system's prompt) stays open, as on the device
                while (t.isAlive && System.nanoTime() < until) { shadowOf(Looper.getMainLooper()).idle(); watch(); Thread.sleep(5) }
                println("js $name.$method -> ${if (t.isAlive) "(open)" else result!!.getOrThrow()}")
            }
            "swipe" -> roots().last().let { v -> // a finger up (the next page) or down the middle of the screen, over 60 ms
                val t = SystemClock.uptimeMillis()
                val (from, to) = if (arg == "down") 0.2f to 0.8f else 0.8f to 0.2f
                (0..6).forEach { i ->
                    val e = MotionEvent.obtain(t, t + i * 10, if (i == 0) MotionEvent.ACTION_DOWN else if (i == 6) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE,
                        v.width / 2f, v.height * (from + (to - from) * i / 6), 0)
                    v.dispatchTouchEvent(e); e.recycle()
                }
            }
            "restart" -> { val online = cm.getNetworkCapabilities(cm.activeNetwork)!!.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                close(); start(arg.ifBlank { null }, online) } // a new process on the device, the app's files and the network kept
            "link" -> app.startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.setData(Uri.parse(arg)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            "offline", "online" -> { network(cmd == "online"); shadowOf(cm).networkCallbacks.forEach { if (cmd == "online") it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) } }
            "background" -> started.filter { it.state().isAtLeast(Lifecycle.State.STARTED) }
                .forEach { it.pause().stop().apply { if (get().isFinishing) destroy() } } // a finished activity ends
            "foreground" -> back()
            "push" -> { // the cloud's message to the app's messaging service: title=…|body=… (its notification), other key=value data
                val data = Bundle()
                arg.split('|').map { it.split('=', limit = 2) + "" }.forEach { (k, v) ->
                    if (k == "title" || k == "body") { data.putString("gcm.n.e", "1"); data.putString("gcm.n.$k", v) } else data.putString(k, v)
                }
                Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(data))
                notifications().forEach { println("notification: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getString(Notification.EXTRA_TEXT)}") }
            }
            "notification" -> notifications().maxBy { it.`when` }.contentIntent.send() // the user taps the latest notification
            "biometric" -> when (arg) { // the device's enrolled biometric turned on; the system prompt answered
                "on" -> Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
                "ok" -> ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
                "fail" -> ShadowBiometricPrompt.failCurrentSessionOnce()
                "cancel" -> ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancel")
            }
            "location" -> { // a position fix LAT,LNG from GPS, the permission granted
                shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                val lm = app.getSystemService(LocationManager::class.java)
                shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                val (lat, lng) = arg.split(',').map { it.trim().toDouble() }
                shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
            }
            "rate" -> rate(arg.toInt())
            "scroll" -> scroll(arg)
            "server" -> arg.split(' ', limit = 2).let { (name, v) -> // the backend replacement's call NAME A|B... (MemberStore's), or its setting
                server.BackendServer.store.let { s -> if (s.javaClass.methods.any { it.name == name }) call(s, name, v.split('|'))
                    else s.javaClass.getField(name).let { f -> f.set(s, value(v, f.type)) } }
            }
            "splash" -> server.BackendServer.store.run { // the server's splash page for the hour around now: the image file ARG, served under /media/
                media["/media/" + File(arg).name] = File(arg).readBytes()
                splashPages.add(mapOf("id" to splashPages.size + 1, "file_url" to server.BackendServer.start() + "media/" + File(arg).name, "img_type" to 1,
                    "start_time" to LocalDateTime.now().minusHours(1).toString(), "end_time" to LocalDateTime.now().plusHours(1).toString(), "is_carousel" to false))
            }
            "permission" -> permission(arg == "allow")
            "upload" -> upload(arg)
        }
        shadowOf(Looper.getMainLooper()).idle()
        activities()
        watch()
    }

    /**
     * Android's part in the activities: one the app started comes on top, the one below paused before and stopped after,
     * unless one of its launch mode takes the intent (onNewIntent): singleTop on top, singleTask anywhere (those above it
     * ending). A finished one is paused, the one below comes back (with the result, if it asked for one), then it ends.
     */
    private fun activities() {
        generateSequence { shadowOf(app).nextStartedActivity }.forEach { next -> // in the order started
            val name = next.component?.className ?: app.packageManager.resolveActivity(Intent(next).setPackage(app.packageName), PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
            if (name == null) { // another app's (a browser, ...), shown; one with no action resolves to none and opens nothing
                if (next.action != null) outside = next.also { println("outside: " + listOfNotNull(it.action, it.dataString, it.getStringExtra(Intent.EXTRA_TEXT)).joinToString(" ")) }
                return@forEach
            }
            val mode = app.packageManager.getActivityInfo(android.content.ComponentName(app, name), 0).launchMode
            val at = started.indexOfLast { it.get().javaClass.name == name }
            if (at >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && at == started.lastIndex)) {
                val above = started.drop(at + 1).onEach { it.get().finish(); if (it.state() == Lifecycle.State.RESUMED) it.pause() }
                started.removeAll(above)
                activity = controller.get()
                controller.newIntent(next)
                back()
                shadowOf(Looper.getMainLooper()).idle()
                above.asReversed().forEach { it.close() }
            } else {
                val below = controller.apply { if (state() == Lifecycle.State.RESUMED) pause() }
                @Suppress("UNCHECKED_CAST")
                controller = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, next.setClassName(app, name)).setup()
                activity = controller.get()
                if (below.state().isAtLeast(Lifecycle.State.STARTED)) below.stop()
            }
        }
        while (started.size > 1 && controller.get().isFinishing) {
            val done = started.removeAt(started.lastIndex).apply { if (state() == Lifecycle.State.RESUMED) pause() }
            activity = controller.get()
            back { shadowOf(activity).receiveResult(done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            shadowOf(Looper.getMainLooper()).idle() // the one below idle, the finished one ends
            done.close()
        }
        started.dropLast(1).filter { it.get().isFinishing }.forEach { started.remove(it); it.close() } // one that finished under the top
    }

    private fun ActivityController<Activity>.state() = (get() as LifecycleOwner).lifecycle.currentState

    /** The top activity back on screen: restarted if stopped, [result] delivered, resumed. */
    private fun back(result: () -> Unit = {}) = controller.run {
        if (state() == Lifecycle.State.CREATED) restart()
        runCatching(result)
        if (state() != Lifecycle.State.RESUMED) resume()
    }

    /**
     * The system's answer to the app's pending permission request (its dialog, an activity the app started); with none, the
     * user's switch on the app's notifications in the system settings (where the app sent the user), then back to the app.
     */
    private fun permission(allow: Boolean) {
        val extra = "android.content.pm.extra.REQUEST_PERMISSIONS_"
        val asked = outside?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = asked?.getStringArrayExtra(extra + "NAMES") ?: arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)
        if (allow) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        if (android.Manifest.permission.POST_NOTIFICATIONS in names) shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(allow)
        if (asked == null) return acts("background;foreground")
        outside = null
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(extra + "NAMES", names)
            .putExtra(extra + "RESULTS", IntArray(names.size) { if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }))
    }

    /** What the page's file input last received: the picked image's uri, null when the picker was cancelled. */
    var uploaded: List<Uri>? = null

    /** The page's file input (images), as WebView hands it to the app's chrome client; the picker the app opens answers with [file], or is cancelled without one. */
    private fun upload(file: String) {
        val web = webViews().first()
        outside = null
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { uploaded = it?.toList(); println("upload -> $uploaded") }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN; override fun getAcceptTypes() = arrayOf("image/*"); override fun isCaptureEnabled() = false
            override fun getTitle() = null; override fun getFilenameHint() = null; override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        })
        act("wait 300") // the app opens its picker
        val picker = outside ?: return
        shadowOf(activity).receiveResult(picker, if (file.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(file).absoluteFile)).takeIf { file.isNotEmpty() })
    }

    /** Turns the [n]-th wheel on screen to [label], as a swipe would (the wheel reports the change). */
    private fun wheel(n: Int, label: String) {
        val wheel = views().filterIsInstance<android.widget.NumberPicker>()[n - 1]
        android.widget.NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, wheel.displayedValues.indexOf(label), true)
    }

    /** The switch or check box in the row of the text [arg] (a control with no text of its own), the top window's first. */
    private fun beside(arg: String) = roots().asReversed().map { nodes(listOf(it)) }.firstNotNullOfOrNull { ns ->
        ns.firstOrNull { label(it) == arg }?.boundsInWindow?.center?.y?.let { y ->
            ns.firstOrNull { SemanticsProperties.ToggleableState in it.config && y in it.boundsInWindow.top..it.boundsInWindow.bottom }
        }
    }

    /** A touch on the [n]-th star of the rating bar on screen. */
    private fun rate(n: Int) {
        val bar = views().filterIsInstance<android.widget.RatingBar>().first { it.isShown && it.getGlobalVisibleRect(Rect()) }
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (n - 0.3f) / bar.numStars
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(t, t + 50, it, x, bar.height / 2f, 0).apply { bar.dispatchTouchEvent(this) }.recycle() }
    }

    /** Scrolls the top window's list up, then down, a screenful a swipe, till [text] shows in it. */
    private fun scroll(text: String) {
        for (dir in listOf(-1f, 1f)) {
            var seen: List<String?>? = null
            while (true) {
                val list = nodes(listOf(roots().last())).last { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
                val shown = all(list).map { label(it) }
                if (text in shown) return
                if (shown == seen) break // its end
                seen = shown
                list.config[SemanticsActions.ScrollBy].action!!(0f, dir * list.size.height)
                act("wait 500")
            }
        }
    }

    /** The wallet app's part: it signs [phone] in at the backend and opens the app with the authorize link's redirect_uri and the token. */
    private fun wallet(phone: String) {
        val redirect = android.net.Uri.parse(outside!!.data!!.getQueryParameter("redirect_uri"))
        val token = server.BackendServer.store.issue(server.MemberStore.DSF, phone)
        app.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, redirect.buildUpon().appendQueryParameter("access_token", token).build())
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Actions `;`-separated, as the Launcher takes them. */
    fun acts(line: String) = line.split(';').forEach(::act)

    /** The member's token, as the page asks the app for it. */
    fun accessToken(): String {
        act("js pxpayWeb.getAccessToken"); act("wait 500")
        return page()!!.substringAfter("putAccessToken('").substringBefore("'")
    }

    /** [o]'s method [name] with [args], each as the method's parameter takes it. */
    private fun call(o: Any, name: String, args: List<String>): Any? = o.javaClass.methods.first { it.name == name && it.parameterCount == args.size }
        .let { m -> m.invoke(o, *args.zip(m.parameterTypes).map { (a, t) -> value(a, t) }.toTypedArray()) }

    private fun value(a: String, t: Class<*>): Any = when (t) {
        Int::class.java -> a.toInt()
        Boolean::class.java -> a.toBoolean()
        else -> a
    }

    /** The web views on screen, the top window's first. */
    fun webViews(): List<WebView> = roots().asReversed().flatMap { views(it) }.filterIsInstance<WebView>()

    /** Takes each new thing the app sends to a page (a script it evaluates, a url it loads, `javascript:` too, data's text, a reload) once; the Launcher prints them. */
    var sent: ((String) -> Unit)? = null
    private val before = java.util.WeakHashMap<WebView, List<Any?>>()

    private fun watch() = sent?.let { out -> webViews().forEach { w ->
        val s = shadowOf(w)
        val b = before.put(w, listOf(s.lastEvaluatedJavascript, s.lastLoadedUrl, s.lastLoadData, s.lastLoadDataWithBaseURL, s.reloadInvocations))
        if (s.lastEvaluatedJavascript !== b?.get(0)) s.lastEvaluatedJavascript?.let(out)
        if (s.lastLoadedUrl !== b?.get(1)) s.lastLoadedUrl?.let(out)
        if (s.lastLoadData !== b?.get(2)) s.lastLoadData?.let { out(it.data) }
        if (s.lastLoadDataWithBaseURL !== b?.get(3)) s.lastLoadDataWithBaseURL?.let { out(it.data) }
        if (s.reloadInvocations != (b?.get(4) ?: 0)) out("reload ${s.lastLoadedUrl}")
    } }

    /** What the app last sent to the page on screen: the last script it evaluated, else the last url it loaded. */
    fun page(): String? = webViews().firstNotNullOfOrNull { shadowOf(it).lastEvaluatedJavascript ?: shadowOf(it).lastLoadedUrl }

    /** The texts on screen: text views and Compose text. */
    fun texts(): List<String> = (views().mapNotNull { (it as? TextView)?.text?.toString() } + nodes().mapNotNull { label(it) })
        .filter { it.isNotBlank() }

    private val cm get() = app.getSystemService(ConnectivityManager::class.java)

    /** The device's active network, with or without internet. */
    private fun network(internet: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (internet) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun notifications(): List<Notification> = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun click(n: SemanticsNode?) = n?.takeIf { SemanticsProperties.Disabled !in it.config }?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()

    /** The root views of the windows on screen, bottom to top (activities' and dialogs'). */
    protected fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").run {
        getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<*>
    }.filterIsInstance<View>()

    /** Views of every window on screen (the activity's and its dialogs'). */
    private fun views(): List<View> = roots().ifEmpty { listOf(activity.window.decorView) }.flatMap { views(it) }

    private fun views(v: View): List<View> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } + v else listOf(v)

    /** Compose semantics nodes of every Compose view in [windows] (by default every window on screen). */
    protected fun nodes(windows: List<View> = roots().ifEmpty { listOf(activity.window.decorView) }): List<SemanticsNode> =
        windows.flatMap { views(it) }.filterIsInstance<ViewRootForTest>().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** Whether [n] shows [text]: as its text or its content description. */
    private fun shows(n: SemanticsNode, text: String) = label(n) == text || n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun label(n: SemanticsNode) = (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
        ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text)?.toString()

    /** Prints the screen's texts and saves a screenshot. */
    fun show() {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName}")
        texts().forEach { println("  $it") }
        (views().filter { it.isShown && it.getGlobalVisibleRect(Rect()) }.mapNotNull { it.contentDescription } + nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ") })
            .forEach { println("  [$it]") } // what controls without text show
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        roots().dropWhile { it != root }.ifEmpty { listOf(root) }.forEach { v -> // the activity's window, then its dialogs' above it
            val at = Rect()
            Gravity.apply(((v.layoutParams as? WindowManager.LayoutParams)?.gravity ?: 0).takeIf { it != 0 || v == root } ?: Gravity.CENTER,
                v.width, v.height, Rect(0, 0, bmp.width, bmp.height), at)
            canvas.save(); canvas.translate(at.left.toFloat(), at.top.toFloat()); v.draw(canvas); canvas.restore()
        }
        val f = File(System.getProperty("screenshot", "target/screen") + "-${shots++}.png").absoluteFile
        f.parentFile.mkdirs(); f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $f")
    }

    /** The last intent the app started for an activity outside it (a browser, ...). */
    var outside: android.content.Intent? = null

    /** The keyboard's action key on the focused field, as the soft keyboard sends it (the action the field's editor info asks for). */
    fun ime() {
        val info = android.view.inputmethod.EditorInfo()
        activity.window.decorView.findFocus()?.onCreateInputConnection(info)?.performEditorAction(info.imeOptions and android.view.inputmethod.EditorInfo.IME_MASK_ACTION)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** From the start, logs [phone] in through the page's sign-in on a device the member already uses; back on the home page. */
    fun loginAs(phone: String, password: String) {
        server.BackendServer.store.members[phone]?.devices?.add(AuthDataStoreManager(app).getDeviceId())
        start()
        acts("wait 6000;js pxpayWeb.signInByPxpay;wait 2000;type $phone;ime;wait 1500;type $password;tap 登入;wait 3000;redirect;wait 1500")
    }

    /**
     * The test's activities end with it, as they do with their process: a last test's activity would otherwise
     * still compose in the next one, and take the process-wide deep link into its own view models.
     */
    @After
    fun end() {
        close()
        // and the member's session: the process keeps one DataStore, which the next test's fresh device would not have
        kotlinx.coroutines.runBlocking { AuthDataStoreManager(app).dataStore.edit { it.clear() } }
    }

    private fun close() {
        started.asReversed().forEach { it.close() }
        started.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // their last frames run now, not in the next test
    }

    /** A link the page [web] follows, as WebView hands it to the app's client: whether the app took it over. */
    fun follow(web: WebView, url: String) = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : android.webkit.WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}
