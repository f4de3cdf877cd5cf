/*
 * Holds app-wide top-level helpers: Firebase Messaging delivery reporting, theme attribute lookup,
 * a saturating duration difference, Long bit-packing of floats, text ellipsis offsets, and several
 * Compose screens and widgets. The messaging path starts at exportDeliveryMetrics. It consults
 * isLoggingEnabled (and then logScionEvent) and isBigQueryExportEnabled before it builds and sends
 * a delivery event. Each composable here follows one pattern: fill a three-bit-per-parameter mask,
 * possibly take the composer.V() skip branch, open and close layout nodes in matched pairs, and
 * finally store a restart object in the scope from composer.t(). renderOptionsDialog and
 * datePickerDialog draw inside renderDialogFrame, selectionHandle draws through handlePopup, and
 * packInt and packDouble both go through packLongAndFloat. Mutable state shared across calls lives
 * in useReflectionFallback, cachedNames, and the bitmap, canvas and draw-scope fields of a.a_2
 * that drawCachedShadow reads and replaces.
 */
@file:JvmName("AppHelpers")

package app.support

import I0.M0
import app.datepicker.MenuOption
import app.datepicker.PickerDates
import app.ui.theme.ScreenColors
import topbar.CenteredTopBar
import I0.T0_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.AttrRes
import androidx.compose.ui.platform.LocalContext
import com.gc.pxgo.compose.application.ui.MainActivity
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel
import com.gc.pxgo.login.LoginViewModel
import com.google.firebase.messaging.FirebaseMessaging
import java.time.Instant
import java.time.YearMonth
import java.util.concurrent.ExecutionException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Process-wide switch. In this file only setGroupSuppressLayout reads or writes it, and nothing
 * here sets it back to true once it has become false.
 */
@JvmField
var useReflectionFallback = true

@JvmField
var cachedNames: Array<String>? = null

fun EditText.hasInputType(): Boolean {
    // Zero is InputType.TYPE_NULL, meaning the field accepts no typed text. Any other class or
    // variation bits count as having an input type.
    return inputType != 0
}

