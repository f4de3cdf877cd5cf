/*
 * Gathers unrelated helpers: arithmetic on two 32-bit values packed into one Long, a small
 * least-squares polynomial fit, platform helpers for window flags, image decoding and a shared
 * class loader, Compose screens tied to view models and navigation, and typed Bundle building.
 * Every packed helper uses the same layout: the first value sits in the high 32 bits and the
 * second in the low 32 bits, so packFloats, packTwoInts, addPackedFloats, roundPackedFloats and
 * isSpecified can be chained. The only mutable shared state is the class-loader cache and its
 * loader thread, guarded by the object's monitor. bundleOf builds its result only through the
 * Bundle.set operator, so the type rules live in that one place.
 */
package app.compose.util

import I0.n0_2
import Ta.q_2
import W2.p_2
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.Window
import android.webkit.MimeTypeMap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel
import common.BackPressHandler
import app.typeface.TypefaceBase.ConfirmDialog
import common.LoadingIndicator
import common.MessageDialog
import app.account.DeleteAccountController
import j3.o_2
import java.io.Serializable
import java.lang.annotation.Annotation
import java.util.Locale
import java.util.concurrent.Callable
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.reflect.KClass
import list.CustomerServiceList
import mainscreen.SplashContent
import networkerror.NetworkErrorButtonLabel
import o.J0
import app.ui.theme.AppColors
import theme.AppFonts
import toolbar.TopBar

