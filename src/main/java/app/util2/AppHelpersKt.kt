// ViewObserver, PathComponent's constructor and TaskQueue.name are internal to their libraries.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("AppHelpersKt")

package app.util2

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import app.network.result.CallAdapterFactory
import app.network.result.PxCertificate
import app.network.result.StatusCode
import coil3.compose.AsyncImage
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse
import collection.EntryList
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.internal.Utility
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.splash.SplashDisplayData
import com.gc.pxgo.compose.application.data.model.splash.SplashType
import entry.EmptyEntry
import entry.Entry
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.net.URL
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.concurrent.withLock
import kotlin.math.round
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.KeywordStringsGenerated
import model.ElementContainer
import network.RequestInterceptor
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.http.StatusLine
import okio.BufferedSink
import okio.BufferedSource
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import security.CertificateInterceptor
import windowsize.ResponsiveContent
import windowsize.WindowSize
import windowsize.WindowSizeClass

@Composable
fun getStarLabel(i: Int): String {
    // Read so the label follows configuration changes
    LocalConfiguration.current
    val resources = LocalContext.current.resources
    // Index 0 is the prompt shown before any rating, 1 to 5 are the per-star labels and 6 gets its
    // own label; any other value, including negatives, yields an empty string rather than
    // throwing.
    return when (i) {
        0 -> resources.getString(R.string.select_rating)
        1 -> resources.getString(R.string.star_1)
        2 -> resources.getString(R.string.star_2)
        3 -> resources.getString(R.string.star_3)
        4 -> resources.getString(R.string.star_4)
        5 -> resources.getString(R.string.star_5)
        6 -> resources.getString(R.string.perfect)
        else -> ""
    }
}

/**
 * Picks the direction for a caret or cursor at a text offset. An empty text always falls through
 * to the paragraph direction.
 */
fun getTextDirectionForOffset(layoutResult: TextLayoutResult, offset: Int): ResolvedTextDirection {
    val textLength = layoutResult.layoutInput.text.text.length
    if (textLength != 0) {
        val line = layoutResult.getLineForOffset(offset)
        // Offsets inside a line use the direction of their bidi run
        if (offset != 0 && line == layoutResult.getLineForOffset(offset - 1) ||
            offset != textLength && line == layoutResult.getLineForOffset(offset + 1)
        ) {
            return layoutResult.getBidiRunDirection(offset)
        }
    }
    return layoutResult.getParagraphDirection(offset)
}

/**
 * Copies the list, keeping its order and dropping nulls and the EmptyEntry object, which is
 * matched by identity. The unchecked cast throws ClassCastException on the first element that is
 * not an Entry.
 */
fun filterValidEntries(entries: ArrayList<*>): EntryList {
    val result = EntryList()
    for (entry in entries) {
        val item = entry as Entry?
        if (item != null && item !== EmptyEntry) {
            result.add(item)
        }
    }
    return result
}

/**
 * Passes straight through to navArgument; the builder lambda sets the argument's type, default and
 * nullability.
 */
fun createNavArgument(
    argumentName: String,
    builder: NavArgumentBuilder.() -> Unit
): NamedNavArgument {
    return navArgument(argumentName, builder)
}