/**
 * Returns false for null and for a zero-length string. A string of spaces counts as not empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !(this == null || this.length == 0)

/** Logs the notification-received event and, when enabled, exports delivery metrics to Big Query. */
fun exportDeliveryMetrics(intent: Intent?) {
    // The received-event log depends only on the logging flag, so an intent can be logged without
    // being exported. isLoggingEnabled returns true only for a non-null intent, which is what
    // makes the non-null assertion hold.
    if (isLoggingEnabled(intent)) {
        logScionEvent("_nr", intent!!.extras)
    }
    // ttl stays 0 when google.ttl is absent, has another type, or is an unparsable string. For
    // example, "3600" becomes 3600, while "abc" logs a warning and leaves 0.
    var ttl = 0
    // Export continues only for a non-null intent whose action is not the direct-boot receive
    // action. The inner if-expression yields false otherwise, so isBigQueryExportEnabled is not
    // called at all for a null or direct-boot intent.
    if (if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) isBigQueryExportEnabled() else false) {
        // A present factory is wrapped in j5.p_2, and the wrapper is cast back to j5.p_2 when the
        // transport is requested. A null factory stays null and ends the export with the error
        // log.
        val transportFactory = FirebaseMessaging.getTransportFactory()?.let { j5.p_2(it) } as g5.f_2?
        if (transportFactory == null) {
            Log.e(
                "FirebaseMessaging",
                "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
            )
        } else {
            // topic stays null unless the sender field is a /topics/ path. event stays null only
            // for a null intent, which the condition above already rules out.
            var topic: String? = null
            var event: y7.d_2? = null
            if (intent != null) {
                // Missing extras are replaced by Bundle.EMPTY, so every lookup below returns null
                // or its default instead of failing.
                var extras = intent.extras
                if (extras == null) {
                    extras = Bundle.EMPTY
                }
                // The TTL may arrive either as an Int or as a decimal string. Any other type
                // leaves ttl at 0.
                val ttlValue = extras!!.get("google.ttl")
                if (ttlValue is Int) {
                    ttl = ttlValue
                } else if (ttlValue is String) {
                    try {
                        ttl = Integer.parseInt(ttlValue)
                    } catch (e: NumberFormatException) {
                        Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                    }
                }
                // The instance id comes from google.to. When that is null or empty, it is fetched
                // from the app's s7 component and waited for.
                var instanceId: String? = extras.getString("google.to")
                if (TextUtils.isEmpty(instanceId)) {
                    try {
                        val firebaseApp = I6.g_2.c()
                        // Tasks.await blocks the calling thread until the task completes. A failed
                        // or interrupted task is rethrown as RuntimeException here, which the
                        // catch around the send step does not cover, so it leaves
                        // exportDeliveryMetrics.
                        instanceId = com.google.android.gms.tasks.Tasks.await((firebaseApp.b(s7.d_2::class.java) as s7.c_2).c())
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }
                val firebaseApp = I6.g_2.c()
                firebaseApp.a()
                val packageName = firebaseApp.a.packageName
                // The same A3.c_2.C test picks display or data in logScionEvent, so the two
                // reports classify a message the same way.
                val messageType = if (A3.c_2.C(extras)) y7.b_2.DISPLAY_NOTIFICATION else y7.b_2.DATA_MESSAGE
                // The message id is tried from google.message_id, then message_id, then falls back
                // to the empty string. A bundle holding only message_id="m1" yields "m1".
                var rawMessageId = extras.getString("google.message_id")
                if (rawMessageId == null) {
                    rawMessageId = extras.getString("message_id")
                }
                val messageId = rawMessageId ?: ""
                val from = extras.getString("from")
                // Only sender values of the form /topics/name count as a topic. A plain sender id
                // leaves topicName empty.
                if (from != null && from.startsWith("/topics/")) {
                    topic = from
                }
                val topicName = topic ?: ""
                val collapseKey = extras.getString("collapse_key") ?: ""
                val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
                val composerLabel = extras.getString("google.c.a.c_l") ?: ""
                // Sender id from the message, then from the options' sender id, then from the app id.
                val parsedNumber: Long = run projectNumber@{
                    // A present but non-numeric google.c.sender.id only logs a warning. The lookup
                    // then falls through to the sender id in the options instead of ending.
                    if (extras.containsKey("google.c.sender.id")) {
                        try {
                            return@projectNumber java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing project number", e)
                        }
                    }
                    val defaultApp = I6.g_2.c()
                    defaultApp.a()
                    val options = defaultApp.c
                    val gcmSenderId = options.e
                    // A null options.e skips straight to the app id. A non-numeric one logs and
                    // falls through the same way.
                    if (gcmSenderId != null) {
                        try {
                            return@projectNumber java.lang.Long.parseLong(gcmSenderId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    defaultApp.a()
                    val appId = options.b
                    // An app id without the "1:" prefix is parsed whole. One with the prefix is
                    // split on colons and its second part is parsed, so "1:1234:android:ab" gives
                    // 1234. An empty second part, fewer than two parts, or a parse failure all
                    // give 0.
                    if (!appId.startsWith("1:")) {
                        try {
                            java.lang.Long.parseLong(appId)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "error parsing app ID", e)
                            0L
                        }
                    } else {
                        val parts = appId.split(":")
                        if (parts.size >= 2) {
                            val projectPart = parts[1]
                            if (!projectPart.isEmpty()) {
                                try {
                                    java.lang.Long.parseLong(projectPart)
                                } catch (e: NumberFormatException) {
                                    Log.w("FirebaseMessaging", "error parsing app ID", e)
                                    0L
                                }
                            } else {
                                0L
                            }
                        } else {
                            0L
                        }
                    }
                }
                // Negative results, such as a parsed "-5", are clamped to 0, so the event carries
                // 0 or a positive project number.
                val projectNumber = if (parsedNumber > 0L) parsedNumber else 0L
                // Absent message id, topic, collapse key and labels are passed as empty strings
                // rather than null. ttl is 0 when unknown.
                event = y7.d_2(
                    projectNumber, messageId, instanceId, messageType, packageName, collapseKey, ttl,
                    topicName, analyticsLabel, composerLabel
                )
            }
            if (event != null) {
                try {
                    // google.product_id overrides the product id attached to the payload. Without
                    // that extra, the literal default in this call is used.
                    val productId = intent!!.getIntExtra("google.product_id", 111881503)
                    val productData = g5.b_2(productId)
                    val encoding = g5.c_2("proto")
                    val transformer = Y6.a_2(9)
                    // The transport is requested under the client event-logging name with proto
                    // encoding. Any RuntimeException from building or sending within this try is
                    // logged as a warning and swallowed.
                    val transport = (transportFactory as j5.p_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
                    val wrapper = y7.e_2(event)
                    transport.M(g5.a_2(wrapper, g5.d_2.DEFAULT, productData), Y6.a_2(14))
                } catch (e: RuntimeException) {
                    Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }
    }
}

/**
 * Copies selected FCM extras into a new Bundle under short analytics keys and logs them as an
 * event named messageType with origin "fcm". A null extras is treated as empty. Nothing is logged
 * when the default app is missing or the analytics component is null.
 */
fun logScionEvent(messageType: String?, extras: Bundle?) {
    try {
        // The call is made only for its exception. An IllegalStateException ends the method with
        // the error log before any bundle is built.
        I6.g_2.c()
    } catch (e: IllegalStateException) {
        Log.e(
            "FirebaseMessaging",
            "Default FirebaseApp has not been initialized. Skip logging event to GA."
        )
        return
    }

    val inputExtras = extras ?: Bundle()

    val scionPayload = Bundle()

    // Copy the parameters we care about from FCM to Scion.
    val messageId = inputExtras.getString("google.c.a.c_id")
    messageId?.let {
        scionPayload.putString("_nmid", it)
    }

    val messageName = inputExtras.getString("google.c.a.c_l")
    messageName?.let {
        scionPayload.putString("_nmn", it)
    }

    val messageLabel = inputExtras.getString("google.c.a.m_l")
    // Unlike the id and name above, the label and channel are skipped when empty as well as when
    // null.
    if (!TextUtils.isEmpty(messageLabel)) {
        scionPayload.putString("label", messageLabel)
    }

    val messageChannel = inputExtras.getString("google.c.a.m_c")
    if (!TextUtils.isEmpty(messageChannel)) {
        scionPayload.putString("message_channel", messageChannel)
    }

    // Attempt to log the topic this message was sent to, if present
    var topic = inputExtras.getString("from")
    // A sender that is not a /topics/ path is discarded, so _nt is set only for topic messages.
    if (topic == null || !topic.startsWith("/topics/")) {
        topic = null
    }
    topic?.let {
        scionPayload.putString("_nt", it)
    }

    // Attempt to log the timestamp of the message
    val messageTime = inputExtras.getString("google.c.a.ts")
    messageTime?.let {
        // If we can't parse the message time for some reason, just leave it out.
        try {
            // _nmt is stored as an Int. A timestamp string too large for 32 bits, such as
            // "9999999999", throws NumberFormatException and is left out with a warning.
            scionPayload.putInt("_nmt", it.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }

    // If we can't parse the device time for some reason, just leave it out.
    val deviceTime = if (inputExtras.containsKey("google.c.a.udt")) {
        // Bundle.getString returns null for a key mapped to a non-string value, so such a value is
        // skipped just like a missing key.
        inputExtras.getString("google.c.a.udt")
    } else {
        null
    }
    deviceTime?.let {
        try {
            scionPayload.putInt("_ndt", it.toInt())
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
        }
    }

    // Attempt to log the type of message {data or display} this message is
    val displayMessage = A3.c_2.C(inputExtras)
    val messageKind = if (displayMessage) "display" else "data"
    // _nmc is added only for the _nr and _nf event names. Other message types are logged without
    // it, even though messageKind is computed for them too.
    if ("_nr" == messageType || "_nf" == messageType) {
        scionPayload.putString("_nmc", messageKind)
    }

    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
        Log.d(
            "FirebaseMessaging",
            "Logging to scion event=$messageType scionPayload=$scionPayload"
        )
    }

    // The analytics component is looked up again on every call. When it is null, the event is
    // dropped with a warning.
    val analytics = I6.g_2.c().b(M6.b_2::class.java) as M6.b_2?
    if (analytics == null) {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    } else {
        (analytics as M6.c_2).a("fcm", messageType, scionPayload)
    }
}

/**
 * With zero core threads, at most one thread and an unbounded LinkedBlockingQueue, tasks run one
 * at a time in submission order. The single thread ends after 30 idle seconds, and queue capacity
 * never causes a rejection.
 */
fun createIidExecutor(): ThreadPoolExecutor {
    return ThreadPoolExecutor(
        0 /* corePoolSize */,
        1 /* maxPoolSize */,
        30L /* keepAliveTime */,
        TimeUnit.SECONDS,
        LinkedBlockingQueue(),
        N5.a_2("firebase-iid-executor")
    )
}

/**
 * ORs the raw float bits into the low 32 bits of x, so x should carry only high bits; low bits in
 * x would mix with the float. The 0xffffffff mask stops a negative float's sign extension from
 * filling the high half. For example, x = 1L shl 32 and y = 1f give 0x1_3F800000.
 */
fun packLongAndFloat(x: Long, y: Float): Long {
    return x or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
}

/**
 * Clears the half-open range fromIndex until toIndex. An empty range does nothing, and an index
 * outside the array throws.
 */
fun Array<Any?>.fillNulls(fromIndex: Int, toIndex: Int) {
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}

/**
 * Resolves a theme attribute and returns inside a TypedValue.
 *
 * @param attributeId The id of the attribute to retrieve
 * @return the resolved attribute in a TypedValue or `null` if it couldn't be resolved
 */
fun Context.resolveThemeAttribute(@AttrRes attributeId: Int): TypedValue? {
    val value = TypedValue()
    // Passing true resolves references, so an attribute that points to another resource yields the
    // final value rather than the reference.
    val resolved = theme.resolveAttribute(attributeId, value, true)
    return if (resolved) value else null
}

/**
 * Resolves a theme boolean attribute or returns `defaultValue` if it is not present.
 *
 * @param attributeId The id of the attribute to retrieve
 * @return the resolved boolean attribute
 */
fun Context.resolveThemeBoolean(
    @AttrRes attributeId: Int,
    defaultValue: Boolean
): Boolean {
    val resolvedAttribute = resolveThemeAttribute(attributeId)
    // Use the default value if the attribute is not found or is not a boolean.
    return if (resolvedAttribute != null && resolvedAttribute.type == TypedValue.TYPE_INT_BOOLEAN) resolvedAttribute.data != 0 else defaultValue
}

/**
 * Tries to resolve attribute by given id, returning its type value or raising an exception if
 * resolution fails.
 *
 * @see .resolveThemeAttribute
 */
fun Context.requireThemeAttribute(callerName: String, @AttrRes attributeId: Int): TypedValue {
    // The message names the caller and the attribute's resource name. getResourceName itself
    // throws Resources.NotFoundException for an unknown id, which would replace this
    // IllegalArgumentException.
    return resolveThemeAttribute(attributeId)
        ?: throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update "
                        + "your theme to inherit from Theme.MaterialComponents (or a descendant).",
                callerName,
                resources.getResourceName(attributeId)
            )
        )
}

/** Returns the difference of two values in [unit] as a duration, saturating on overflow. */
fun addDurations(value1: Long, value2: Long, unit: ta.c_2): Long {
    // The test below is the signed-overflow check for subtraction. It fires only when value1 and
    // value2 differ in sign and result's sign differs from value1's. For example, Long.MAX_VALUE
    // minus -1 wraps to Long.MIN_VALUE and takes the overflow path.
    val result = value1 - value2
    if (((result xor value1) and (result xor value2).inv()) < 0L) {
        val millis = ta.c_2.MILLISECONDS
        // For units ordered before MILLISECONDS, both inputs are divided by unitsInMilli.
        // Quotients and remainders are subtracted separately, so neither partial difference wraps,
        // and each part is converted in its own unit before they are combined.
        if (unit < millis) {
            val unitsInMilli = V3.f_2.v(1L, millis, unit)
            val resultMs = value1 / unitsInMilli - value2 / unitsInMilli
            val resultUnit = value1 % unitsInMilli - value2 % unitsInMilli
            var first = S3.l.P(resultMs, millis)
            var second = S3.l.P(resultUnit, unit)
            // When ta.a_2.e(first) holds, first is returned unchanged. The exception is when
            // second also passes e and has the opposite sign (their xor is negative), which
            // throws.
            if (ta.a_2.e(first)) {
                if (ta.a_2.e(second) && (second xor first) < 0L) {
                    throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                }
            } else {
                // When neither part passes ta.a_2.e, both are raw values. Their payloads are read
                // with shr 1, and the low bits are compared before adding.
                if (!ta.a_2.e(second)) {
                    // The lowest bit tells the storage unit of each raw duration.
                    val firstUnit = first.toInt() and 1
                    if (firstUnit == (second.toInt() and 1)) {
                        val sum = (first shr 1) + (second shr 1)
                        // With flag 0, a sum inside -4611686018426999999 up to 4611686018427000000
                        // (exclusive) is kept with flag 0; outside it, the sum is divided by
                        // 1000000 and passed to S3.l.n. With flag 1, a small sum is multiplied by
                        // 1000000 and stored with flag 0, while a larger one is clamped first.
                        if (firstUnit == 0) {
                            if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                                second = sum shl 1
                            } else {
                                second = S3.l.n(sum / 1000000)
                            }
                        } else if (-4611686018426L <= sum && sum < 4611686018427L) {
                            second = (sum * 1000000) shl 1
                        } else {
                            second = S3.l.n(sum.coerceIn(-4611686018427387903L, 4611686018427387903L))
                        }
                    } else if (firstUnit == 1) {
                        second = ta.a_2.a(first shr 1, second shr 1)
                    } else {
                        second = ta.a_2.a(second shr 1, first shr 1)
                    }
                }
                // Assigning second to first lets the single return below serve every path. An
                // infinite second is returned unchanged through this assignment.
                first = second
            }
            return first
        }
        // For MILLISECONDS and coarser units, an overflow saturates. infiniteDurationOf picks a
        // constant from the sign of the wrapped result, and ta.a_2.g is then applied to it.
        return ta.a_2.g(infiniteDurationOf(result))
    }
    // Without overflow, the exact difference is converted in the caller's unit. For example, 5 and
    // 3 become S3.l.P(2, unit).
    return S3.l.P(result, unit)
}

/**
 * Returns true only when a non-null intent, whose action is not the direct-boot receive action,
 * has extras whose google.c.a.e entry is exactly the string "1". An Int 1 or the string "true"
 * gives false.
 */
fun isLoggingEnabled(intent: Intent?): Boolean {
    var enabled = false
    if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action) {
        val extras = intent.extras
        if (extras != null) {
            enabled = "1" == extras.getString("google.c.a.e")
        }
    }
    return enabled
}

/**
 * The intent is restricted to browsable handlers and started from MainActivity.instance. Only
 * ActivityNotFoundException is caught, so any other failure from the lookup or the launch
 * propagates to the caller.
 */
fun openUrl(url: String) {
    try {
        val context = MainActivity.instance
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        context.startActivity(browserIntent)
    } catch (exception: ActivityNotFoundException) {
        // No activity can open the link; ignore.
    }
}

fun setGroupSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
    // Both branches make the same call. Only the branch for API levels below 29 guards against
    // NoSuchMethodError and consults the flag.
    if (Build.VERSION.SDK_INT >= 29) {
        B2.F_2.k(viewGroup, suppress)
    } else if (useReflectionFallback) {
        try {
            B2.F_2.k(viewGroup, suppress)
        } catch (e: NoSuchMethodError) {
            // The method is unavailable, never try it again.
            useReflectionFallback = false
        }
    }
}

/** Adjusts [range] for the removal of the text covered by [deleted]. */
fun function(range: Long, deleted: Long): Long {
    // Below, S0.P_2.e supplies a start, S0.P_2.d an end, and S0.P_2.c(deleted) the amount removed.
    // The adjusted pair is repacked by S0.H_2.b.
    var start = S0.P_2.e(range)
    var end = S0.P_2.d(range)
    val deletedStart = S0.P_2.e(deleted)
    val rangeEnd = S0.P_2.d(range)
    // The non-short-circuit and evaluates both comparisons. Together they mean the two spans
    // overlap: deleted starts before range ends, and range starts before deleted ends.
    if ((deletedStart < rangeEnd) and (S0.P_2.e(range) < S0.P_2.d(deleted))) {
        // A range lying wholly inside the deletion collapses to an empty range at the deletion
        // start. Range 5..8 with deleted 3..10 becomes 3..3.
        if ((S0.P_2.e(deleted) <= S0.P_2.e(range)) and (S0.P_2.d(range) <= S0.P_2.d(deleted))) {
            start = S0.P_2.e(deleted)
            end = start
        } else if ((S0.P_2.e(range) <= S0.P_2.e(deleted)) and (S0.P_2.d(deleted) <= S0.P_2.d(range))) {
            end -= S0.P_2.c(deleted)
        } else {
            // On partial overlap, a deletion starting after the range start cuts the tail: range
            // 2..6 with deleted 4..9 gives 2..4. Otherwise the head is cut, the start moves to the
            // deletion start, and the end shrinks by the deleted length: range 5..10 with deleted
            // 3..7 gives 3..6.
            val overlapStart = S0.P_2.e(deleted)
            if (start >= S0.P_2.d(deleted) || overlapStart > start) {
                end = S0.P_2.e(deleted)
            } else {
                start = S0.P_2.e(deleted)
                end -= S0.P_2.c(deleted)
            }
        }
    } else if (end > S0.P_2.e(deleted)) {
        start -= S0.P_2.c(deleted)
        end -= S0.P_2.c(deleted)
    }
    return S0.H_2.b(start, end)
}

/**
 * Button-style composable. It records which of its ten parameters changed, builds an interaction
 * source when none is passed, picks container and content colors by enabled, derives an animated
 * elevation only for a non-null elevation, and hands everything to j9.F_2.e with content wrapped
 * by A.v_2.
 */
fun button(
    onClick: b9.a_2,
    modifier: h0.p_2,
    enabled: Boolean,
    interactionSource: C.k?,
    elevation: a.a_2?,
    shape: o0.K_2,
    border: z.y_2?,
    colors: O.H_2,
    contentPadding: D.d0_2,
    content: b0.d_2,
    composer: T.o_2,
    changed: Int
) {
    var source: C.k? = interactionSource
    composer.d0(-2116133464)
    var dirty: Int
    // Each parameter owns a three-bit slot in changed and dirty, in order: onClick at mask 6,
    // modifier at 0x30, and so on up to content at 0x30000000. A slot the caller already filled is
    // kept. Otherwise the composer check sets the higher value (4, 32, …) or the lower one (2, 16,
    // …).
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(interactionSource)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.f(elevation)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(shape)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.f(border)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.f(colors)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.f(contentPadding)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.h(content)) 536870912 else 268435456)
    }
    // 0x12492492 is the lower value in all ten slots with bit 0 clear. Only when every parameter
    // carries that lower mark, and composer.E() is true, does the composer.V() branch replace the
    // body. A changed onClick puts 4 in its slot, so the masked value no longer matches and the
    // body runs.
    if ((dirty and 0x12492493) == 306783378 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        val empty = T.j_2.a
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        }
        composer.q()
        // With no interactionSource passed, a C.k is built once and stored, and source refers to
        // it. The restart object at the end still receives the caller's original null, so a rerun
        // reaches this same branch again.
        if (interactionSource == null) {
            composer.b0(1050577827)
            var remembered = composer.P()
            if (remembered === empty) {
                remembered = C.k()
                composer.m0(remembered)
            }
            source = remembered as C.k
            composer.p(false)
        } else {
            composer.b0(-243205708)
            composer.p(false)
        }
        // shifted moves enabled's slot (0x180) down to 0x6 and elevation's slot (0x6000) down to
        // 0x180. The effect key check below reads both there.
        val shifted = dirty shr 6
        composer.b0(-2133647540)
        // colors.b and colors.d feed the content color, while colors.a and colors.c feed the
        // container color. The first of each pair is used when enabled.
        val contentColorValue = if (enabled) colors.b else colors.d
        val contentColor = T.p_2.E(o0.r_2(contentColorValue), composer)
        composer.p(false)
        val semanticsModifier = P0.n_2.a(modifier, false, O.v_2.f)
        composer.b0(-655254499)
        val containerColorValue = if (enabled) colors.a else colors.c
        val containerColor = T.p_2.E(o0.r_2(containerColorValue), composer)
        composer.p(false)
        val container = (containerColor.value as o0.r_2).a
        val contentTint = o0.r_2.c((contentColor.value as o0.r_2).a, 1.0F)
        var animatable: y.m_2? = null
        // When elevation is null, no animation objects are created, and the elevation passed to
        // j9.F_2.e is 0.
        if (elevation == null) {
            composer.b0(1050984484)
            composer.p(false)
        } else {
            composer.b0(-243191939)
            composer.b0(-1588756907)
            var rememberedInteractions = composer.P()
            if (rememberedInteractions === empty) {
                rememberedInteractions = f0.o_2()
                composer.m0(rememberedInteractions)
            }
            val interactions = rememberedInteractions as f0.o_2
            // The interactions list is created once. The collector is rebuilt whenever
            // composer.f(source) is true or nothing is stored yet, and is then passed to T.p_2.f
            // keyed by source.
            val sourceChanged = composer.f(source)
            var collector = composer.P()
            if (sourceChanged || collector === empty) {
                collector = O.J_2(source, interactions, null)
                composer.m0(collector)
            }
            T.p_2.f(composer, collector as b9.n_2, source)
            val interaction = O8.p_2.x0(interactions) as C.j_2?
            if (enabled && interaction !is C.m_2 && interaction !is C.h) {
                val focused = interaction is C.d_2
            }
            var rememberedAnimation = composer.P()
            if (rememberedAnimation === empty) {
                rememberedAnimation = y.c_2(e1.f_2(0.0F), y.p0_2.c, null, 12)
                composer.m0(rememberedAnimation)
            }
            val animation = rememberedAnimation as y.c_2
            val target = e1.f_2(0.0F)
            // effectChanged joins checks on animation, the 0 target, enabled, elevation and the
            // latest interaction. For enabled and elevation, the composer is asked only when their
            // slots in shifted hold neither known mark; a slot value of 4 counts as changed
            // outright.
            val effectChanged = composer.h(animation) or composer.c(0.0F) or
                    ((((shifted and 0xe) xor 6) > 4 && composer.g(enabled)) || (shifted and 6) == 4) or
                    ((((shifted and 0x380) xor 0x180) > 256 && composer.f(elevation)) || (shifted and 0x180) == 256) or
                    composer.h(interaction)
            var effect = composer.P()
            if (effectChanged || effect === empty) {
                val launcher = O.K_2(animation, 0.0F, enabled, elevation, interaction, null)
                composer.m0(launcher)
                effect = launcher
            }
            T.p_2.f(composer, effect as b9.n_2, target)
            animatable = animation.c
            composer.p(false)
            composer.p(false)
        }
        // The final flags repack slots for the callee. onClick, enabled and border keep their
        // positions, shape's slot moves down six bits to 0x1c00, and 0x30000000 is set outright.
        j9.F_2.e(
            onClick, semanticsModifier, enabled, shape, container, contentTint, border,
            if (animatable != null) (animatable.b.value as e1.f_2).a else 0.0F, source,
            b0.e_2.d(7524271, A.v_2(contentColor, contentPadding, content, 3), composer), composer,
            (shifted and 0x1c00) or ((dirty and 0xe) or 0x30000000 or (dirty and 0x380)) or (dirty and 0x380000)
        )
    }
    // scope.d receives the original parameters, including changed rather than dirty and the
    // caller's possibly null interactionSource, so a rerun starts from the same inputs.
    val scope = composer.t()
    if (scope != null) {
        scope.d = O.x_2(
            onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
            content, changed
        )
    }
}