object ComposeUtil {
    /**
     * Adds a packed integer pair to a packed float pair.
     *
     * @param a the first operand whose [Float] bits have been packed as
     * `(first.toRawBits().toLong() shl 32) | (second.toRawBits().toLong() and 0xffffffffL)`
     * @param b the second operand whose [Int] values have been packed as
     * `(first.toLong() shl 32) | (second.toLong() and 0xffffffffL)`
     * @return [a] + [b] with the first and second element packed as floats
     * @see packFloats
     */
    fun addPackedFloats(a: Long, b: Long): Long {
        // Example: a = packFloats(1.5f, 2f) and b = packTwoInts(3, -1) give x = 4.5f and y = 1f;
        // the low half of b is read back through toInt(), so its sign survives.
        val x = Float.fromBits((a shr 32).toInt()) + (b shr 32).toInt()
        val y = Float.fromBits((a and 0xffffffff).toInt()) + (b and 0xffffffff).toInt()
        // The low half is masked so that a negative float's sign bit does not spread into the high
        // 32 bits when widened to Long.
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffff)
    }

    fun polyFit(
        points: FloatArray,
        weights: FloatArray,
        degree: Int,
        coefficients: FloatArray,
    ) {
        require(degree != 0) { "At least one point must be provided" }

        // With one or two samples the fit drops to a constant or a line, so the system is never
        // asked for more terms than it has samples.
        val terms = min(3, degree)
        val b = Array(terms) { FloatArray(degree) }
        for (i in 0 until terms) {
            b[i] = FloatArray(degree)
        }
        // Each row j holds points raised to the power j, row 0 being all ones; for points [0, 1]
        // the rows are [1, 1] and [0, 1].
        for (i in 0 until degree) {
            b[0][i] = 1f
            for (j in 1 until terms) {
                b[j][i] = (b[j - 1][i] * points[i])
            }
        }

        val r = Array(terms) { FloatArray(degree) }
        val rtr = Array(terms) { FloatArray(terms) }

        // QR decomposition
        for (i in 0 until terms) {
            System.arraycopy(b[i], 0, r[i], 0, degree)
            for (k in 0 until i) {
                val proj = dotProduct(r[i], r[k])
                for (j in 0 until degree) {
                    r[i][j] -= proj * r[k][j]
                }
            }
            var norm = sqrt(dotProduct(r[i], r[i]))
            // Clamping the norm keeps the division finite when rows are dependent, as when all
            // points are equal.
            if (norm < 1e-6f) {
                norm = 1e-6f
            }
            val inverseNorm = 1f / norm
            for (j in 0 until degree) {
                r[i][j] *= inverseNorm
            }
            val ptb = rtr[i]
            for (j in 0 until terms) {
                // Entries below the diagonal are zero by construction, and only the diagonal and
                // the entries right of it are read during the solve.
                ptb[j] = if (j < i) 0f else dotProduct(r[i], b[j])
            }
        }
        // Solve
        var i = terms - 1
        while (i >= 0) {
            val ptb = rtr[i]
            var total = dotProduct(r[i], weights)
            for (j in terms - 1 downTo i + 1) {
                total -= ptb[j] * coefficients[j]
            }
            coefficients[i] = total / ptb[i]
            i--
        }
    }

    /**
     * Loops over the length of a, so b must be at least as long; empty arrays give 0.
     */
    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var sum = 0f
        for (i in a.indices) {
            sum += a[i] * b[i]
        }
        return sum
    }

    fun packTwoInts(
        upper: Int,
        lower: Int
    ): Long {
        // Masking lower stops sign extension: without it, lower = -1 would fill the upper 32 bits
        // with ones and overwrite upper.
        return ((upper.toLong() shl 32) or (lower.toLong() and 0xFFFFFFFFL))
    }

    /**
     * Rounds the [Float] values of a packed float value to the nearest integers.
     *
     * @param packedValue the value whose [Float] bits have been packed as
     * `(first.toRawBits().toLong() shl 32) | (second.toRawBits().toLong() and 0xffffffffL)`
     * @return the rounded first and second element packed as
     * `(first.toLong() shl 32) | (second.toLong() and 0xffffffffL)`
     * @see packFloats
     */
    fun roundPackedFloats(packedValue: Long): Long {
        // Math.round on a Float returns an Int and rounds halves up, so 1.5f gives 2 and -1.5f
        // gives -1.
        val x = Math.round(Float.fromBits((packedValue shr 32).toInt()))
        val y = Math.round(Float.fromBits((packedValue and 0xffffffff).toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffff)
    }


    /**
     * Sets whether the window's content fits the system windows. Before API 30 this is done
     * through the layout flags of the decor view.
     *
     * @param window The window of the activity.
     * @param isLightIcons True to fit the system windows, false to lay out behind them.
     */
    fun setLightStatusBars(window: Window, isLightIcons: Boolean) {
        // API 35 and above and API 30 up to 34 each delegate to a different B1.a_2 method; only
        // older versions touch the decor view flags directly.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 35) {
            B1.a_2.f(window, isLightIcons)
        } else if (sdkInt >= 30) {
            B1.a_2.e(window, isLightIcons)
        } else {
            val decorView = window.decorView
            @Suppress("DEPRECATION")
            val systemUiVisibilityFlags = decorView.systemUiVisibility
            // 0x700: layout stable, hide navigation and fullscreen layout flags
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = if (isLightIcons) {
                // True clears the three bits and false sets them, leaving every other visibility
                // flag as it was.
                systemUiVisibilityFlags and 0x700.inv()
            } else {
                systemUiVisibilityFlags or 0x700
            }
        }
    }


    /**
     * Tints the drawable.
     *
     * @param source The drawable.
     * @param tint The color int from resolved color.
     */
    fun tintDrawable(
        source: Drawable,
        tint: Int,
    ) {
        source.setTint(tint)
    }

    /**
     * Picks an ImageDecoder source from the request, first as a plain file and otherwise by the
     * type of its metadata; null means none of the supported cases applied and no source is made.
     * options.a supplies the assets, resources and package name used below.
     */
    fun createImageDecoderSource(
        request: p_2,
        options: o_2,
        relativePath: Boolean,
    ): ImageDecoder.Source? {
        // The file path is only taken when request.s() equals q_2.a and request.t() is not null;
        // otherwise the metadata decides.
        if (request.s() == q_2.a) {
            val file = request.t()
            if (file != null) {
                return ImageDecoder.createSource(file.toFile())
            }
        }
        return when (val metadata = request.A()) {
            is W2.a_2 -> {
                // metadata.h is passed as the asset name for the AssetManager.
                ImageDecoder.createSource(options.a.assets, metadata.h)
            }
            is W2.f_2 -> {
                // Before API 29 this case always gives null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val descriptor = metadata.h
                        // Seek to the start of the asset before handing it to the decoder.
                        Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                        // The decoder reads from the current position of the shared descriptor,
                        // which is why the seek to startOffset has to come first; a failed seek
                        // gives null instead of a decoder at the wrong offset.
                        ImageDecoder.createSource(Callable { descriptor })
                    } catch (e: ErrnoException) {
                        null
                    }
                } else {
                    null
                }
            }
            is W2.q_2 -> {
                // Only resources of this app's own package are decoded, using metadata.i as the
                // resource id.
                if (metadata.h == options.a.packageName) {
                    ImageDecoder.createSource(options.a.resources, metadata.i)
                } else {
                    null
                }
            }
            is W2.e_2 -> {
                val buffer = metadata.h

                // Before API 30 a non-direct buffer is only used when the flag is not set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !relativePath || buffer.isDirect) {
                    ImageDecoder.createSource(buffer)
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Once non-null this is returned on every later call; a null result is not cached, so the
     * lookup runs again next time.
     */
    var cachedClassLoader: ClassLoader? = null

    /**
     * The thread whose context class loader is handed out by [getDynamiteClassLoader].
     */
    var dynamiteLoaderThread: Thread? = null

    /**
     * Retrieves the context [ClassLoader] of the "GmsDynamite" loader thread.
     * @return the [ClassLoader], or null if the loader thread could not be found or created,
     * or if an error occurred while reading it.
     */
    @Synchronized
    fun getDynamiteClassLoader(): ClassLoader? {
        // The whole method is synchronized on the object, so the cache and the thread field are
        // never written by two callers at once.
        if (cachedClassLoader == null) {
            var loaderThread = dynamiteLoaderThread
            var classLoader: ClassLoader? = null
            if (loaderThread == null) {
                // Look up the loader thread by name, creating it if necessary
                val topThreadGroup = Looper.getMainLooper().thread.threadGroup
                if (topThreadGroup != null) {
                    // Locks on the Void class object, a process-wide monitor, so any other code
                    // locking the same object waits on this search.
                    synchronized(Void::class.java) {
                        var lastSecurityException: SecurityException? = null
                        var loaderGroup: ThreadGroup? = null
                        try {
                            val numGroups = topThreadGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(numGroups)
                            topThreadGroup.enumerate(groups)
                            for (g in groups) {
                                if ("dynamiteLoader" == g!!.name) {
                                    loaderGroup = g
                                    break
                                }
                            }
                            // A missing group is created under the top group so that a later
                            // search by name finds it.
                            if (loaderGroup == null) {
                                loaderGroup = ThreadGroup(topThreadGroup, "dynamiteLoader")
                            }
                            val numThreads = loaderGroup!!.activeCount()
                            val threads = arrayOfNulls<Thread>(numThreads)
                            loaderGroup!!.enumerate(threads)
                            for (t in threads) {
                                if ("GmsDynamite" == t!!.name) {
                                    loaderThread = t
                                    break
                                }
                            }
                        } catch (ex: SecurityException) {
                            lastSecurityException = ex
                            loaderThread = null
                        }
                        // A new thread is only created when the search finished without a
                        // SecurityException and found nothing.
                        if (lastSecurityException == null && loaderThread == null) {
                            // Make a good-faith attempt at creating the thread
                            try {
                                val thread = DynamiteLoaderThread(loaderGroup, "GmsDynamite")
                                loaderThread = thread
                                // The new thread starts with a null context class loader, so right
                                // after creating it this call reads null and a later call reads
                                // again.
                                thread.contextClassLoader = null
                                thread.start()
                            } catch (ex: SecurityException) {
                                lastSecurityException = ex
                            }
                        }
                        if (lastSecurityException != null) {
                            Log.w(
                                "DynamiteLoaderV2CL",
                                "Failed to enumerate thread/threadgroup " + lastSecurityException.message
                            )
                        }
                    }
                }
                // The thread is stored even when it is null, so the next call searches again
                // rather than giving up.
                dynamiteLoaderThread = loaderThread
            }
            val thread = loaderThread
            if (thread != null) {
                // Reads under the thread's monitor; a SecurityException is only logged and leaves
                // classLoader null.
                synchronized(thread) {
                    // Use the loader thread's context class loader.
                    try {
                        classLoader = dynamiteLoaderThread!!.contextClassLoader
                    } catch (ex: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + ex.message)
                    }
                }
            }
            cachedClassLoader = classLoader
        }
        return cachedClassLoader
    }

    /**
     * Fills the available space; a tap outside of the content hides the software keyboard.
     */
    @Composable
    fun LayoutWithContent(
        content: @Composable () -> Unit
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        // The click has no indication and no interaction source, so a tap on empty space shows no
        // ripple and only hides the keyboard.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(
                    interactionSource = null,
                    indication = null,
                    onClick = { keyboardController?.hide() }
                )
        ) { content() }
    }

    /**
     * Loads the deletion reasons once, refreshes them on every resume, and shows an error message
     * that sends the user back when dismissed. Reasons and message are local state: load fills one
     * or the other through its callbacks, and CustomerServiceList reads the reasons through
     * SwitchedCallback.
     */
    @Composable
    fun DeleteAccountScreen(
        coordinator: DeleteAccountController, aboutViewModel: DeleteAccountCustomerServiceViewModel
    ) {
        // The view model comes from viewModel(), scoped to the current store owner, not from the
        // aboutViewModel argument.
        val model = viewModel<DeleteAccountCustomerServiceViewModel>()
        val lifecycleOwner = LocalLifecycleOwner.current
        val reasons = remember { mutableStateOf(emptyList<Any>()) }
        val message = remember { mutableStateOf<String?>(null) }
        val isLoading by model.isLoading.collectAsState()
        LoadingIndicator(isLoading, Color.Black, null)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(AppColors.secondaryBackground.toULong())),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                Color.Black,
                2131231001,
                stringResource(2131886566),
                TextStyle(color = Color(AppColors.titleText.toULong()), fontSize = 16.sp, fontWeight = FontWeight.Medium)
            ) { coordinator.onBack() }
            CustomerServiceList(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                null,
                null,
                false,
                Arrangement.spacedBy(1.dp),
                null,
                null,
                false
            ) {
                app.ui.effects.SwitchedCallback(reasons, 2, model).invoke(this)
            }
        }
        // A non-null message means loading failed; dismissing clears it before navigating back, so
        // the dialog is not shown again if this screen recomposes.
        message.value?.let { text ->
            MessageDialog(text) {
                message.value = null
                coordinator.onBack()
            }
        }
        // Keyed on Unit, so load runs once each time this screen enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            model.load(
                onLoaded = { reasons.value = it },
                onError = { message.value = it }
            )
        }
        // Keyed on the lifecycle owner, so the observer moves to a new owner if it changes and is
        // removed when the screen leaves.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    model.refresh()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
    }

    @Composable
    fun NetworkErrorScreen(rootNavController: androidx.navigation.A_2) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(Color(AppColors.background.toULong())),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(2131231074), contentDescription = null)
                Text(
                    text = "\u7121\u6cd5\u9023\u4e0a\u9019\u500b\u7db2\u7ad9",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = Color(AppColors.bodyText.toULong()),
                    style = TextStyle(fontFamily = AppFonts.primary)
                )
                // The button and the back handler below both pop the back stack, so both leave
                // this screen the same way.
                Button(
                    onClick = { rootNavController.popBackStack() },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .width(136.dp),
                    shape = RoundedCornerShape(50),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(AppColors.accent.toULong())),
                    border = BorderStroke(1.dp, Color(AppColors.accent.toULong()))
                ) { NetworkErrorButtonLabel() }
            }
        }
        BackPressHandler(false) { rootNavController.popBackStack() }
    }

    /**
     * Shows the splash until the shared view model reports data ready, then reacts to sign-out,
     * no-network and error flags from the same model. The model is scoped to
     * MainActivity.instance, so other screens using that owner see the same flags.
     */
    @Composable
    fun MainScreen(rootNavController: androidx.navigation.A_2) {
        val activity = MainActivity.instance
        val model = viewModel<MainViewModel>(viewModelStoreOwner = activity)
        val showErrorEvent = model.mError.collectAsState()
        val showSignOutResult = model.showSignOutResult.collectAsState()
        val showNoNetworkAlert = model.showNoNetworkAlert.collectAsState()
        val isLoading = model.loading.collectAsState()
        val isReady = model.dataReady.collectAsState()
        // Starts as true so the splash is visible on first frame; once set to false it fades out
        // over 300 ms and is not shown again, since nothing sets it back to true.
        val isTypefaceInitialized = remember { mutableStateOf(true) }

        LoadingIndicator(isLoading.value, Color.Black, null)
        AnimatedVisibility(
            visible = isTypefaceInitialized.value,
            enter = EnterTransition.None,
            exit = fadeOut(tween(300))
        ) { SplashContent() }
        // bootstrap runs once per entry into composition; the dataReady flow it drives turns the
        // splash off in the next effect.
        LaunchedEffect(Unit) {
            model.bootstrap()
        }
        LaunchedEffect(isReady.value) {
            if (isReady.value) {
                isTypefaceInitialized.value = false
            }
        }
        LaunchedEffect(showSignOutResult.value) {
            if (showSignOutResult.value) {
                // The back stack is popped only from signOut's callback, so the signOut call
                // itself decides when and whether it runs.
                model.signOut {
                    rootNavController.popBackStack()
                }
            }
        }
        // Offline at launch the splash ends in the no-network page; once that page leaves (online), this
        // splash comes back and its next end goes home.
        LaunchedEffect(showNoNetworkAlert.value) {
            if (showNoNetworkAlert.value) {
                // Both flags are reset before navigating, so a recomposition with the same value
                // does not navigate again; launchSingleTop stops a second "network" entry being
                // stacked on top.
                model.showNoNetworkAlert.value = false
                model.isOfflineAtLaunch = false
                rootNavController.navigate("network") { launchSingleTop = true }
            }
        }
        if (showErrorEvent.value) {
            // Confirming only resets mError, which removes the dialog on the next recomposition.
            ConfirmDialog(
                "singleButton",
                stringResource(2131886120),
                stringResource(2131886492),
                onConfirm = { model.mError.value = false }
            )
        }
    }

    /**
     * Branch order matters: the first matching type wins, so an Int goes to putInt even though a
     * boxed Int is also Serializable, and a String goes to putCharSequence. Unsupported types
     * throw IllegalArgumentException with the type's canonical name.
     */
    operator fun Bundle.set(key: String, value: Any?) {
        when (value) {
            // Writing a null String still creates the key, so the Bundle records that the key is
            // present with a null value.
            null -> putString(key, null) // Any nullable type will suffice.

            // Scalars
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)

            // References
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)

            // Scalar arrays
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)

            // Reference arrays
            is Array<*> -> {
                // The element type is read from the array's runtime class, so arrayOf<Any>(...)
                // has component Object and throws even when its elements are Strings.
                val componentType = value::class.java.componentType!!
                @Suppress("UNCHECKED_CAST") // Checked by reflection.
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) -> {
                        putParcelableArray(key, value as Array<Parcelable>)
                    }
                    // String is tested before CharSequence because String is also a CharSequence;
                    // Array<String> goes to putStringArray. An Array<Int> has component Integer
                    // and falls through to putSerializable.
                    String::class.java.isAssignableFrom(componentType) -> {
                        putStringArray(key, value as Array<String?>)
                    }
                    CharSequence::class.java.isAssignableFrom(componentType) -> {
                        putCharSequenceArray(key, value as Array<CharSequence?>)
                    }
                    Serializable::class.java.isAssignableFrom(componentType) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        val valueType = componentType.canonicalName
                        throw IllegalArgumentException(
                            "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }

            // Checked after Array<*> as all arrays are serializable.
            is Serializable -> putSerializable(key, value)

            is IBinder -> putBinder(key, value)
            is Size -> putSize(key, value)
            is SizeF -> putSizeF(key, value)
            else -> {
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }

    /**
     * Creates a bundle of the given key value pairs using overloads of the
     * [Bundle.set] operator in the order given as arguments.
     *
     * @param pairs Zero or more key/value pairs of data to add to the bundle.
     */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        // The size is only a capacity hint; pairs are written in order, so a later pair with the
        // same key replaces the earlier one, and no pairs give an empty Bundle.
        val bundle: Bundle = Bundle(pairs.size)
        for (pair in pairs) {
            bundle[pair.first] = pair.second
        }
        return bundle
    }
}