/**
 * Accepts "HTTP/1.0", "HTTP/1.1" or "ICY" status lines, then a three-digit code and an optional
 * message. For example, "HTTP/1.1 200 OK" gives HTTP_1_1, code 200 and message "OK", while "ICY
 * 200 OK" is treated as HTTP_1_0 with the code read from index 4.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val protocol: Protocol
    val codeStart: Int
    
    if (statusLine.startsWith("HTTP/1.")) {
        // Index 8 must be the space after "HTTP/1.x", so a line shorter than 9 characters or
        // without that space is rejected before the minor version is read.
        if (statusLine.length < 9 || statusLine[8] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        // Subtracting '0' turns the minor-version digit into 0 or 1; any other character, for
        // example '2', is rejected.
        when (statusLine[7] - '0') {
            0 -> protocol = Protocol.HTTP_1_0
            1 -> protocol = Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 9
    } else if (statusLine.startsWith("ICY ")) {
        protocol = Protocol.HTTP_1_0
        codeStart = 4
    } else {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    
    // The code needs three characters starting at codeStart. "HTTP/1.1 20" has length 11, which is
    // less than 12, so it throws here instead of failing in substring.
    if (statusLine.length < codeStart + 3) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    
    val code: Int
    try {
        code = statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }
    
    var message = ""
    // A line that ends right after the code, such as "HTTP/1.1 204", keeps the empty message.
    // Anything longer must have a space separating code and message, so "HTTP/1.1 2000" is
    // rejected.
    if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') {
            throw ProtocolException("Unexpected status line: $statusLine")
        }
        message = statusLine.substring(codeStart + 4)
    }
    
    return StatusLine(protocol, code, message)
}

/**
 * Reads the line-oriented format that writeCachedResponse produces: code, request time, response
 * time, header count, then that many "name:value" lines. A missing newline or a non-numeric line
 * throws, so the caller must treat a truncated entry as unreadable.
 */
fun readCachedResponse(source: BufferedSource): NetworkResponse {
    val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    val requestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    val responseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
    val headers = LinkedHashMap<String, MutableList<String>>()
    val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
    for (i in 0 until headerCount) {
        val line = source.readUtf8LineStrict(Long.MAX_VALUE)
        val index = line.indexOf(':')
        require(index != -1) { "Unexpected header: $line" }
        // Names are trimmed and lowercased with the root locale so lookups are case-insensitive on
        // any device locale. The value keeps everything after the first colon, including any
        // leading space, untouched.
        val name = line.substring(0, index).trim().lowercase(Locale.ROOT)
        val value = line.substring(index + 1)
        // Repeated lines with the same name are grouped, in first-seen order, into one
        // multi-valued header before the builder is filled.
        headers.getOrPut(name) { ArrayList() }.add(value)
    }
    val headersBuilder = NetworkHeaders.Builder()
    for ((name, values) in headers) {
        headersBuilder.set(name, values)
    }
    // The two trailing nulls leave the response without a body or extra delegate; only the status,
    // timestamps and headers come back from this record.
    return NetworkResponse(code, requestMillis, responseMillis, headersBuilder.build(), null, null)
}

/**
 * Backticks a name that is a Kotlin keyword or has any character outside letters, digits and
 * underscore. For example, "in" becomes "`in`", "my-name" becomes "`my-name`" and "foo_1" is
 * returned bare.
 */
fun quoteIdentifier(name: Name): String {
    val text = name.asString()
    return if (text in KeywordStringsGenerated.KEYWORDS) "`${name.asString()}`" else if (text.all { it.isLetterOrDigit() || it == '_' }) name.asString() else "`${name.asString()}`"
}

/**
 * Joins the segments with dots and quotes each one separately, so [a, in] renders as "a.`in`".
 */
fun renderFqName(parts: List<Name>): String {
    val sb = StringBuilder()
    parts.forEach { p ->
        if (sb.isNotEmpty()) sb.append(".")
        sb.append(quoteIdentifier(p))
    }
    return sb.toString()
}

/**
 * Folds two rendered type strings into one when both start with their expected prefixes and what
 * follows matches. For example, lowerRendered "MutableList<T>" with prefix "Mutable" and
 * upperRendered "List<T>?" with prefix "" leave suffixes "List<T>" and "List<T>?", so the result
 * is foldedPrefix + "List<T>!".
 */
fun buildFoldedPrefix(
    lowerRendered: String,
    lowerPrefix: String,
    upperRendered: String,
    upperPrefix: String,
    foldedPrefix: String
): String? {
    if (!lowerRendered.startsWith(lowerPrefix) || !upperRendered.startsWith(upperPrefix)) return null
    val lowerSuffix = lowerRendered.substring(lowerPrefix.length)
    val upperSuffix = upperRendered.substring(upperPrefix.length)
    val withSuffix = foldedPrefix + lowerSuffix
    // Identical suffixes fold with no marker; suffixes that differ only in nullability get a
    // trailing "!"; anything else returns null so the caller keeps both forms.
    if (lowerSuffix == upperSuffix) return withSuffix
    if (isNullableVariant(lowerSuffix, upperSuffix)) return "$withSuffix!"
    return null
}