fun createAutofillType(value: String): i0.d_2 = i0.d_2(O3.c_2.N(value))

/**
 * Builds the account deletion terms page inside a root box. It contains a top bar with a
 * coordinator back action, a weighted terms area, and a bottom column with an agreement row,
 * explanatory text and a confirm button. An error text and a dialog are driven by remembered
 * states.
 */
internal fun deleteAccountTermsScreen(
    coordinator: app.account.DeleteAccountController,
    model: DeleteAccountTermsViewModel?,
    composer: T.o_2,
    changed: Int
) {
    composer.d0(9003607)
    composer.c0(1890788296)
    // A missing ViewModelStoreOwner throws at once. The view model is then fetched through the
    // owner and its factory, using the owner's default creation extras when it is an
    // androidx.lifecycle.j_2, and e2.a_2.b otherwise.
    val owner = f2.a_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = Na.d_2.u(owner, composer)
    composer.c0(1729797275)
    val creationExtras: e2.b_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else e2.a_2.b
    val viewModel = f3.g_2.S(DeleteAccountTermsViewModel::class.java, owner, factory, creationExtras, composer)
    composer.p(false)
    composer.p(false)
    val termsModel = viewModel as DeleteAccountTermsViewModel
    val lifecycleOwner = composer.j(c2.a_2.a) as androidx.lifecycle.v_2
    composer.b0(-1750471172)
    // inputState, errorText and agreedState are created once, with "", "" and false. dialogState
    // starts as null and is later read as a ValidationResult.
    var rememberedInput = composer.P()
    val empty = T.j_2.a
    if (rememberedInput === empty) {
        rememberedInput = T.p_2.z("")
        composer.m0(rememberedInput)
    }
    val inputState = rememberedInput as T.X_2<*>
    var rememberedError = l2.a_2.e(composer, false, -1750468964)
    if (rememberedError === empty) {
        rememberedError = T.p_2.z("")
        composer.m0(rememberedError)
    }
    val errorText = rememberedError as T.X_2<*>
    composer.p(false)
    val systemUiController = e5.c_2.a(composer)
    composer.b0(-1750464845)
    var rememberedAgreed = composer.P()
    if (rememberedAgreed === empty) {
        rememberedAgreed = T.p_2.z(false)
        composer.m0(rememberedAgreed)
    }
    val agreedState = rememberedAgreed as T.X_2<*>
    composer.p(false)
    val loadingState = T.p_2.o(termsModel.isLoading, composer)
    composer.b0(-1750460098)
    var rememberedDialog = composer.P()
    if (rememberedDialog === empty) {
        rememberedDialog = T.p_2.z(null)
        composer.m0(rememberedDialog)
    }
    val dialogState = rememberedDialog as T.X_2<*>
    composer.p(false)
    val context = composer.j(LocalContext) as Context
    composer.b0(-1750455004)
    // The system-bar object is rebuilt only when systemUiController changes or nothing is stored
    // yet, and is then passed to T.p_2.i.
    val controllerChanged = composer.f(systemUiController)
    var rememberedEffect = composer.P()
    if (controllerChanged || rememberedEffect === empty) {
        rememberedEffect = app.account.SystemBarsInitializer(systemUiController, 0)
        composer.m0(rememberedEffect)
    }
    val systemBarsEffect = rememberedEffect as b9.a_2
    composer.p(false)
    T.p_2.i(systemBarsEffect, composer)
    val isLoading = loadingState.value as Boolean
    val black = o0.r_2.d
    Na.d_2.d(isLoading, black, null, composer, 48)
    val base = h0.m_2.b
    val fillMaxSize = D.o0_2.c
    val rootModifier = z.q_2.d(fillMaxSize, ScreenColors.pageBackground, o0.x_2.b)
    val topStart = h0.c_2.a
    val rootPolicy = D.r_2.e(topStart, false)
    val rootHash = T.p_2.u(composer)
    val rootLocals = composer.l()
    val rootMaterialized = h0.a_2.d(composer, rootModifier)
    val constructor = H0.i_2.b
    // Every layout node in this screen repeats one sequence: composer.f0(), then k(constructor) or
    // p0() depending on D(), then measure policy, locals, the hash only when D() is true or the
    // stored value differs, and finally the modifier. Each node is closed by a later
    // composer.p(true).
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    val setMeasurePolicy = H0.i_2.e
    T.p_2.H(composer, setMeasurePolicy, rootPolicy)
    val setLocals = H0.i_2.d
    T.p_2.H(composer, setLocals, rootLocals)
    val setHash = H0.i_2.f
    if (composer.D() || composer.P() != rootHash) {
        m1.c_2.m(rootHash, composer, rootHash, setHash)
    }
    val setModifier = H0.i_2.c
    T.p_2.H(composer, setModifier, rootMaterialized)
    val boxScope = D.v_2.b
    val top = D.l.c
    val start = h0.c_2.l
    val columnPolicy = D.y_2.a(top, start, composer, 0)
    val columnHash = T.p_2.u(composer)
    val columnLocals = composer.l()
    val columnMaterialized = h0.a_2.d(composer, fillMaxSize)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, columnPolicy)
    T.p_2.H(composer, setLocals, columnLocals)
    if (composer.D() || composer.P() != columnHash) {
        m1.c_2.m(columnHash, composer, columnHash, setHash)
    }
    T.p_2.H(composer, setModifier, columnMaterialized)
    val title = M3.n_2.L(2131886210, composer)
    val titleSize = 16.packInt()
    val titleWeight = W0.z_2.i
    val titleColor = ScreenColors.titleText
    CenteredTopBar.BackTopBar(
        black, 2131231001, title, S0.Q_2(titleColor, titleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208),
        app.account.CoordinatorAction(coordinator, 4), composer, 6, 0
    )
    if (!(1.0F > 0.0)) {
        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString())
    }
    val weighted = D.o0_2.c(D.V_2(1.0F.coerceAtMost(Float.MAX_VALUE), true), 1.0F)
    val horizontalPadding = 16f
    val verticalPadding = 8f
    val termsModifier = D.b_2.p(weighted, horizontalPadding, verticalPadding)
    val termsContent = app.login.compose.NavigationConfigBlock(10)
    composer.b0(-2006733966)
    // onTermsChange wraps inputState as InputStateUpdater variant 0 and is stored once. The row
    // toggle below wraps agreedState as variant 1.
    var rememberedChange = composer.P()
    if (rememberedChange === empty) {
        rememberedChange = app.account.InputStateUpdater(inputState, 0)
        composer.m0(rememberedChange)
    }
    val onTermsChange = rememberedChange as b9.k
    composer.p(false)
    h1.j_2.a(termsContent, termsModifier, onTermsChange, composer, 390, 0)
    composer.p(true)
    val bottomAligned = boxScope.c(D.o0_2.c(base, 1.0F), h0.c_2.h)
    val bottomVerticalPadding = 12f
    val bottomModifier = D.b_2.p(bottomAligned, horizontalPadding, bottomVerticalPadding)
    val bottomPolicy = D.r_2.e(topStart, false)
    val bottomHash = T.p_2.u(composer)
    val bottomLocals = composer.l()
    val bottomMaterialized = h0.a_2.d(composer, bottomModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, bottomPolicy)
    T.p_2.H(composer, setLocals, bottomLocals)
    if (composer.D() || composer.P() != bottomHash) {
        m1.c_2.m(bottomHash, composer, bottomHash, setHash)
    }
    T.p_2.H(composer, setModifier, bottomMaterialized)
    val bottomColumnPolicy = D.y_2.a(top, start, composer, 0)
    val bottomColumnHash = T.p_2.u(composer)
    val bottomColumnLocals = composer.l()
    val bottomColumnMaterialized = h0.a_2.d(composer, base)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, bottomColumnPolicy)
    T.p_2.H(composer, setLocals, bottomColumnLocals)
    if (composer.D() || composer.P() != bottomColumnHash) {
        m1.c_2.m(bottomColumnHash, composer, bottomColumnHash, setHash)
    }
    T.p_2.H(composer, setModifier, bottomColumnMaterialized)
    val rowBase = D.o0_2.c(base, 1.0F)
    val agreed = agreedState.value as Boolean
    val role = P0.i_2(1)
    composer.b0(-1459745152)
    var rememberedToggle = composer.P()
    if (rememberedToggle === empty) {
        rememberedToggle = app.account.InputStateUpdater(agreedState, 1)
        composer.m0(rememberedToggle)
    }
    val onToggle = rememberedToggle as b9.k
    composer.p(false)
    // The whole row, not just the small box, carries the modifier built from agreed, role
    // P0.i_2(1) and onToggle.
    val toggleModifier = H.b_2.a(rowBase, agreed, null, true, role, onToggle)
    val centerVertically = h0.c_2.k
    val rowPolicy = D.j0_2.a(D.l.a, centerVertically, composer, 48)
    val rowHash = T.p_2.u(composer)
    val rowLocals = composer.l()
    val rowMaterialized = h0.a_2.d(composer, toggleModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, rowPolicy)
    T.p_2.H(composer, setLocals, rowLocals)
    if (composer.D() || composer.P() != rowHash) {
        m1.c_2.m(rowHash, composer, rowHash, setHash)
    }
    T.p_2.H(composer, setModifier, rowMaterialized)
    agreedState.value as Boolean
    val checkboxSize = 20f
    val checkboxModifier = z.q_2.d(D.o0_2.j(base, checkboxSize), ScreenColors.checkboxBackground, I.e_2.a)
    val checkboxPolicy = D.r_2.e(topStart, false)
    val checkboxHash = T.p_2.u(composer)
    val checkboxLocals = composer.l()
    val checkboxMaterialized = h0.a_2.d(composer, checkboxModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, checkboxPolicy)
    T.p_2.H(composer, setLocals, checkboxLocals)
    if (composer.D() || composer.P() != checkboxHash) {
        m1.c_2.m(checkboxHash, composer, checkboxHash, setHash)
    }
    T.p_2.H(composer, setModifier, checkboxMaterialized)
    composer.b0(1532719126)
    // The check icon is drawn only while agreedState is true. The box and its background are drawn
    // either way.
    if (agreedState.value as Boolean) {
        val iconModifier = D.o0_2.j(base, checkboxSize)
        z.q_2.c(M3.i_2.I(2131231023, composer, 0), "ic_checked", iconModifier, null, null, 0.0F, null, composer, 440, 120)
    }
    composer.p(false)
    composer.p(true)
    D.b_2.e(composer, D.o0_2.m(base, verticalPadding))
    Q.v0_2.b(
        M3.n_2.L(2131886211, composer), null, o0.x_2.e(4278849634L), 0L, null, null, null, 0L, null, null, 0L, 0,
        false, 0, 0, null, null, composer, 384, 0, 131066
    )
    composer.p(true)
    D.b_2.e(composer, D.o0_2.e(base, checkboxSize))
    val buttonModifier = D.o0_2.e(D.o0_2.c(base, 1.0F), 49f)
    // The button is enabled only after agreeing, and its color literal switches on the same flag.
    // Its action is DeferredActionLambda with coordinator, variant 2 and termsModel.
    val buttonEnabled = agreedState.value as Boolean
    val buttonElevation = O2.f_2.C(composer)
    val buttonShape = I.e_2.a(30)
    val buttonColors = Q.s_2.a(
        o0.x_2.e(if (agreedState.value as Boolean) 4293401157L else 4291611852L), composer
    )
    val buttonHorizontalPadding = 10f
    val buttonPadding = D.f0_2(buttonHorizontalPadding, bottomVerticalPadding, buttonHorizontalPadding, bottomVerticalPadding)
    Q.Z_2.b(
        app.compose.nav.DeferredActionLambda(coordinator, 2, termsModel), buttonModifier, buttonEnabled, buttonShape, buttonColors, buttonElevation,
        null, buttonPadding, null, app.login.compose.LoginLambdaHolderF.lambdaOne, composer, 817889328, 320
    )
    D.b_2.e(composer, D.o0_2.e(base, bottomVerticalPadding))
    composer.p(true)
    composer.b0(-2006619541)
    // The error text is composed only while errorText holds a non-empty string. It is aligned in
    // the root box by h0.c_2.e.
    if ((errorText.value as String).length != 0) {
        val errorModifier = boxScope.c(base, h0.c_2.e)
        Q.v0_2.b(
            errorText.value as String, errorModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composer, 0, 0, 131068
        )
    }
    composer.p(false)
    composer.p(true)
    // The effect keyed by N8.s_2.a is given termsModel, context, and the input, dialog and error
    // states.
    T.p_2.f(composer, I4.a0_2(termsModel, context, inputState, dialogState, errorText, null), N8.s_2.a)
    composer.p(true)
    val dialog = dialogState.value as app.account.ValidationResult?
    composer.b0(-1750199907)
    // A non-null dialog shows its message. Dismissal is routed through I4.f_2 with coordinator and
    // dialogState.
    if (dialog != null) {
        val onDismiss = I4.f_2(coordinator, dialogState, 1)
        Na.d_2.a(null, dialog.message, null, null, onDismiss, null, composer, 0, 45)
    }
    composer.p(false)
    // A SwitchedCallback for termsModel is bound to lifecycleOwner through T.p_2.c.
    T.p_2.c(lifecycleOwner, app.ui.effects.SwitchedCallback(lifecycleOwner, 4, termsModel), composer)
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.compose.main.ScreenComposableWrapper(changed, 4, coordinator, termsModel)
    }
}