/**
 * Raw bits are used so NaN payloads survive unchanged; packFloats(1f, 2f) gives
 * 0x3F80000040000000.
 */
fun packFloats(val1: Float, val2: Float): Long {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    return (v1 shl 32) or (v2 and 0xffffffff)
}

/**
 * Feeds a pointer change into the x and y velocity trackers held by [holder].
 */
fun addPointerInputChange(holder: A3.d_2, event: B0.x_2) {
    // holder.b is cast to C0.b_2, whose a holds the time of the previous call and whose b and c
    // hold the x and y trackers; a different type throws ClassCastException.
    val tracker = holder.b as C0.b_2
    val isDown = B0.v_2.a(event)
    val yTracker = tracker.c as C0.e_2
    val xTracker = tracker.b as C0.e_2
    // When B0.v_2.a reports true, both trackers' sample buffers and write indexes are cleared, so
    // earlier samples never affect the new gesture.
    if (isDown) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        tracker.a = 0L
    }
    val uptime = event.b
    if (!B0.v_2.c(event)) {
        // Historical samples are fed first, each with its own time, and the current position comes
        // last at uptime, keeping samples in time order. Each position is a packed value with x in
        // the high 32 bits and y in the low 32 bits.
        val historical = event.k ?: emptyList()
        for (i in 0 until historical.size) {
            val change = historical[i] as B0.c_2
            val time = change.a
            val position = n0.a_2.g(change.c, 0L)
            xTracker.a(time, Float.fromBits((position shr 32).toInt()))
            yTracker.a(time, Float.fromBits((position and 0xffffffffL).toInt()))
        }
        val position = n0.a_2.g(event.l, 0L)
        xTracker.a(uptime, Float.fromBits((position shr 32).toInt()))
        yTracker.a(uptime, Float.fromBits((position and 0xffffffffL).toInt()))
    }
    // A pointer lifted after a pause of more than 40 ms starts over.
    if (B0.v_2.c(event) && uptime - tracker.a > 40L) {
        xTracker.d.fill(null)
        xTracker.e = 0
        yTracker.d.fill(null)
        yTracker.e = 0
        tracker.a = 0L
    }
    // Always stored last, so the gap above is measured from the previous call's uptime.
    tracker.a = uptime
}