/**
 * Starts view tracking for this activity; it should be paired with unregisterLayoutListener on the
 * same activity.
 */
fun registerLayoutListener(activity: Activity) {
    ViewObserver.startTrackingActivity(activity)
}

fun unregisterLayoutListener(activity: Activity) {
    ViewObserver.stopTrackingActivity(activity)
}

/**
 * Converts a packed ARGB int into a CSS rgba() string, scaling alpha to the 0 to 1 range. For
 * example, 0x80FF0000 gives "rgba(255,0,0,0.502)". Locale.US keeps the decimal point a dot on
 * every device locale.
 */
fun colorToRgba(color: Int): String {
    val red = Color.red(color)
    val green = Color.green(color)
    val blue = Color.blue(color)
    val alpha = Color.alpha(color).toDouble() / 255.0
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha)
}

/**
 * True when upper is lower with question marks added: all '?' stripped from upper equals lower,
 * upper is lower plus a trailing "?", or upper is lower wrapped as "(lower)?". For example, "(A)
 * -> B" and "((A) -> B)?" match.
 */
fun isNullableVariant(lower: String, upper: String): Boolean =
        lower == upper.replace("?", "") ||
                (upper.endsWith("?") && "$lower?" == upper) ||
                "($lower)?" == upper

/**
 * Checks an RSA PKCS#1 v1.5 signature over SHA-256 of the payload's UTF-8 bytes, where the
 * signature is URL-safe Base64. Malformed Base64, a wrong key type or any other exception is
 * reported as false instead of thrown.
 */
fun verifySignature(publicKey: PublicKey, payload: String, signature: String): Boolean {
    return try {
        val sig = Signature.getInstance("SHA256withRSA")
        sig.initVerify(publicKey)
        sig.update(payload.toByteArray())
        sig.verify(Base64.decode(signature, Base64.URL_SAFE))
    } catch (e: Exception) {
        false
    }
}

/**
 * Writes the record that readCachedResponse parses back. Lines end in '\n', no body is written,
 * and header names are written as stored, while the reader lowercases them.
 */
fun writeCachedResponse(response: NetworkResponse, sink: BufferedSink) {
    sink.writeDecimalLong(response.code.toLong())
    sink.writeByte('\n'.code)
    sink.writeDecimalLong(response.requestMillis)
    sink.writeByte('\n'.code)
    sink.writeDecimalLong(response.responseMillis)
    sink.writeByte('\n'.code)
    val entries = response.headers.asMap().entries
    // The count covers values, not names: a header with two values adds 2 and is written as two
    // "name:value" lines, which the reader regroups under one name.
    var headerCount = 0
    for (entry in entries) {
        headerCount += entry.value.size
    }
    sink.writeDecimalLong(headerCount.toLong())
    sink.writeByte('\n'.code)
    for (entry in entries) {
        for (value in entry.value) {
            sink.writeUtf8(entry.key)
            sink.writeUtf8(":")
            sink.writeUtf8(value)
            sink.writeByte('\n'.code)
        }
    }
}

/**
 * Invokes the slot immediately; it adds no layout or state of its own.
 */
@Composable
fun renderSlot(content: @Composable () -> Unit) {
    content()
}