/**
 * Throws IllegalArgumentException for zero and for negative values such as -3.
 */
fun requirePositivePx(px: Int) {
    require(px > 0) { "px must be > 0." }
}

/**
 * Composes content in a popup positioned by an N.k built from alignment and handleState. The
 * provider is rebuilt only when either input is reported changed or nothing is stored yet.
 */
fun handlePopup(handleState: N.l, alignment: h0.d_2, content: b0.d_2, composer: T.o_2, changed: Int) {
    composer.d0(476043083)
    var dirty: Int
    if ((changed and 6) == 0) {
        // Bit 8 of changed chooses composer.h over composer.f for handleState; selectionHandle
        // repeats the same split. The result fills the 6 slot.
        dirty = (if (if ((changed and 8) == 0) composer.f(handleState) else composer.h(handleState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(alignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bit of the three slots. 146 means all three parameters carry
    // their lower mark.
    if ((dirty and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        // invalid is 1 when alignment's slot holds 32, when handleState's slot holds 4, or when
        // bit 8 is set and composer.f(handleState) is true.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.f(handleState)) 1 else 0)
        var positionProvider = composer.P()
        if (invalid != 0 || positionProvider === T.j_2.a) {
            positionProvider = N.k(alignment, handleState)
            composer.m0(positionProvider)
        }
        // The popup properties are the same on every call. content's slot moves from 0x380 to
        // 0x1c00 by shl 3, and 0x180 is added.
        i1.j_2.a(
            positionProvider as N.k, null, i1.z_2(false, true, true, i1.A_2.Inherit, true, false), content as Function2<*, *, *>, composer,
            ((dirty shl 3) and 0x1c00) or 0x180, 2
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = A.r_2(handleState, alignment, content, changed, 6)
    }
}

/**
 * Builds the login page: a top bar with back action, a logo, a title, and an account field feeding
 * accountState and errorState. A button appears only when a companion package is installed, a
 * message dialog is driven by messageState, and effects handle focus and the saved account.
 */
fun loginScreen(
    loginViewModel: LoginViewModel,
    loginNavController: androidx.navigation.A_2,
    navArgument: String?,
    composer: T.o_2,
    changed: Int
) {
    composer.d0(-879750041)
    val context = composer.j(LocalContext) as Context
    composer.b0(-950335727)
    // accountState, errorState, focusRequester and messageState are each created once.
    // messageState starts null, and any non-null value opens the message dialog.
    var rememberedAccount = composer.P()
    val empty = T.j_2.a
    if (rememberedAccount === empty) {
        rememberedAccount = T.p_2.z("")
        composer.m0(rememberedAccount)
    }
    val accountState = rememberedAccount as T.X_2<*>
    var rememberedError = l2.a_2.e(composer, false, -950333580)
    if (rememberedError === empty) {
        rememberedError = T.p_2.z(false)
        composer.m0(rememberedError)
    }
    val errorState = rememberedError as T.X_2<*>
    var rememberedFocus = l2.a_2.e(composer, false, -950331153)
    if (rememberedFocus === empty) {
        rememberedFocus = m0.v_2()
        composer.m0(rememberedFocus)
    }
    val focusRequester = rememberedFocus as m0.v_2
    var rememberedMessage = l2.a_2.e(composer, false, -950329636)
    if (rememberedMessage === empty) {
        rememberedMessage = T.p_2.z(null)
        composer.m0(rememberedMessage)
    }
    val messageState = rememberedMessage as T.X_2<*>
    composer.p(false)
    val base = h0.m_2.b
    val fillMaxSize = D.o0_2.c
    val centerHorizontally = h0.c_2.m
    val top = D.l.c
    val outerPolicy = D.y_2.a(top, centerHorizontally, composer, 48)
    val outerHash = T.p_2.u(composer)
    val outerLocals = composer.l()
    // The page lies on its own background (drawable 2131230846, the view model's placeholderDrawable) under its white texts.
    val background = androidx.compose.ui.graphics.Color(loginViewModel.placeholderDrawable.color).value.toLong()
    val outerMaterialized = h0.a_2.d(composer, z.q_2.d(fillMaxSize, background, o0.x_2.b))
    val constructor = H0.i_2.b
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    val setMeasurePolicy = H0.i_2.e
    T.p_2.H(composer, setMeasurePolicy, outerPolicy)
    val setLocals = H0.i_2.d
    T.p_2.H(composer, setLocals, outerLocals)
    val setHash = H0.i_2.f
    if (composer.D() || composer.P() != outerHash) {
        m1.c_2.m(outerHash, composer, outerHash, setHash)
    }
    val setModifier = H0.i_2.c
    T.p_2.H(composer, setModifier, outerMaterialized)
    CenteredTopBar.BackTopBar(0L, 2131231026, null, null, app.login.compose.LoginBackAction(loginNavController, context, 0), composer, 0, 13)
    val topSpacing = 30f
    D.b_2.e(composer, D.o0_2.e(base, topSpacing))
    val horizontalPadding = 24f
    val innerModifier = D.b_2.q(fillMaxSize, horizontalPadding, 0.0F, 2)
    val innerPolicy = D.y_2.a(top, centerHorizontally, composer, 48)
    val innerHash = T.p_2.u(composer)
    val innerLocals = composer.l()
    val innerMaterialized = h0.a_2.d(composer, innerModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(constructor)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, innerPolicy)
    T.p_2.H(composer, setLocals, innerLocals)
    if (composer.D() || composer.P() != innerHash) {
        m1.c_2.m(innerHash, composer, innerHash, setHash)
    }
    T.p_2.H(composer, setModifier, innerMaterialized)
    val logoModifier = D.o0_2.e(D.o0_2.m(base, 90f), 72f)
    z.q_2.c(M3.i_2.I(2131231083, composer, 0), "img_px_logo", logoModifier, null, null, 0.0F, null, composer, 440, 120)
    D.b_2.e(composer, D.o0_2.e(base, 40f))
    val title = M3.n_2.L(2131886326, composer)
    val titleSize = 24.packInt()
    val titleWeight = W0.z_2.h
    val black = o0.r_2.d
    val titleStyle = S0.Q_2(black, titleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208)
    Q.v0_2.b(
        title, null, 0L, 0L, null, null, null, 0L, null, d1.k(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
        65022
    )
    D.b_2.e(composer, D.o0_2.e(base, horizontalPadding))
    // The field's trailing content LoginLambdaHolderA.lambdaOne is passed only while errorState is
    // true. AccountInputChange receives the view model together with the error and account states.
    a.a_2.f(
        D.o0_2.c(base, 1.0F), M3.n_2.L(2131886569, composer), black, accountState.value as String, ScreenColors.fieldHint,
        M3.n_2.L(2131886309, composer), black, black, null, null, J.Y_2(62, app.login.compose.LoginFieldCallback(1, accountState, loginViewModel)),
        focusRequester, if (errorState.value as Boolean) app.login.compose.LoginLambdaHolderA.lambdaOne else null, null,
        app.login.compose.AccountInputChange(
            loginViewModel, errorState as androidx.compose.runtime.MutableState<Any?>,
            accountState as androidx.compose.runtime.MutableState<Any?>, 1
        ), composer, 14180742, 48, 8960
    )
    composer.b0(-721402520)
    // The extra login option is only offered when the companion app is installed.
    var companionAppInstalled = true
    // NameNotFoundException from getPackageInfo is the only signal used. The check runs on every
    // pass that reaches this code.
    try {
        context.packageManager.getPackageInfo("com.pxmart.android", 1)
    } catch (e: PackageManager.NameNotFoundException) {
        companionAppInstalled = false
    }
    if (companionAppInstalled) {
        // The gap above the hint shrinks from 20 to 10 while the error flag is set.
        D.b_2.e(composer, D.o0_2.e(base, if (errorState.value as Boolean) 10f else 20f))
        val hint = M3.n_2.L(2131886493, composer)
        val hintSize = 12.packInt()
        val hintWeight = W0.z_2.g
        val hintStyle = S0.Q_2(black, hintSize, hintWeight, null, 0L, 0, 0L, null, null, 16777208)
        Q.v0_2.b(
            hint, null, 0L, 0L, null, null, null, 0L, null, d1.k(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 0,
            0, 65022
        )
        D.b_2.e(composer, D.o0_2.e(base, 20f))
        val buttonModifier = D.o0_2.e(D.o0_2.c(base, 1.0F), 49f)
        val buttonElevation = O2.f_2.C(composer)
        val buttonShape = I.e_2.a(topSpacing)
        val buttonColors = Q.s_2.a(ScreenColors.primaryButton, composer)
        val buttonHorizontalPadding = 10f
        val buttonVerticalPadding = 12f
        val buttonPadding = D.f0_2(buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding)
        Q.Z_2.b(
            S3.l.N(false, app.auth.events.LoginActions(loginViewModel, context, navArgument, 1), composer, 1), buttonModifier, false,
            buttonShape, buttonColors, buttonElevation, null, buttonPadding, null, app.login.compose.LoginLambdaHolderA.lambdaTwo, composer, 817889328, 324
        )
    }
    composer.p(false)
    composer.p(true)
    composer.p(true)
    val message = messageState.value as String?
    composer.b0(-950099100)
    // While messageState holds a message, Na.m_2.b shows it. Its dismiss action is a
    // StateResetAction over messageState, stored once.
    if (message != null) {
        composer.b0(-861728971)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss === empty) {
            rememberedDismiss = app.compose.main.StateResetAction(messageState, 20)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.m_2.b(message, onDismiss, composer, 48)
    }
    composer.p(false)
    // This LoginBackAction uses variant 1, while the top bar's uses variant 0.
    Na.m_2.a(false, app.login.compose.LoginBackAction(loginNavController, context, 1), composer, 0)
    // The first effect is keyed by the constant N8.s_2.a. The second is keyed by the current
    // account text, so every change to accountState gives it a new key.
    T.p_2.f(composer, c5.z_2(focusRequester, loginViewModel, loginNavController, messageState, null), N8.s_2.a)
    val account = accountState.value as String
    T.p_2.f(composer, app.login.compose.ProcessSavedAccountAction(loginViewModel, accountState, null), account)
    val scope = composer.t()
    if (scope != null) {
        scope.d = c5.y_2(loginViewModel, loginNavController, navArgument, changed, 0)
    }
}

/** Dimmed full-screen layer that hides the keyboard and dismisses on tap or back. */
fun renderDialogFrame(onDismiss: b9.a_2, content: b0.d_2, composer: T.o_2, changed: Int) {
    composer.d0(-1174390939)
    var dirty: Int
    // onDismiss fills the 0xe slot and content the 0x70 slot. The skip test with 0x5b and 18
    // requires each slot's lower mark set, its top bit clear, and bit 0 clear.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.h(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x5b) == 18 && composer.E()) {
        composer.V()
    } else {
        // This lookup and call run on every pass that reaches this branch, not only on the first.
        val keyboardController = composer.j(I0.n0_2.p) as M0?
        if (keyboardController != null) {
            (keyboardController as I0.p0_2).a()
        }
        val background = z.q_2.d(D.o0_2.c, o0.r_2.c(o0.r_2.b, 0.3F), o0.x_2.b)
        composer.b0(179983522)
        val dismissBits = dirty and 0xe
        var rememberedClick = composer.P()
        val empty = T.j_2.a
        // The tap and back wrappers are rebuilt only when onDismiss's slot holds exactly 4 or
        // nothing is stored yet. They use CallbackWrapper variants 4 and 5.
        if (dismissBits == 4 || rememberedClick === empty) {
            rememberedClick = app.auth.CallbackWrapper(onDismiss, 4)
            composer.m0(rememberedClick)
        }
        val onClick = rememberedClick as b9.a_2
        composer.p(false)
        val clickable = z.q_2.i(background, false, null, onClick, 7)
        val boxPolicy = D.r_2.e(h0.c_2.g, false)
        val boxHash = T.p_2.u(composer)
        val boxLocals = composer.l()
        val boxMaterialized = h0.a_2.d(composer, clickable)
        val constructor = H0.i_2.b
        composer.f0()
        if (composer.D()) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        T.p_2.H(composer, H0.i_2.e, boxPolicy)
        T.p_2.H(composer, H0.i_2.d, boxLocals)
        val setHash = H0.i_2.f
        if (composer.D() || composer.P() != boxHash) {
            m1.c_2.m(boxHash, composer, boxHash, setHash)
        }
        T.p_2.H(composer, H0.i_2.c, boxMaterialized)
        // content receives its own slot shifted down to 0xe, so the caller's change bits for it
        // carry through.
        content.invoke(composer, (dirty shr 3) and 0xe)
        composer.p(true)
        composer.b0(179988754)
        var rememberedBack = composer.P()
        if (dismissBits == 4 || rememberedBack === empty) {
            rememberedBack = app.auth.CallbackWrapper(onDismiss, 5)
            composer.m0(rememberedBack)
        }
        val onBack = rememberedBack as b9.a_2
        composer.p(false)
        Na.m_2.a(false, onBack, composer, 0)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.compose.main.ScreenComposableWrapper(changed, 5, onDismiss, content)
    }
}

/**
 * Shows DatePickerContent for options inside renderDialogFrame. onDismissRequest's slot moves from
 * 0x70 down to 0xe, and content's slot is passed as the fixed 0x30.
 */
fun renderOptionsDialog(options: List<*>, onDismissRequest: b9.a_2, onSelect: b9.k?, composer: T.o_2, changed: Int) {
    composer.d0(217295365)
    renderDialogFrame(
        onDismissRequest, b0.e_2.d(28628741, app.datepicker.DatePickerContent(onDismissRequest, options, onSelect), composer), composer,
        ((changed shr 3) and 0xe) or 0x30
    )
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.compose.nav.RouteContentLambda(options, onDismissRequest, onSelect, changed, 1)
    }
}

/**
 * Lays out a column holding one clickable row drawn with DrawBehindOrResume using underlineColor.
 * The row contains text in style and optional trailing content. onClick may be null and is wrapped
 * as CallbackWrapper variant 3.
 */
fun renderUnderlinedText(
    modifier: h0.p_2,
    textModifier: h0.p_2,
    underlineColor: Long,
    text: String,
    style: S0.Q_2,
    trailing: b9.o_2?,
    onClick: b9.a_2?,
    composer: T.o_2,
    changed: Int,
    defaults: Int
) {
    composer.d0(1459331789)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(textModifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.e(underlineColor)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(text)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(style)) 16384 else 8192)
    }
    // Bit 0x20 of defaults means trailing was omitted. Its slot is then forced to 0x30, and when
    // the body runs without the composer.V() path, trailingContent becomes null.
    val trailingDefault = defaults and 0x20
    var trailingContent = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(trailing)) 131072 else 65536)
    }
    // onClick's slot is 0x380000. The skip test with 0x2db6db and 599186 requires all seven slots
    // to have their lower mark set and top bit clear, with bit 0 clear.
    val dirtyAll = if ((changed and 0x380000) == 0) dirty or (if (composer.h(onClick)) 1048576 else 524288) else dirty
    if ((dirtyAll and 0x2db6db) == 599186 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        } else if (trailingDefault != 0) {
            trailingContent = null
        }
        composer.q()
        val base = h0.m_2.b
        val columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0)
        val columnHash = T.p_2.u(composer)
        val columnLocals = composer.l()
        val columnMaterialized = h0.a_2.d(composer, base)
        val constructor = H0.i_2.b
        composer.f0()
        if (composer.D()) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = H0.i_2.e
        T.p_2.H(composer, setMeasurePolicy, columnPolicy)
        val setLocals = H0.i_2.d
        T.p_2.H(composer, setLocals, columnLocals)
        val setHash = H0.i_2.f
        if (composer.D() || composer.P() != columnHash) {
            m1.c_2.m(columnHash, composer, columnHash, setHash)
        }
        val setModifier = H0.i_2.c
        T.p_2.H(composer, setModifier, columnMaterialized)
        composer.b0(1972123462)
        // The click wrapper is rebuilt only when onClick's slot holds exactly the higher mark
        // 1048576, or nothing is stored yet.
        val clickChanged = (dirtyAll and 0x380000) == 1048576
        var rememberedClick = composer.P()
        if (clickChanged || rememberedClick === T.j_2.a) {
            rememberedClick = app.auth.CallbackWrapper(onClick, 3)
            composer.m0(rememberedClick)
        }
        val clickAction = rememberedClick as b9.a_2
        composer.p(false)
        val clickable = z.q_2.h(modifier, null, null, false, null, clickAction, 28)
        val underlined = l0.h.c(clickable, app.datepicker.DrawBehindOrResume(underlineColor, 0))
        val centerVertically = h0.c_2.k
        val rowPolicy = D.j0_2.a(D.l.a, centerVertically, composer, 48)
        val rowHash = T.p_2.u(composer)
        val rowLocals = composer.l()
        val rowMaterialized = h0.a_2.d(composer, underlined)
        composer.f0()
        if (composer.D()) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        T.p_2.H(composer, setMeasurePolicy, rowPolicy)
        T.p_2.H(composer, setLocals, rowLocals)
        if (composer.D() || composer.P() != rowHash) {
            m1.c_2.m(rowHash, composer, rowHash, setHash)
        }
        T.p_2.H(composer, setModifier, rowMaterialized)
        val rowScope = D.m0_2.a
        // text's slot (0x1c00) is shifted down to 0xe, and style's slot (0xe000) moves up to
        // 0x380000 in the second flags argument.
        Q.v0_2.b(
            text, D.m0_2.a(textModifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, (dirtyAll shr 9) and 0xe, (dirtyAll shl 6) and 0x380000, 65532
        )
        composer.b0(130389010)
        if (trailingContent != null) {
            // The trailing content runs in the row scope with flags 6, after the text, so it
            // appears to the text's right in the row.
            trailingContent.a(rowScope, composer, 6)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        // The restart object gets trailingContent, which is already null when defaults had bit
        // 0x20 and the body ran.
        scope.d = app.datepicker.ClickableTextContent(modifier, textModifier, underlineColor, text, style, trailingContent, onClick, changed, defaults, 1)
    }
}

/**
 * This uses the same layout and bit handling as renderUnderlinedText; only the group keys and the
 * CallbackWrapper/ClickableTextContent variant numbers differ.
 */
fun renderClickableUnderlinedText(
    modifier: h0.p_2,
    textModifier: h0.p_2,
    underlineColor: Long,
    text: String,
    style: S0.Q_2,
    trailing: b9.o_2?,
    onClicked: b9.a_2,
    composer: T.o_2,
    changed: Int,
    defaults: Int
) {
    composer.d0(-903673199)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(textModifier)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.e(underlineColor)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(text)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(style)) 16384 else 8192)
    }
    val trailingDefault = defaults and 0x20
    var trailingContent = trailing
    if (trailingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.h(trailing)) 131072 else 65536)
    }
    // onClicked is not nullable here, unlike onClick in renderUnderlinedText. Otherwise its slot
    // is handled the same way.
    val dirtyAll = if ((changed and 0x380000) == 0) dirty or (if (composer.h(onClicked)) 1048576 else 524288) else dirty
    if ((dirtyAll and 0x2db6db) == 599186 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
        } else if (trailingDefault != 0) {
            trailingContent = null
        }
        composer.q()
        val base = h0.m_2.b
        val columnPolicy = D.y_2.a(D.l.c, h0.c_2.l, composer, 0)
        val columnHash = T.p_2.u(composer)
        val columnLocals = composer.l()
        val columnMaterialized = h0.a_2.d(composer, base)
        val constructor = H0.i_2.b
        composer.f0()
        if (composer.D()) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        val setMeasurePolicy = H0.i_2.e
        T.p_2.H(composer, setMeasurePolicy, columnPolicy)
        val setLocals = H0.i_2.d
        T.p_2.H(composer, setLocals, columnLocals)
        val setHash = H0.i_2.f
        if (composer.D() || composer.P() != columnHash) {
            m1.c_2.m(columnHash, composer, columnHash, setHash)
        }
        val setModifier = H0.i_2.c
        T.p_2.H(composer, setModifier, columnMaterialized)
        composer.b0(782928937)
        val clickChanged = (dirtyAll and 0x380000) == 1048576
        var rememberedClick = composer.P()
        if (clickChanged || rememberedClick === T.j_2.a) {
            rememberedClick = app.auth.CallbackWrapper(onClicked, 2)
            composer.m0(rememberedClick)
        }
        val clickAction = rememberedClick as b9.a_2
        composer.p(false)
        val clickable = z.q_2.h(modifier, null, null, false, null, clickAction, 28)
        val underlined = l0.h.c(clickable, app.datepicker.DrawBehindOrResume(underlineColor, 0))
        val centerVertically = h0.c_2.k
        val rowPolicy = D.j0_2.a(D.l.a, centerVertically, composer, 48)
        val rowHash = T.p_2.u(composer)
        val rowLocals = composer.l()
        val rowMaterialized = h0.a_2.d(composer, underlined)
        composer.f0()
        if (composer.D()) {
            composer.k(constructor)
        } else {
            composer.p0()
        }
        T.p_2.H(composer, setMeasurePolicy, rowPolicy)
        T.p_2.H(composer, setLocals, rowLocals)
        if (composer.D() || composer.P() != rowHash) {
            m1.c_2.m(rowHash, composer, rowHash, setHash)
        }
        T.p_2.H(composer, setModifier, rowMaterialized)
        val rowScope = D.m0_2.a
        Q.v0_2.b(
            text, D.m0_2.a(textModifier), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, (dirtyAll shr 9) and 0xe, (dirtyAll shl 6) and 0x380000, 65532
        )
        composer.b0(48423638)
        if (trailingContent != null) {
            trailingContent.a(rowScope, composer, 6)
        }
        composer.p(false)
        composer.p(true)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.datepicker.ClickableTextContent(modifier, textModifier, underlineColor, text, style, trailingContent, onClicked, changed, defaults, 0)
    }
}