/**
 * When isNullable is false the input is returned unchanged. Otherwise it must be a J9.k, or the
 * cast throws; a J9.j_2 with a non-null i is replaced by J9.f_2.d of the name built from i, and
 * any other J9.k is returned as it came.
 */
fun boxIfNullable(possiblyPrimitiveType: Any, isNullable: Boolean): Any {
    var type = possiblyPrimitiveType
    if (isNullable) {
        type = type as J9.k
        if (type is J9.j_2) {
            val jvmPrimitiveType = type.i
            if (jvmPrimitiveType != null) {
                val internalName = Y9.b_2.c(jvmPrimitiveType.e()).e()
                type = J9.f_2.d(internalName)
            }
        }
    }
    return type
}

/**
 * If first is empty, second is returned even when it is also empty; only when both hold entries is
 * a t9.i_2 built, with first before second.
 */
fun combineAnnotations(first: t9.h, second: t9.h): t9.h {
    return if (first.isEmpty()) {
        second
    } else if (!second.isEmpty()) {
        t9.i_2(arrayOf(first, second))
    } else {
        first
    }
}

fun <E : Enum<E>> createEnumEntries(entries: Array<E>): U8.b_2<E> {
    return U8.b_2(entries)
}

/**
 * Matching is exact and case-sensitive; "TLSv1" maps to TLS_1_0, and any other name, "TLSv1.0"
 * among them, throws IllegalArgumentException.
 */