@Composable
fun renderSplashFallback() {
    // The bundled splash animation plays once. Until the composition has loaded, or if it cannot
    // load, a plain white full-screen box is shown instead.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash)).value
    if (composition != null) {
        val animationState = animateLottieCompositionAsState(composition, iterations = 1)
        LottieAnimation(
            composition = composition,
            progress = { animationState.progress },
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    } else {
        Box(modifier = Modifier.fillMaxSize().background(ComposeColor.White, RectangleShape))
    }
}

@Composable
fun renderSplashContent(splashData: SplashDisplayData) {
    // Lottie is chosen only when the type says so and there is something to load, either a local
    // file or a URL.
    val shouldShowLottie = splashData.type == SplashType.LOTTIE && (splashData.file != null || splashData.url != null)
    
    Box(modifier = Modifier.fillMaxSize().background(ComposeColor.White, RectangleShape)) {
        if (shouldShowLottie) {
            val url = splashData.url
            // A URL takes precedence over a local file when both are set.
            val spec = if (url != null) {
                LottieCompositionSpec.Url(splashData.url!!)
            } else {
                // The file is read once per file value and kept across recompositions, so the disk
                // read does not repeat on every frame. A missing file becomes an empty JSON
                // string, which does not parse, so the fallback is shown.
                val jsonString = remember(splashData.file) {
                    splashData.file?.readText() ?: ""
                }
                LottieCompositionSpec.JsonString(jsonString)
            }
            val composition = rememberLottieComposition(spec).value
            // While the remote or file composition is still loading, or after it fails, the
            // bundled fallback animation is drawn in its place.
            if (composition != null) {
                val animationState = animateLottieCompositionAsState(
                    composition,
                    iterations = if (splashData.isLoop) Int.MAX_VALUE else 1
                )
                LottieAnimation(
                    composition = composition,
                    progress = { animationState.progress },
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                renderSplashFallback()
            }
        } else if (!splashData.isDefault && splashData.type == SplashType.IMAGE && splashData.file != null) {
            AsyncImage(
                model = splashData.file,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            renderSplashFallback()
        }
    }
}

/**
 * Sizes the window into classes and overrides density for the content. The override makes 375 dp
 * span exactly scaledWidth pixels, so layouts sized in dp scale close to the device's own density.
 */
@Composable
fun renderResponsiveScaffold(backgroundColor: ComposeColor = ComposeColor.Unspecified, content: @Composable () -> Unit) {
    val context = LocalContext.current
    val configData = LocalConfiguration.current
    val widthDp = configData.screenWidthDp
    val heightDp = configData.screenHeightDp
    // Both axes use the same 600 dp and 840 dp breakpoints. For example, 700 dp wide by 900 dp
    // tall gives Medium width and Expanded height.
    val windowSize = WindowSize(
        if (widthDp < 600) WindowSizeClass.Compact else if (widthDp < 840) WindowSizeClass.Medium else WindowSizeClass.Expanded,
        if (heightDp < 600) WindowSizeClass.Compact else if (heightDp < 840) WindowSizeClass.Medium else WindowSizeClass.Expanded
    )
    val widthPx = context.resources.displayMetrics.widthPixels
    // 375dp in pixels, rounded so the provided density maps it to whole pixels
    val scaledWidth = round(375 * context.resources.displayMetrics.density)
    // Density here is the rounded 375 dp width divided by 375. For example, a device density of
    // 2.625 gives 984.375, rounded to 984, so the provided density is 2.624.
    CompositionLocalProvider(LocalDensity provides Density(scaledWidth / 375f)) {
        ResponsiveContent(windowSize, content, scaledWidth, widthPx, backgroundColor)
    }
}

/** The responsive frame on the packed colour [color], for the Java screens that hand a decompiled lambda. */
@Composable
fun TintedFrame(color: Long, content: b0.d_2) =
    renderResponsiveScaffold(ComposeColor(color.toULong())) { content(androidx.compose.runtime.currentComposer, 0) }

/**
 * Centres a full-height column of the given width and fills the space around it with the
 * background colour, so content keeps a fixed width on wider screens.
 */
@Composable
fun renderStackedLayout(width: Dp, backgroundColor: ComposeColor, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize().background(backgroundColor, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier.fillMaxHeight().width(width)) {
            content()
        }
    }
}

/**
 * Forwards every argument to LazyRow with the same defaults, except that horizontalArrangement has
 * no default and must always be passed.
 */
@Composable
fun renderLazyRow(
    modifier: Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        content = content
    )
}

/**
 * Splash data wins over a resource id. With neither given, only an empty full-size box is drawn.
 */
@Composable
fun renderSplashScreen(resourceId: Int? = null, splashData: SplashDisplayData? = null) {
    Box(modifier = Modifier.fillMaxSize()) {
        when {
            splashData != null -> renderSplashContent(splashData)
            resourceId != null -> renderResourceIcon(resourceId)
        }
    }
}

@Composable
fun renderResourceIcon(resourceId: Int) {
    val context = LocalContext.current
    // Resolving the type name is cached per id. An id that is not a resource makes the lookup
    // throw; that is caught and the id is then treated as a colour.
    val isDrawable = remember(resourceId) {
        try {
            context.resources.getResourceTypeName(resourceId) == "drawable"
        } catch (e: Exception) {
            false
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        if (isDrawable) {
            Image(
                painter = painterResource(resourceId),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // Not a drawable: the value is used as an ARGB color
            Box(modifier = Modifier.fillMaxSize().background(ComposeColor(resourceId), RectangleShape))
        }
    }
}

/**
 * Writes at FINE level. The message is left-justified and padded to 22 characters so task names
 * line up in the log, for example "q1 scheduled            : task".
 */
fun logTaskEvent(task: Task, queue: TaskQueue, message: String) {
    TaskRunner.logger.fine("${queue.name} ${String.format("%-22s", message)}: ${task.name}")
}

/**
 * Throws a NullPointerException for a null value and returns normally otherwise, so the caller can
 * rely on a non-null result afterwards.
 */
fun checkProvidedNotNull(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Throws with the same message as checkProvidedNotNull on null and does nothing otherwise.
 */
fun checkReturnNotNull(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Unions two collections, dropping duplicates and keeping first-seen order. For example, [a, b]
 * and [b, c] give {a, b, c}.
 */
@Suppress("UNCHECKED_CAST")
fun mergeCollections(collection1: Collection<Any?>?, collection2: Collection<Any?>): Collection<Any?>? {
    // Short cuts: an empty second collection returns the first one as it is, even when it is null;
    // a null first collection returns the second collection object itself.
    if (collection2.isEmpty()) return collection1
    if (collection1 == null) return collection2
    // An existing LinkedHashSet is extended in place, so the caller's set is mutated and returned.
    // Any other collection is copied into a new set first.
    if (collection1 is LinkedHashSet<*>) {
        (collection1 as LinkedHashSet<Any?>).addAll(collection2)
        return collection1
    }
    val result = LinkedHashSet<Any?>(collection1)
    result.addAll(collection2)
    return result
}

/**
 * Builds a token from the extras of a native login reply. Expiry dates default to the epoch when
 * absent, the refresh time is now, and declined and expired permissions are left null.
 */
fun parseNativeAccessToken(applicationId: String, bundle: Bundle): AccessToken? {
    val source = AccessTokenSource.FACEBOOK_APPLICATION_SERVICE
    val expirationTime = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH", Date(0L))
    val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataExpires = Utility.getBundleLongAsDate(bundle, "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME", Date(0L))
    // A missing or empty token or user id means no usable login, so the result is null rather than
    // an exception.
    if (token == null || token.isEmpty()) return null
    val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
    if (userId == null || userId.isEmpty()) return null
    val graphDomain = bundle.getString("graph_domain")
    return AccessToken(token, applicationId, userId, permissions, null, null, source, expirationTime, Date(), dataExpires, graphDomain)
}

/**
 * Builds a token from a web login redirect. Scope lists arrive as comma-separated strings and are
 * split into lists; granted scopes fall back to defaultPermissions when absent or empty.
 */
fun parseWebAccessToken(defaultPermissions: HashSet<String>?, bundle: Bundle, source: AccessTokenSource?, applicationId: String): AccessToken? {
    // With no expires_in value the expiry defaults to now, while the data-access expiry defaults
    // to the epoch.
    val expirationTime = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val token = bundle.getString("access_token") ?: return null
    val dataExpires = Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
    val grantedPermissions = bundle.getString("granted_scopes")
    val permissions: Collection<String?>? = if (grantedPermissions != null && grantedPermissions.isNotEmpty()) arrayListOf(*grantedPermissions.split(",").toTypedArray()) else defaultPermissions
    val deniedPermissions = bundle.getString("denied_scopes")
    val declinedPermissions = if (deniedPermissions != null && deniedPermissions.isNotEmpty()) arrayListOf(*deniedPermissions.split(",").toTypedArray()) else null
    val expiredScopes = bundle.getString("expired_scopes")
    val expiredPermissions = if (expiredScopes != null && expiredScopes.isNotEmpty()) arrayListOf(*expiredScopes.split(",").toTypedArray()) else null
    if (Utility.isNullOrEmpty(token)) return null
    val graphDomain = bundle.getString("graph_domain")
    val signedRequest = bundle.getString("signed_request")
    // Unlike a missing token, which returns null, a reply without signed_request is treated as an
    // error because the user id can only be read from it.
    if (signedRequest.isNullOrEmpty()) {
        throw FacebookException("Authorization response does not contain the signed_request")
    }
    var userId: String? = null
    try {
        // Only a value with exactly two dot-separated parts is decoded; the second part is Base64
        // JSON that must contain user_id. Any other shape leaves userId null and leads to the
        // exception below.
        val parts = signedRequest.split(".").toTypedArray()
        if (parts.size == 2) {
            val payload = String(Base64.decode(parts[1], Base64.DEFAULT), Charsets.UTF_8)
            userId = JSONObject(payload).getString("user_id")
        }
    } catch (e: UnsupportedEncodingException) {
        // reported as a missing user_id below
    } catch (e: JSONException) {
        // reported as a missing user_id below
    }
    if (userId == null) {
        throw FacebookException("Failed to retrieve user_id from signed_request")
    }
    return AccessToken(token, applicationId, userId, permissions, declinedPermissions, expiredPermissions, source, expirationTime, Date(), dataExpires, graphDomain)
}

/**
 * Returns null unless both an ID token and the expected nonce are present. Any failure while
 * constructing the token is rethrown as a FacebookException with the same message and cause.
 */
fun parseIdToken(expectedNonce: String?, bundle: Bundle): AuthenticationToken? {
    val t = bundle.getString("id_token")
    if (t.isNullOrEmpty()) return null
    if (expectedNonce.isNullOrEmpty()) return null
    return try {
        AuthenticationToken(t, expectedNonce)
    } catch (exception: Exception) {
        throw FacebookException(exception.message, exception)
    }
}

/**
 * Shared settings: 30 second timeouts, HTTP/1.1 only, and a pool that keeps no idle connections,
 * so each connection is closed rather than reused once idle.
 */
fun createHttpClientWithCerts(certs: ArrayList<PxCertificate>): OkHttpClient.Builder {
    val b = OkHttpClient().newBuilder()
    b.connectTimeout(30000L, TimeUnit.MILLISECONDS)
    b.readTimeout(30000L, TimeUnit.MILLISECONDS)
    b.writeTimeout(30000L, TimeUnit.MILLISECONDS)
    b.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
    b.protocols(listOf(Protocol.HTTP_1_1))
    b.pingInterval(3L, TimeUnit.SECONDS)
    // With certificates given, trust comes from a key store holding only those certificates, so
    // servers chaining to other roots fail the handshake. An empty list keeps the platform's
    // default trust.
    if (certs.isNotEmpty()) {
        b.addNetworkInterceptor(CertificateInterceptor(certs))
        val ks = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
        certs.forEach { ks.setCertificateEntry(it.alias, it.certificate) }
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(ks) }
        val tms = tmf.trustManagers
        val socketFactory = SSLContext.getInstance("TLSv1.2").apply { 
            init(null, tms, SecureRandom()) 
        }.socketFactory
        // The factory is built from the first trust manager, which the code casts to
        // X509TrustManager for OkHttp's hostname and chain checks.
        b.sslSocketFactory(socketFactory, tms[0] as X509TrustManager)
    }
    // RequestInterceptor is added as an application interceptor after the network interceptor, so
    // it sees each call once rather than once per network hop.
    listOf(RequestInterceptor()).forEach { b.addInterceptor(it) }
    return b
}

/**
 * Same client settings as createHttpClientWithCerts, but certificates are enforced by pinning: the
 * default trust still applies, and a host matching a pin pattern must also present a certificate
 * whose public-key hash is pinned.
 */
fun createHttpClient(certs: ArrayList<PxCertificate>): OkHttpClient.Builder {
    val b = OkHttpClient().newBuilder()
    b.connectTimeout(30000L, TimeUnit.MILLISECONDS)
    b.readTimeout(30000L, TimeUnit.MILLISECONDS)
    b.writeTimeout(30000L, TimeUnit.MILLISECONDS)
    b.connectionPool(ConnectionPool(0, 5, TimeUnit.MINUTES))
    b.protocols(listOf(Protocol.HTTP_1_1))
    b.pingInterval(3L, TimeUnit.SECONDS)
    if (certs.isNotEmpty()) {
        val pinner = CertificatePinner.Builder()
        certs.forEach {
            // CertificatePinner.pin gives the "sha256/" hash of the certificate's public key;
            // pinPattern selects which hostnames this pin applies to.
            pinner.add(it.pinPattern, CertificatePinner.pin(it.certificate))
        }
        b.certificatePinner(pinner.build())
    }
    listOf(RequestInterceptor()).forEach { b.addInterceptor(it) }
    return b
}

/**
 * Configures base URL, client, call adapter and converter on a Retrofit builder and returns it
 * wrapped without calling build.
 */
fun createRetrofitService(baseUrl: String, client: OkHttpClient, factory: StatusCode, converterFactory: Converter.Factory): Va.RetrofitBuilder {
    val b = Retrofit.Builder()
    b.baseUrl(baseUrl)
    b.client(client)
    b.addCallAdapterFactory(CallAdapterFactory(0, factory))
    b.addConverterFactory(converterFactory)
    return Va.RetrofitBuilder(b)
}

/**
 * True when a equals b, or when a is b wrapped in one outer pair of parentheses with optional
 * spaces. For example, "( x )" matches "x", but "(a)(b)" does not match "a)(b" because the first
 * group closes before the end.
 */
fun matchesWrappedValue(a: String, b: String?): Boolean {
    if (a == b) return true
    if (a.isEmpty()) return false
    var depth = 0
    for ((index, c) in a.withIndex()) {
        // The value must open with '(', and depth returning to zero before the last character
        // means the outer pair does not enclose the whole string.
        if (index == 0 && c != '(') return false
        if (c == '(') depth++
        else if (c == ')') {
            depth--
            if (depth == 0 && index != a.length - 1) return false
        }
    }
    return depth == 0 && a.substring(1, a.length - 1).trim() == b
}

fun intsEqual(a: Int, b: Int): Boolean = a == b

/**
 * Renders nanoseconds as a six-wide string in s, ms or µs, rounding half away from zero. For
 * example, 1_500_000 gives "  2 ms" and -1_500_000 gives " -2 ms".
 */
fun formatDuration(durationNs: Long): String {
    // Thresholds sit 500 units below each boundary so a value that would round up moves to the
    // next unit. For example, 999_500 ns becomes "1 ms" instead of "1000 µs".
    if (durationNs <= -999_500_000) {
        val diff = (durationNs - 500_000_000) / 1_000_000_000
        return String.format("%6s", "$diff s ")
    }
    if (durationNs <= -999_500) {
        val diff = (durationNs - 500_000) / 1_000_000
        return String.format("%6s", "$diff ms")
    }
    if (durationNs <= 0) {
        val diff = (durationNs - 500) / 1_000
        return String.format("%6s", "$diff \u00b5s")
    }
    if (durationNs < 999_500) {
        val diff = (durationNs + 500) / 1_000
        return String.format("%6s", "$diff \u00b5s")
    }
    if (durationNs < 999_500_000) {
        val diff = (durationNs + 500_000) / 1_000_000
        return String.format("%6s", "$diff ms")
    }
    val diff = (durationNs + 500_000_000) / 1_000_000_000
    return String.format("%6s", "$diff s ")
}

/**
 * Returns the platform Typeface style values: 0 normal, 1 bold, 2 italic, 3 bold italic. Weights
 * from W600 up count as bold.
 */
fun getTypefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
    val isBold = fontWeight >= FontWeight.W600
    val isItalic = fontStyle == FontStyle.Italic
    return when {
        isItalic && isBold -> 3
        isBold -> 1
        isItalic -> 2
        else -> 0
    }
}

fun ElementContainer.getElementCount(): Int = elements().size

/**
 * Builds an event binding from its JSON form. event_name, method, event_type, app_version and path
 * are required, and a missing key throws JSONException.
 */
fun parseEventMapping(json: JSONObject): EventBinding {
    val eventName = json.getString("event_name")
    // Values are uppercased with a fixed locale to match the enum constant names; an unknown value
    // makes valueOf throw IllegalArgumentException.
    val method = EventBinding.MappingMethod.valueOf(json.getString("method").uppercase(Locale.ENGLISH))
    val type = EventBinding.ActionType.valueOf(json.getString("event_type").uppercase(Locale.ENGLISH))
    val appVersion = json.getString("app_version")
    val pathArray = json.getJSONArray("path")
    val path = ArrayList<PathComponent>()
    for (i in 0 until pathArray.length()) {
        path.add(PathComponent(pathArray.getJSONObject(i)))
    }
    // path_type defaults to "absolute"; missing parameters give an empty list, and a missing
    // component_id or activity_name becomes an empty string via optString.
    val pathType = json.optString("path_type", "absolute")
    val parameterArray = json.optJSONArray("parameters")
    val parameters = ArrayList<ParameterComponent>()
    if (parameterArray != null) {
        for (i in 0 until parameterArray.length()) {
            parameters.add(ParameterComponent(parameterArray.getJSONObject(i)))
        }
    }
    val componentId = json.optString("component_id")
    val activityName = json.optString("activity_name")
    return EventBinding(eventName, method, type, appVersion, path, parameters, componentId, pathType, activityName)
}

/**
 * Strips the PEM header, footer and newlines, then Base64-decodes the rest as an X.509
 * SubjectPublicKeyInfo. Malformed text or a non-RSA key throws.
 */
fun parsePublicKey(key: String): PublicKey {
    val keyContent = key
        .replace("\n", "")
        .replace("-----BEGIN PUBLIC KEY-----", "")
        .replace("-----END PUBLIC KEY-----", "")
    val decoded = Base64.decode(keyContent, Base64.DEFAULT)
    val spec = X509EncodedKeySpec(decoded)
    val kf = KeyFactory.getInstance("RSA")
    return kf.generatePublic(spec)
}

/**
 * Fetches the key set on the SDK executor and waits up to 5 seconds for the key with this kid.
 * Returns null on timeout or failure, and an empty string when the key set has no such kid.
 */
fun fetchPublicKey(kid: String): String? {
    val uri = URL("https", "www." + FacebookSdk.getFacebookDomain(), "/.well-known/oauth/openid/keys/")
    val lock = ReentrantLock()
    val cond = lock.newCondition()
    var result: String? = null
    var done = false
    FacebookSdk.getExecutor().execute {
        val connection = uri.openConnection() as HttpURLConnection
        try {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val key = JSONObject(body).optString(kid)
            // The result and the done flag are written under the same lock the caller waits on, so
            // the caller sees them once it is signalled.
            lock.withLock { result = key }
        } catch (e: Exception) {
            // the caller receives no key
        } finally {
            connection.disconnect()
            lock.withLock {
                // Set in finally so the waiter is released even when the request or JSON parsing
                // fails; because the flag is checked before waiting, a signal sent earlier is not
                // missed.
                done = true
                cond.signal()
            }
        }
    }
    lock.lock()
    try {
        var remaining = TimeUnit.MILLISECONDS.toNanos(5000L)
        // awaitNanos returns the time still left, so spurious wake-ups resume waiting without
        // extending the 5 second limit. A request still running after the timeout is ignored.
        while (!done && remaining > 0L) {
            remaining = cond.awaitNanos(remaining)
        }
        return result
    } finally {
        lock.unlock()
    }
}