/**
 * Year, month and day picker dialog. It builds option lists bounded by a remembered range,
 * preselects from selectedMillis or the current time, shows DatePickerColumns inside
 * renderDialogFrame, and runs SelectableRangeUpdater keyed by the selected year and month.
 */
fun datePickerDialog(
    range: i9.f_2?,
    selectedMillis: Long?,
    onDismissRequest: b9.a_2,
    onConfirm: b9.k?,
    composer: T.o_2,
    changed: Int
) {
    composer.d0(-1836172839)
    // range's slot is set to the lower mark 2 without any composer check.
    var dirty = changed or 2
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(selectedMillis)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onConfirm)) 2048 else 1024)
    }
    val restartRange: i9.f_2?
    if ((dirty and 0x16db) == 1170 && composer.E()) {
        composer.V()
        // restartRange keeps the caller's range only on the skipped path. After the body runs,
        // null goes to the restart object instead.
        restartRange = range
    } else {
        val context = composer.j(LocalContext) as Context
        composer.b0(-373455020)
        val keyChanged = composer.f(null)
        var rememberedRange = composer.P()
        val empty = T.j_2.a
        if (keyChanged || rememberedRange === empty) {
            // This range runs from PickerDates.EARLIEST to the current time in epoch milliseconds. It is
            // created only on first composition, because its key is a constant null.
            rememberedRange = i9.f_2((PickerDates.EARLIEST.value as Number).toLong(), Instant.now().toEpochMilli())
            composer.m0(rememberedRange)
        }
        val dateRange = rememberedRange as i9.f_2
        composer.p(false)
        composer.b0(-373450319)
        val rangeChanged = composer.f(dateRange)
        var rememberedYears = composer.P()
        if (rangeChanged || rememberedYears === empty) {
            // One option is created per year from the range start's year to its end's year, each
            // labelled with the year plus a string resource. A first year Y and last year Y+5 give
            // six options.
            val firstYear = PickerDates.yearOf(dateRange.a)
            val lastYear = PickerDates.yearOf(dateRange.b)
            val years: i9.b_2 = i9.d_2(firstYear, lastYear, 1)
            val list = ArrayList<Any?>(O8.r_2.W(years, 10))
            val iterator = years.iterator() as i9.c_2
            while (iterator.c) {
                val year = iterator.a()
                list.add(MenuOption(year.toString() + context.getString(2131886591), year))
            }
            rememberedYears = T.p_2.z(list)
            composer.m0(rememberedYears)
        }
        val yearsState = rememberedYears as T.X_2<*>
        var rememberedYearIndex = l2.a_2.e(composer, false, -373439786)
        if (rememberedYearIndex === empty) {
            val selectedYear: Int
            if (selectedMillis != null) {
                val year = PickerDates.yearOf(selectedMillis)
                val yearItems = yearsState.value as List<*>
                // The search walks backwards from the list end and stops at the first option whose
                // value equals the year. With no match, yearMatch becomes null and the option from
                // O8.p_2.w0 on the list is used instead.
                val yearIterator = yearItems.listIterator(yearItems.size)
                var yearMatch: Any? = null
                do {
                    if (!yearIterator.hasPrevious()) {
                        yearMatch = null
                        break
                    }
                    yearMatch = yearIterator.previous()
                } while (year != ((yearMatch as MenuOption).value as Number).toInt())
                val matchedYear = yearMatch as MenuOption?
                selectedYear = ((matchedYear ?: O8.p_2.w0(yearsState.value as List<*>) as MenuOption).value as Number).toInt()
            } else {
                selectedYear = ((O8.p_2.w0(yearsState.value as List<*>) as MenuOption).value as Number).toInt()
            }
            // The state holds the chosen year value itself, not a position in yearsState.
            val yearIndex = T.d0_2(selectedYear)
            composer.m0(yearIndex)
            rememberedYearIndex = yearIndex
        }
        val yearState = rememberedYearIndex as T.d0_2
        var rememberedMonths = l2.a_2.e(composer, false, -373426968)
        if (rememberedMonths === empty) {
            val lastMonth: Int
            if (selectedMillis != null) {
                // Months are capped by the range end's month when nothing is selected or the
                // selection is in the current year. Any other selected year offers all 12. For
                // example, a selection in the current year, with the range end in month 5, offers
                // months 1 to 5.
                if (PickerDates.yearOf(selectedMillis) != PickerDates.yearOf(Instant.now().toEpochMilli())) {
                    lastMonth = 12
                } else {
                    lastMonth = PickerDates.monthOf(dateRange.b)
                }
            } else {
                lastMonth = PickerDates.monthOf(dateRange.b)
            }
            // Each number in 1..lastMonth becomes a MenuOption labelled with the number plus a
            // string resource.
            val monthNumbers = O8.p_2.O0(i9.d_2(1, lastMonth, 1)) as Iterable<*>
            val list = ArrayList<Any?>(O8.r_2.W(monthNumbers, 10))
            for (number in monthNumbers) {
                val month = (number as Number).toInt()
                list.add(MenuOption(month.toString() + context.getString(2131886424), month))
            }
            rememberedMonths = T.p_2.z(list)
            composer.m0(rememberedMonths)
        }
        val monthsState = rememberedMonths as T.X_2<*>
        var rememberedMonthIndex = l2.a_2.e(composer, false, -373413797)
        if (rememberedMonthIndex === empty) {
            // The month comes from selectedMillis or now. A month beyond lastMonth finds no match
            // and falls back the same way as the year.
            val month = PickerDates.monthOf(selectedMillis ?: Instant.now().toEpochMilli())
            val monthItems = monthsState.value as List<*>
            val monthIterator = monthItems.listIterator(monthItems.size)
            var monthMatch: Any? = null
            do {
                if (!monthIterator.hasPrevious()) {
                    monthMatch = null
                    break
                }
                monthMatch = monthIterator.previous()
            } while (month != ((monthMatch as MenuOption).value as Number).toInt())
            val matchedMonth = monthMatch as MenuOption?
            val selectedMonth = ((matchedMonth ?: O8.p_2.w0(monthsState.value as List<*>) as MenuOption).value as Number).toInt()
            val monthIndex = T.d0_2(selectedMonth)
            composer.m0(monthIndex)
            rememberedMonthIndex = monthIndex
        }
        val monthState = rememberedMonthIndex as T.d0_2
        var rememberedDays = l2.a_2.e(composer, false, -373403246)
        if (rememberedDays === empty) {
            val lastDay: Int
            // Days end at the range end's day of month when nothing is selected or the selection
            // is in the current year and month. Otherwise the full length from YearMonth is used,
            // e.g. 29 for February in a leap year.
            if (selectedMillis == null) {
                lastDay = Instant.ofEpochMilli(dateRange.b).atZone(PickerDates.ZONE).dayOfMonth
            } else {
                val year = PickerDates.yearOf(selectedMillis)
                val month = PickerDates.monthOf(selectedMillis)
                lastDay = if (year == PickerDates.yearOf(Instant.now().toEpochMilli())
                    && month == PickerDates.monthOf(Instant.now().toEpochMilli())
                ) {
                    Instant.ofEpochMilli(dateRange.b).atZone(PickerDates.ZONE).dayOfMonth
                } else {
                    YearMonth.of(year, month).lengthOfMonth()
                }
            }
            val dayNumbers = O8.p_2.O0(i9.d_2(1, lastDay, 1)) as Iterable<*>
            val list = ArrayList<Any?>(O8.r_2.W(dayNumbers, 10))
            for (number in dayNumbers) {
                val day = (number as Number).toInt()
                list.add(MenuOption(day.toString() + context.getString(2131886205), day))
            }
            rememberedDays = T.p_2.z(list)
            composer.m0(rememberedDays)
        }
        val daysState = rememberedDays as T.X_2<*>
        var rememberedDayIndex = l2.a_2.e(composer, false, -373377657)
        if (rememberedDayIndex === empty) {
            // The day is read in zone PickerDates.ZONE. A day missing from the list falls back the same
            // way as the year and month.
            val day = Instant.ofEpochMilli(selectedMillis ?: Instant.now().toEpochMilli())
                .atZone(PickerDates.ZONE).dayOfMonth
            val dayItems = daysState.value as List<*>
            val dayIterator = dayItems.listIterator(dayItems.size)
            var dayMatch: Any? = null
            do {
                if (!dayIterator.hasPrevious()) {
                    dayMatch = null
                    break
                }
                dayMatch = dayIterator.previous()
            } while (day != ((dayMatch as MenuOption).value as Number).toInt())
            val matchedDay = dayMatch as MenuOption?
            val selectedDay = ((matchedDay ?: O8.p_2.w0(daysState.value as List<*>) as MenuOption).value as Number).toInt()
            val dayIndex = T.d0_2(selectedDay)
            composer.m0(dayIndex)
            rememberedDayIndex = dayIndex
        }
        val dayState = rememberedDayIndex as T.d0_2
        composer.p(false)
        // DatePickerColumns receives all six states. onDismissRequest's slot moves from 0x380 to
        // 0xe for the frame, and content gets the fixed 0x30.
        renderDialogFrame(
            onDismissRequest,
            b0.e_2.d(
                859612889,
                app.datepicker.DatePickerColumns(onDismissRequest, onConfirm, yearState, monthState, dayState, yearsState, monthsState, daysState),
                composer
            ),
            composer,
            ((dirty shr 6) and 0xe) or 0x30
        )
        // Keyed by the current year and month values, SelectableRangeUpdater gets dateRange, the
        // selection states and the month and day lists. Changing either selection therefore gives
        // the effect new keys.
        T.p_2.h(
            yearState.f(), monthState.f(),
            app.datepicker.SelectableRangeUpdater(dateRange, yearState, monthState, context, monthsState, daysState, dayState, null), composer
        )
        restartRange = null
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.settings.ComposeScreenAction(restartRange, selectedMillis, onDismissRequest, onConfirm, changed, 1)
    }
}