fun tlsVersionForJavaName(javaName: String): Fa.K_2 {
    return when (javaName) {
        "TLSv1.3" -> Fa.K_2.TLS_1_3
        "TLSv1.2" -> Fa.K_2.TLS_1_2
        "TLSv1.1" -> Fa.K_2.TLS_1_1
        "TLSv1" -> Fa.K_2.TLS_1_0
        "SSLv3" -> Fa.K_2.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun getDrawable(context: Context, resId: Int): Drawable? {
    return J0.b().c(context, resId)
}

fun getExtensionOrNull(message: R9.l, extension: R9.n_2<*, *>): Any? {
    // Presence is checked with l before k reads the value, so an absent extension gives null.
    return if (message.l(extension)) {
        message.k(extension)
    } else {
        null
    }
}

/**
 * Returns the element at index of a repeated extension after converting it with extension.a, or
 * null when index is not below the stored list's size; an absent list counts as size 0. Example:
 * with 3 stored values, index 3 gives null. A descriptor whose c is false throws
 * IllegalArgumentException.
 */
fun getRepeatedExtensionOrNull(message: R9.l, extension: R9.n_2<*, *>, index: Int): Any? {
    message.o(extension)
    val fields = message.a
    val descriptor = extension.d
    if (!descriptor.c) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val values = fields.a[descriptor] as List<*>?
    return if (index < (values?.size ?: 0)) {
        message.o(extension)
        if (!descriptor.c) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        // The check and lookup are repeated right before reading, and a list that vanished between
        // the two reads throws IndexOutOfBoundsException.
        val repeated = fields.a[descriptor] ?: throw IndexOutOfBoundsException()
        extension.a((repeated as List<*>)[index])
    } else {
        null
    }
}

fun fieldAccessor(type: Class<*>, name: String): M7.c_2 {
    try {
        // getDeclaredField only finds fields declared on type itself, not inherited ones; a
        // missing field is turned into an AssertionError.
        val declaredField = type.getDeclaredField(name)
        return M7.c_2(declaredField)
    } catch (e: NoSuchFieldException) {
        throw AssertionError(e)
    }
}

/**
 * Returns the Kotlin class of the annotation's type, not of the runtime object, which may be a
 * proxy.
 */
fun getAnnotationClassId(annotation: Annotation): KClass<*> {
    return kotlinClassOf(annotation.annotationType())
}

fun javaClassOf(kClass: KClass<*>): Class<*> {
    return kClass.java
}

/**
 * Primitive classes map to their wrappers, so Int::class, whose Java class is the primitive int,
 * gives java.lang.Integer; any non-primitive class comes back unchanged.
 */
fun javaObjectTypeOf(kClass: KClass<*>): Class<*> {
    val type = kClass.java
    if (!type.isPrimitive) {
        return type
    }
    return when (type.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> type
    }
}

/**
 * The inverse of javaObjectTypeOf: a wrapper class maps to its primitive, a primitive is returned
 * as is, and any other class, such as String, gives null.
 */
fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? {
    val type = kClass.java
    if (type.isPrimitive) {
        return type
    }
    return when (type.name) {
        "java.lang.Integer" -> java.lang.Integer.TYPE
        "java.lang.Float" -> java.lang.Float.TYPE
        "java.lang.Short" -> java.lang.Short.TYPE
        "java.lang.Character" -> java.lang.Character.TYPE
        "java.lang.Boolean" -> java.lang.Boolean.TYPE
        "java.lang.Byte" -> java.lang.Byte.TYPE
        "java.lang.Long" -> java.lang.Long.TYPE
        "java.lang.Void" -> java.lang.Void.TYPE
        "java.lang.Double" -> java.lang.Double.TYPE
        else -> null
    }
}

fun kotlinClassOf(type: Class<*>): KClass<*> {
    return type.kotlin
}

fun getMimeTypeFromUrl(url: String): String? {
    if (url.isBlank()) {
        return null
    }
    // Strip the fragment and the query parameters, then take the file extension.
    val path = url.substringBeforeLast('#').substringBeforeLast('?')
    val extension = path.substringAfterLast('/', path).substringAfterLast('.', "")
    var mimeType: String? = null
    if (!extension.isBlank()) {
        val lowercaseExtension = extension.lowercase(Locale.ROOT)
        // The platform MimeTypeMap is asked first; the p3.i_2.a map is only used when it has no
        // answer.
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercaseExtension)
            ?: p3.i_2.a.get(lowercaseExtension) as String?
    }
    return mimeType
}

/**
 * Returns false when both packed floats hold the "unspecified" NaN pattern.
 */
fun isSpecified(packedValue: Long): Boolean {
    // The mask clears the sign bit of each half, so a pattern stored with either sign in either
    // half compares as the same constant.
    return (packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
}

@Composable
fun rememberIsViewAttached(): State<Boolean> {
    val view = LocalView.current
    val isAttached = remember { mutableStateOf(false) }
    // Keyed on n0_2.t.current, so the listener is re-registered when that value changes and
    // removed when this leaves composition.
    DisposableEffect(n0_2.t.current) {
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                isAttached.value = true
            }

            override fun onViewDetachedFromWindow(v: View) {
                isAttached.value = false
            }
        }
        // The current state is read before registering, because the listener only reports later
        // changes.
        isAttached.value = view.isAttachedToWindow
        view.addOnAttachStateChangeListener(listener)
        onDispose { view.removeOnAttachStateChangeListener(listener) }
    }
    return rememberUpdatedState(isAttached.value)
}

/**
 * Alternates characters starting with a, which must be as long as b or one longer. Example: "ace"
 * and "bd" give "abcde"; two empty strings give an empty string.
 */
fun interleaveStrings(a: String, b: String): String {
    val diff = a.length - b.length
    require(diff >= 0 && diff <= 1) { "Invalid input received" }

    val result = StringBuilder(a.length + b.length)
    for (i in a.indices) {
        result.append(a[i])
        // When a is one longer, its last character has no partner in b and is appended alone.
        if (b.length > i) result.append(b[i])
    }
    return result.toString()
}