/**
 * Places a selection handle through handlePopup. Which way it points follows from isStartHandle,
 * direction and handlesCrossed. Semantics come from N.e_2, and the content is built by N.c_2 from
 * the view configuration, the size and the pointing side.
 */
fun selectionHandle(
    handleState: N.l,
    isStartHandle: Boolean,
    direction: d1.j_2,
    handlesCrossed: Boolean,
    size: Long,
    modifier: h0.p_2,
    composer: T.o_2,
    changed: Int
) {
    var handleSize = size
    composer.d0(-843755800)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (if ((changed and 8) == 0) composer.f(handleState) else composer.h(handleState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(direction)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
    }
    // size's slot is set to 0x2000 without any composer check.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or 0x2000
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 131072 else 65536)
    }
    if ((0x12493 and dirty) == 74898 && composer.E()) {
        composer.V()
    } else {
        composer.X()
        val dirtyNoSize: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.V()
            dirtyNoSize = dirty and 0xe000.inv()
        } else {
            // Both branches clear size's slot in dirtyNoSize. Only this branch replaces
            // handleSize.
            dirtyNoSize = dirty and 0xe000.inv()
            // Unspecified size.
            handleSize = 9205357640488583168L
        }
        composer.q()
        val pointsLeft: Boolean
        // A start handle points left only for Ltr without crossing or Rtl with crossing, and an
        // end handle points left in the other cases. Ltr with uncrossed handles gives a
        // left-pointing start handle and a right-pointing end handle.
        if (isStartHandle) {
            pointsLeft = !((direction != d1.j_2.Ltr || handlesCrossed) && (direction != d1.j_2.Rtl || !handlesCrossed))
        } else {
            pointsLeft = !(direction == d1.j_2.Ltr && !handlesCrossed || direction == d1.j_2.Rtl && handlesCrossed)
        }
        val alignment = if (pointsLeft) h0.a_2.b else h0.a_2.a
        val stateBits = dirtyNoSize and 0xe
        // The semantics object is rebuilt when isStartHandle's slot holds 32, when handleState is
        // reported changed, or when composer.g(pointsLeft) is true.
        val invalid = ((dirtyNoSize and 0x70) == 32) or
                (stateBits == 4 || (dirtyNoSize and 8) != 0 && composer.h(handleState)) or
                composer.g(pointsLeft)
        var rememberedSemantics = composer.P()
        if (invalid || rememberedSemantics === T.j_2.a) {
            rememberedSemantics = N.e_2(handleState, isStartHandle, pointsLeft)
            composer.m0(rememberedSemantics)
        }
        val handleModifier = P0.n_2.a(modifier, false, rememberedSemantics as b9.k)
        val viewConfiguration = composer.j(I0.n0_2.s) as T0_2
        // handlePopup receives handleState's slot as is, plus 0x180 in content's slot.
        handlePopup(
            handleState, alignment,
            b0.e_2.d(280174801, N.c_2(viewConfiguration, handleSize, pointsLeft, handleModifier, handleState), composer),
            composer, stateBits or 0x180
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = N.d_2(handleState, isStartHandle, direction, handlesCrossed, handleSize, modifier, changed)
    }
}

/**
 * Emits one D.b_2.e element whose modifier is sized from N.A_2.a and N.A_2.b and then extended
 * with N.i_2(iconVisible, isLeft).
 */
fun selectionHandleIcon(modifier: h0.p_2, iconVisible: b9.a_2, isLeft: Boolean, composer: T.o_2, changed: Int) {
    composer.d0(2111672474)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(iconVisible)) 32 else 16)
    }
    // isLeft's slot is computed inline inside the skip test and never stored in dirty. The restart
    // object receives changed.
    if (((if ((changed and 0x180) == 0) dirty or (if (composer.g(isLeft)) 256 else 128) else dirty) and 0x93) == 146 && composer.E()) {
        composer.V()
    } else {
        D.b_2.e(composer, h0.a_2.b(D.o0_2.k(modifier, N.A_2.a, N.A_2.b), N.i_2(iconVisible, isLeft)))
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = N.f_2(modifier, iconVisible, isLeft, changed)
    }
}

/**
 * Puts this float's raw bits in the high 32 bits and f2's in the low 32. For example, 1f and 2f
 * give 0x3F800000_40000000. halveSize reads the same layout back.
 */
fun Float.packFloats(f2: Float): Long {
    val v1 = this.toRawBits().toLong()
    val v2 = f2.toRawBits().toLong()
    // The mask on v2 stops a negative float's sign extension from overwriting the high half.
    return v1 shl 32 or (v2 and 0xFFFFFFFFL)
}

/**
 * Compares length elements starting at offset with right, in order, using equals. A size mismatch
 * returns false at once, a zero length against an empty list returns true, and a window past the
 * array end throws.
 */
fun Array<Any?>.arrayEqualsList(offset: Int, length: Int, right: List<Any?>): Boolean {
    if (length != right.size) return false
    for (index in 0 until length) {
        if (this[offset + index] != right[index]) return false
    }
    return true
}

/**
 * Produces bracketed, comma-separated text for the window. An element that is the very object self
 * prints as (this Collection), so a collection holding itself does not recurse. The builder starts
 * with room for length*3+2 characters.
 */
fun Array<Any?>.arrayToString(offset: Int, length: Int, self: O8.g_2): String {
    val output = StringBuilder(length * 3 + 2)
    output.append("[")
    for (index in 0 until length) {
        if (index > 0) output.append(", ")
        val current = this[offset + index]
        if (current === self) {
            output.append("(this Collection)")
        } else {
            output.append(current)
        }
    }
    output.append("]")
    return output.toString()
}

/** Draws a black rounded corner of [radius] into a shared, reusable bitmap. */
fun drawCachedShadow(cacheScope: l0.d_2, radius: Float): o0.f_2 {
    // diameter is twice the rounded-up radius, so radius 4.2 gives 10.
    val diameter = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    val cachedBitmap = a.a_2.f
    val cachedCanvas = a.a_2.g
    var drawScope = a.a_2.h_2
    val imageBitmap: o0.f_2
    val canvas: o0.b_2
    // The shared bitmap and canvas are reused while both exist and the bitmap is at least diameter
    // wide and high. Otherwise a new square bitmap and its canvas replace both in a.a_2, so a
    // larger request grows the cache and later smaller ones reuse it.
    if (cachedBitmap != null && cachedCanvas != null
        && diameter <= cachedBitmap.a.width && diameter <= cachedBitmap.a.height
    ) {
        imageBitmap = cachedBitmap
        canvas = cachedCanvas
    } else {
        imageBitmap = o0.x_2.g(diameter, diameter, 1)
        a.a_2.f = imageBitmap
        canvas = o0.x_2.a(imageBitmap)
        a.a_2.g = canvas
    }

    // The draw scope is created on first use and then shared by all later calls.
    if (drawScope == null) {
        drawScope = q0.b_2()
        a.a_2.h_2 = drawScope
    }

    val layoutDirection = cacheScope.a.getLayoutDirection()
    val bitmap = imageBitmap.a
    val bitmapSize = bitmap.width.toFloat().packFloats(bitmap.height.toFloat())
    val drawParams = drawScope.a
    // The four draw parameters are saved here and restored after drawing, so the shared draw scope
    // ends each call as it began.
    val previousDensity = drawParams.a
    val previousDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = cacheScope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = bitmapSize
    // Three draw calls run between canvas.l() and canvas.i(): one over drawScope.d(), one sized
    // radius by radius, and one with radius and Q5.h.e(radius, radius).
    canvas.l()
    q0.d_2.T(drawScope, o0.r_2.b, 0L, drawScope.d(), 0.0F, 58)
    q0.d_2.T(drawScope, o0.x_2.e(4278190080L), 0L, radius.packFloats(radius), 0.0F, 120)
    q0.d_2.g(drawScope, o0.x_2.e(4278190080L), radius, Q5.h.e(radius, radius), 120)
    canvas.i()
    drawParams.a = previousDensity
    drawParams.b = previousDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return imageBitmap
}

/**
 * Reads the setting in a fixed order: the export_to_big_query shared preference when present,
 * otherwise the manifest meta-data flag, otherwise false. An uninitialized default app returns
 * false before either lookup.
 */
fun isBigQueryExportEnabled(): Boolean {
    try {
        I6.g_2.c()
    } catch (e: IllegalStateException) {
        Log.i(
            "FirebaseMessaging",
            "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
        )
        return false
    }

    val firebaseApp = I6.g_2.c()
    firebaseApp.a()
    val context = firebaseApp.a

    // First, gets it from local shared prefs.
    val prefs = context.getSharedPreferences(
        "com.google.firebase.messaging",
        Context.MODE_PRIVATE
    )
    if (prefs.contains("export_to_big_query")) {
        return prefs.getBoolean("export_to_big_query", false)
    }

    // If this value isn't set locally, gets it from the app manifest.
    try {
        val pm = context.packageManager
        if (pm != null) {
            val ai = pm.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing meta-data bundle, or one without the key, falls through to false, the same
            // as a missing package.
            if (ai != null && ai.metaData != null && ai.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                return ai.metaData.getBoolean(
                    "delivery_metrics_exported_to_big_query_enabled",
                    false
                )
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Will assume this value is false.
    }
    // default off.
    return false
}

/**
 * Reads the Long in the packFloats layout (width high, height low), halves both floats and repacks
 * them. For example, 10f by 4f becomes 5f by 2f.
 */
fun Long.halveSize(): Long {
    val w = Float.fromBits((this shr 32).toInt()) / 2f
    val h = Float.fromBits((this and 0xFFFFFFFFL).toInt()) / 2f
    val v1 = w.toRawBits().toLong()
    val v2 = h.toRawBits().toLong()
    return v1 shl 32 or (v2 and 0xFFFFFFFFL)
}

/**
 * Casts the receiver to i0.d_2 and copies its b collection into a new array. A receiver of another
 * type throws ClassCastException.
 */
fun i0.l.toAutofillTypeArray(): Array<String> {
    return ((this as i0.d_2).b as Collection<String>).toTypedArray()
}

/**
 * Bit 0 of mask replaces kindFilter with aa.f_2.m. The second argument to scope.d is always
 * aa.k.f.
 */
fun collectDefault(scope: aa.p_2, kindFilter: aa.f_2?, mask: Int): Collection<*> {
    val filter = if ((mask and 1) != 0) aa.f_2.m else kindFilter
    return scope.d(filter, aa.k.f)
}

fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
    // Get the offset of ellipsized text within a line which is ellipsized at start
    val lineLeft = layout.getLineLeft(line)
    // Only a left-to-right paragraph (direction 1) that has ellipsized text and a line starting
    // left of 0 is adjusted. Every other case returns 0.
    if (layout.getEllipsisCount(line) > 0
        && layout.getParagraphDirection(line) == 1 && lineLeft < 0f
    ) {
        var delta = 0f
        val lineStart = layout.getLineStart(line)
        // delta is the width from the line's left edge to the ellipsis start, plus the measured
        // width of the ellipsis character.
        delta += layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line)) - lineLeft
        delta += paint.measureText("\u2026")
        val alignment = layout.getParagraphAlignment(line)
        // Centered lines split the leftover width in half. With lineLeft -30, width 200 and delta
        // 80, the centered result is 30 + 60 = 90, and any other alignment gives 30 + 120 = 150.
        return when (alignment) {
            Layout.Alignment.ALIGN_CENTER -> abs(lineLeft) + (layout.width - delta) / 2
            else -> abs(lineLeft) + (layout.width - delta)
        }
    }
    return 0f
}

fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
    // Only right-to-left paragraphs (direction -1) whose line extends past the layout width are
    // adjusted. All others return 0.
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1) {
            var delta = 0f
            if (layout.width < layout.getLineRight(line)) {
                val lineStart = layout.getLineStart(line)
                val ellStart = layout.getPrimaryHorizontal(lineStart + layout.getEllipsisStart(line))
                delta += layout.getLineRight(line) - ellStart
                delta += paint.measureText("\u2026")
                val alignment = layout.getParagraphAlignment(line)
                // With width 200, lineRight 230 and delta 80, centered gives 200 - 230 - 60 = -90,
                // and any other alignment gives 200 - 230 - 120 = -150.
                return when (alignment) {
                    Layout.Alignment.ALIGN_CENTER -> layout.width - layout.getLineRight(line) - (layout.width - delta) / 2
                    else -> layout.width - layout.getLineRight(line) - (layout.width - delta)
                }
            }
        }
    }
    return 0f
}

/** Packs this value with the unit type flag held in the upper 32 bits. */
fun Double.packDouble(): Long {
    // Narrowing to Float drops digits beyond float precision before packing, so 0.1 is stored as
    // the nearest float.
    return packLongAndFloat(4294967296L, this.toFloat())
}

/** Packs this value with the unit type flag held in the upper 32 bits. */
fun Int.packInt(): Long {
    // 4294967296L is 1 shl 32, so 16 packs as 0x1_41800000: 1 in the high half and the bits of 16f
    // in the low half.
    return packLongAndFloat(4294967296L, this.toFloat())
}

/**
 * Only the sign matters: a negative argument gives ta.a_2.c, and zero or a positive argument gives
 * ta.a_2.b.
 */
fun infiniteDurationOf(sign: Long): Long = if (sign < 0L) {
    ta.a_2.c
} else {
    ta.a_2.b
}
