/*
 * Collects the app's shared top-level helpers: small integer code conversions, sRGB luminance and
 * alpha compositing, lenient string formatting, RecyclerView scrollbar arithmetic, URI trigger
 * deserialization, event persistence, Kotlin type erasure, and three Compose screens for no
 * network, login and settings. The screens call vectorResourcePainter for images, and it either
 * parses a vector XML resource into a cached image vector or loads a bitmap drawable. All three
 * screens read each remembered slot back with composer.P() and, when it equals the shared marker
 * T.j_2.a, build a fresh holder and pass it to composer.m0. Node blocks started with composer.f0()
 * are matched by composer.p(true) calls in reverse order, and every conditional block pairs its
 * composer.b0 call with composer.p(false) whether or not its body runs. AppEventStore runs its two
 * writers under one lock, and isDarkColor keeps one scratch array per thread.
 */
@file:JvmName("AppHelpersKt")

package app.ui.util

import D.K_2
import D.f0_2
import D.o0_2
import I0.n0_2
import Q.Z_2
import Q.v0_2
import T.X_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.util.LongSparseArray
import android.util.TypedValue
import android.util.Xml
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.translation.ViewTranslationResponse
import android.widget.TextView
import platform.AndroidCompositionLocals_androidKt
import androidx.core.app.I_2
import androidx.lifecycle.U_2
import androidx.navigation.A_2
import androidx.recyclerview.widget.a0_2
import app.ui.account.AccountAction
import app.ui.dialog.CloseDialogAction
import app.ui.home.FocusStateAction
import app.account.ResetOrNetworkAction
import app.ui.login.AccountInputEffect
import app.ui.login.LoginComposables
import app.ui.login.LoginNavigateAction
import app.ui.login.LoginRestart
import app.ui.login.LoginResultEffect
import app.ui.login.LoginStateToggle
import app.ui.login.LoginSubmitClick
import app.ui.login.LoginValueChange
import app.ui.login.PasswordInputEffect
import app.ui.login.RequestFocusEffect
import app.ui.network.NetworkRetryEffect
import app.ui.network.NoNetworkScreenRestart
import app.ui.pay.ConfirmAction
import app.ui.settings.ContextStateFactory
import app.ui.settings.DeleteAccountResultHandler
import app.ui.settings.LifecycleObserverEffect
import app.ui.settings.LoginStateEffect
import app.ui.settings.LogoutEffect
import app.ui.settings.NavControllerAction
import app.ui.settings.ObserverAdapter
import app.settings.SettingsCardContent2
import app.settings.SettingsCardContent3
import app.settings.SettingsComposables
import app.ui.settings.SettingsDialogAction
import app.ui.settings.SettingsMessageEffect
import app.ui.settings.SettingsRestart
import app.ui.settings.SettingsStateAction
import app.ui.settings.StateContentLambda
import app.ui.theme.AppColors
import theme.AppFonts
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel
import com.gc.pxgo.login.LoginViewModel
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Reader
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger
import o0.M_2
import o0.x_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import u0.D_2
import u0.G_2
import u0.H_2
import ua.y_2

@JvmField
var instance: O2.c_2? = null

/**
 * Holds the tab character, code point 9. Being private, its only reader is isTab.
 */
private const val SPACE_SEPARATOR: Char = '\t'

/**
 * Shifts codes 0 to 4 up by one, so 3 becomes 4. Code 5 maps to 6 only on newer platforms, and
 * every other input throws IllegalArgumentException with the value in the message.
 */
fun Int.toNetworkType(): Int {
    return when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> {
            // On platforms below Android R, code 5 has no mapping and drops through to the same
            // exception as an unknown code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return 6
            }
            throw IllegalArgumentException(
                "Could not convert $this to NetworkType",
            )
        }
        else -> {
            throw IllegalArgumentException(
                "Could not convert $this to NetworkType",
            )
        }
    }
}

/**
 * Only 0 and 1 are accepted, giving 1 and 2. Any other value, including negatives, throws.
 */
fun Int.toOutOfQuotaPolicy(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        else -> {
            throw IllegalArgumentException(
                "Could not convert $this to OutOfQuotaPolicy",
            )
        }
    }

/**
 * A fixed offset of one over the range 0 to 5, so 5 becomes 6. Values outside that range throw,
 * with "State" in the message.
 */
fun Int.toWorkState(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        5 -> 6
        else -> {
            throw IllegalArgumentException("Could not convert $this to State")
        }
    }

/**
 * Same two-value scheme as toOutOfQuotaPolicy: 0 gives 1, 1 gives 2, and anything else throws.
 */
fun Int.toBackoffPolicy(): Int =
    when (this) {
        0 -> 1
        1 -> 2
        else -> {
            throw IllegalArgumentException("Could not convert $this to BackoffPolicy")
        }
    }

fun getLabel(): String? = null

fun getDescription(): String? = null

fun isTab(codePoint: Int): Boolean = SPACE_SEPARATOR.code == codePoint

/**
 * Computes CIE Y from the sRGB channels and returns true when Y/100 is above 0.5. White gives
 * linear channels of 1.0 and Y = 100, so true. Mid gray 128 linearizes to about 0.216, so Y is
 * about 21.6 and the result is false. Alpha is ignored except that fully transparent 0 returns
 * false straight away.
 */
fun isDarkColor(color: Int): Boolean {
    if (color == Color.TRANSPARENT) return false
    @Suppress("UNCHECKED_CAST")
    val xyzCache = w1.a_2.a as ThreadLocal<DoubleArray>
    val xyz = xyzCache.get() ?: DoubleArray(3).also { xyzCache.set(it) }
    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)
    // A fresh array always has length 3. This check only fails if the thread-local already held an
    // array of another size, and then it throws IllegalArgumentException.
    require(xyz.size == 3) { "outXyz must have a length of 3." }
    val rl = r / 255.0
    // This is the standard sRGB transfer curve: values below 0.04045 are scaled linearly by
    // 1/12.92, and the rest use the 2.4 power curve. Each channel is first brought into 0..1 by
    // dividing by 255.
    val r2 = if (rl < 0.04045) rl / 12.92 else Math.pow((rl + 0.055) / 1.055, 2.4)
    val gl = g / 255.0
    val g2 = if (gl < 0.04045) gl / 12.92 else Math.pow((gl + 0.055) / 1.055, 2.4)
    val bl = b / 255.0
    val b2 = if (bl < 0.04045) bl / 12.92 else Math.pow((bl + 0.055) / 1.055, 2.4)
    // These are the sRGB-to-XYZ matrix rows for the D65 white point, scaled to 0..100. All three
    // slots of the shared array are written, and the result reads only the Y row.
    xyz[0] = 100 * (0.4124 * r2 + 0.3576 * g2 + 0.1805 * b2)
    xyz[1] = 100 * (0.2126 * r2 + 0.7152 * g2 + 0.0722 * b2)
    xyz[2] = 100 * (0.0193 * r2 + 0.1192 * g2 + 0.9505 * b2)
    // Y runs from 0 to 100, so dividing by 100 gives the 0..1 value that is compared against 0.5.
    val luminance = xyz[1] / 100.toDouble()
    return luminance > 0.5
}

/**
 * Character.isWhitespace covers tab, newline and ordinary spaces but excludes no-break spaces.
 * Character.isSpaceChar adds Unicode space separators such as U+00A0, so the union accepts both
 * kinds.
 */
fun isSpace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

// Scales the foreground color's alpha by the fraction and lays it over the background color.
fun compositeWithAlpha(fraction: Float, backgroundColor: Int, foregroundColor: Int): Int =
    w1.a_2.b(w1.a_2.d(foregroundColor, Math.round(Color.alpha(foregroundColor) * fraction)), backgroundColor)

/**
 * Fills each "%s" in the template with the next argument in order. A null argument prints as
 * "null". Extra arguments go into a bracketed tail, so ("x %s", 1, 2, 3) gives "x 1 [2, 3]".
 * Unfilled placeholders stay literal, so ("a=%s b=%s", 1) gives "a=1 b=%s". No other percent
 * sequence is interpreted.
 */
fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // This builds the class name plus the identity hash in hex, such as
                // "java.lang.Object@1b6d3586". It avoids calling the argument's own toString
                // again, since that just threw.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // Only an initial capacity guess: the template length plus 16 characters per argument. The
    // builder still grows if the arguments are longer.
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var argIndex = 0
    while (argIndex < values.size) {
        // The search starts just past the previous placeholder, so text from an argument is never
        // scanned for "%s". The loop also stops early once the template has no placeholder left.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        // Skips the two characters of "%s", so the next copy starts right after the placeholder.
        templateStart = placeholderStart + 2
        argIndex++
    }
    // Copies whatever follows the last used placeholder, including any "%s" markers left over
    // because the arguments ran out.
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are appended in square brackets.
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (rest in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[rest])
        }
        builder.append(']')
    }
    return builder.toString()
}

/**
 * The walk runs only when there is an input connection and the editor info carries no hint. It
 * then climbs from the view's parent while each ancestor is a View and stops at the first parent
 * that is not a View, or at null.
 */
fun checkParentsForHint(connection: InputConnection?, info: EditorInfo, view: TextView) {
    if (connection != null && info.hintText == null) {
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

/**
 * Returns a painter for a drawable resource. Paths that pass the ".xml" test are parsed as a
 * <vector> document into an image vector, which is cached per theme and id. All other paths,
 * including a null path, are loaded as a BitmapDrawable. Each branch pairs its composer.b0 call
 * with composer.p(false) before the single return, and both branches keep the painter built on an
 * earlier pass unless their invalidation inputs changed.
 */
fun vectorResourcePainter(resId: Int, composer: T.o_2, changed: Int): t0.b_2 {
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val resources = composer.j(AndroidCompositionLocals_androidKt.c) as Resources
    val typedValueCache = N0.d_2(composer.j(AndroidCompositionLocals_androidKt.e))
    val value: TypedValue
    // The TypedValue cache comes from a composition local; it resolves each id through Resources only once
    // (synchronized on itself, resolveRefs true, so value.string holds the final file path).
    value = typedValueCache.resolveResourcePath(resources, resId)
    // A resource with no string value yields a null path. The condition below needs a non-null
    // path, so such resources take the bitmap branch.
    val path = value.string?.toString()
    val painter: t0.b_2
    if (path != null && sa.i_2.e0(path, ".xml")) {
        composer.b0(-1771798434)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = N0.c_2(composer.j(AndroidCompositionLocals_androidKt.d))
        // The key combines the current theme with the id, so the same XML resolved under another
        // theme is parsed again and stored as a separate entry.
        val cacheKey = N0.b_2(theme, resId)
        var imageVectorEntry = imageVectorCache.get(cacheKey)
        if (imageVectorEntry == null) {
            // Skips the prolog, whitespace and comments up to the first element. A document with
            // no element at all reaches END_DOCUMENT and throws XmlPullParserException.
            val parser = resources.getXml(resId)
            var next = parser.next()
            while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                next = parser.next()
            }
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a <vector> root is accepted. A <shape> or <selector> file, for example, throws
            // IllegalArgumentException with the supported-type message.
            if (parser.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(parser)
            val parserState = v0.a_2(parser)
            // Root attributes come back in an indexed array, read here as follows: tint at 1,
            // height at 2, width at 3, autoMirrored at 5, tintMode at 6, viewportWidth at 7 and
            // viewportHeight at 8.
            val vectorArray = v1.b_2.g(resources, theme, attrs, v0.b_2.a)
            parserState.b(vectorArray.changingConfigurations)
            // autoMirrored is read only when the tag really declares it. Otherwise it stays false
            // without touching the array.
            val autoMirrored = if (!v1.b_2.d(parser, "autoMirrored")) false else vectorArray.getBoolean(5, false)
            parserState.b(vectorArray.changingConfigurations)
            val viewportWidth = parserState.a(vectorArray, "viewportWidth", 7, 0.0f)
            val viewportHeight = parserState.a(vectorArray, "viewportHeight", 8, 0.0f)
            // A missing viewport attribute takes the default 0.0f, so a vector that omits
            // viewportWidth or viewportHeight fails here rather than dividing by zero later.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(vectorArray.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(vectorArray.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            // Width and height are read as pixel dimensions. They are divided by the display
            // density further down, so 48 px at density 2.0 gives a 24 default width.
            val width = vectorArray.getDimension(3, 0.0f)
            parserState.b(vectorArray.changingConfigurations)
            val height = vectorArray.getDimension(2, 0.0f)
            parserState.b(vectorArray.changingConfigurations)
            val tintColor: Long
            // Three cases fall back to o0.r_2.h_2: a missing tint, a tint that is still an
            // unresolved theme attribute, and a color state list that resolves to null. Otherwise
            // the state list's default color is used.
            if (vectorArray.hasValue(1)) {
                val tintValue = TypedValue()
                vectorArray.getValue(1, tintValue)
                if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                    tintColor = o0.r_2.h_2
                } else {
                    val tintList = v1.b_2.b(vectorArray, parser, theme)
                    parserState.b(vectorArray.changingConfigurations)
                    tintColor = if (tintList != null) x_2.c(tintList.defaultColor) else o0.r_2.h_2
                }
            } else {
                tintColor = o0.r_2.h_2
            }
            // -1 is the default when tintMode is absent. The mapping below turns 3, 9, 14, 15 and
            // 16 into 3, 9, 13, 14 and 12, and sends -1 and any unlisted value to 5.
            val tintModeValue = vectorArray.getInt(6, -1)
            parserState.b(vectorArray.changingConfigurations)
            // tintMode attribute value to blend mode
            val tintMode = when (tintModeValue) {
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            val defaultWidth = width / resources.displayMetrics.density
            val defaultHeight = height / resources.displayMetrics.density
            // The root attribute array is recycled once every root value has been read, and it
            // must not be read after this point.
            vectorArray.recycle()
            // The stack always keeps the root at index 0. Groups and clip paths are pushed onto
            // it, and each path is appended to the j list of whichever entry is on top at that
            // moment.
            val groupStack = ArrayList<u0.c_2>()
            val root = u0.c_2(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023)
            groupStack.add(root)
            // Clip paths open an extra group that is closed together with the enclosing group.
            var clipPathCount = 0
            // The loop runs until END_DOCUMENT, or until an END_TAG is met at depth 0. Each pass
            // handles the current event and ends by calling parser.next().
            while (parser.eventType != XmlPullParser.END_DOCUMENT &&
                (parser.depth >= 1 || parser.eventType != XmlPullParser.END_TAG)
            ) {
                val current = parserState.a
                val eventType = current.eventType
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG && "group" == current.name) {
                        // A closing group pops clipPathCount + 1 entries. Each popped entry is
                        // wrapped as a D_2 and added to the entry below it. With two clip paths
                        // inside a group, clip 2 goes into clip 1, clip 1 into the group, and the
                        // group into its parent.
                        for (closed in 0 until clipPathCount + 1) {
                            val group = groupStack.removeAt(groupStack.size - 1)
                            groupStack[groupStack.size - 1].j.add(
                                D_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j),
                            )
                        }
                        // The counter covers only clip paths opened since the last group boundary,
                        // so it is reset once they have been closed along with their group.
                        clipPathCount = 0
                    }
                } else {
                    val name = current.name
                    if (name != null) {
                        // Reset for every start tag. A group therefore always gets this default as
                        // its clip data, and a path or clip-path keeps it only when its data
                        // attribute is missing.
                        var clipPathData: List<*> = O8.x_2.a
                        val pathParser = parserState.c
                        when (name) {
                            "group" -> {
                                // Group attributes are read as name 0, pivotX 1, pivotY 2, scaleX
                                // 3, scaleY 4, rotation 5, translateX 6 and translateY 7. Scale
                                // defaults to 1 and all the others to 0, so an attribute-free
                                // group applies no transform.
                                val groupArray = v1.b_2.g(resources, theme, attrs, v0.b_2.b)
                                parserState.b(groupArray.changingConfigurations)
                                val rotation = parserState.a(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parserState.b(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parserState.b(groupArray.changingConfigurations)
                                val scaleX = parserState.a(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parserState.a(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parserState.a(groupArray, "translateX", 6, 0.0f)
                                val translateY = parserState.a(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                parserState.b(groupArray.changingConfigurations)
                                // Unnamed groups, paths and clip paths all use the empty string
                                // rather than null.
                                val safeName = groupName ?: ""
                                groupArray.recycle()
                                groupStack.add(
                                    u0.c_2(safeName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, 512),
                                )
                            }
                            "path" -> {
                                val pathArray = v1.b_2.g(resources, theme, attrs, v0.b_2.c)
                                parserState.b(pathArray.changingConfigurations)
                                // A path without a pathData attribute stops the whole parse with
                                // IllegalArgumentException, so a single bad path fails the
                                // resource.
                                if (!v1.b_2.d(current, "pathData")) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                parserState.b(pathArray.changingConfigurations)
                                val safeName = pathName ?: ""
                                val pathString = pathArray.getString(2)
                                parserState.b(pathArray.changingConfigurations)
                                if (pathString != null) {
                                    // The same path parser from parserState.c is reused for every
                                    // path and clip-path in the document.
                                    clipPathData = p7.c_2.d(pathParser, pathString)
                                }
                                // Fill color is read from index 1, with fillAlpha at 12 defaulting
                                // to 1. The stroke uses index 3 for color, 11 for alpha and 4 for
                                // width, and its width defaults to 1.
                                val fillColor = v1.b_2.c(pathArray, parserState.a, theme, "fillColor", 1)
                                parserState.b(pathArray.changingConfigurations)
                                val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1.0f)
                                // Line cap and line join each map 1 and 2 to themselves. Any other
                                // stored value, or a missing attribute (read as -1), becomes 0.
                                val lineCapValue = if (!v1.b_2.d(parserState.a, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                parserState.b(pathArray.changingConfigurations)
                                val strokeLineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!v1.b_2.d(parserState.a, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                parserState.b(pathArray.changingConfigurations)
                                val strokeLineJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                // The miter limit defaults to 4. The trim values default so that
                                // nothing is trimmed: start 0, end 1 and offset 0.
                                val strokeMiterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val strokeColor = v1.b_2.c(pathArray, parserState.a, theme, "strokeColor", 3)
                                parserState.b(pathArray.changingConfigurations)
                                val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!v1.b_2.d(parserState.a, "fillType")) 0 else pathArray.getInt(13, 0)
                                parserState.b(pathArray.changingConfigurations)
                                pathArray.recycle()
                                // A shader takes priority over a plain color. With no shader and a
                                // color of 0, the brush is null and that part of the path is not
                                // painted.
                                val fillShader = fillColor.c as Shader?
                                val fillBrush: o0.n_2? = if (fillShader != null || fillColor.b != 0) {
                                    if (fillShader != null) o0.o_2(fillShader) else M_2(x_2.c(fillColor.b))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.c as Shader?
                                val strokeBrush: o0.n_2? = if (strokeShader != null || strokeColor.b != 0) {
                                    if (strokeShader != null) o0.o_2(strokeShader) else M_2(x_2.c(strokeColor.b))
                                } else {
                                    null
                                }
                                // Only 0 is kept as it is. Any other fillType value collapses to
                                // 1.
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                groupStack[groupStack.size - 1].j.add(
                                    H_2(
                                        safeName, clipPathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                        strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart,
                                        trimPathEnd, trimPathOffset,
                                    ),
                                )
                            }
                            "clip-path" -> {
                                // A clip-path reads its name from index 0 and its path data from
                                // index 1. It is pushed as an extra group with no rotation or
                                // offset and a scale of 1, which the counter then ties to the
                                // enclosing group's close.
                                val clipArray = v1.b_2.g(resources, theme, attrs, v0.b_2.d)
                                parserState.b(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parserState.b(clipArray.changingConfigurations)
                                val safeName = clipName ?: ""
                                val clipString = clipArray.getString(1)
                                parserState.b(clipArray.changingConfigurations)
                                if (clipString != null) {
                                    clipPathData = p7.c_2.d(pathParser, clipString)
                                }
                                clipArray.recycle()
                                groupStack.add(u0.c_2(safeName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData, 512))
                                clipPathCount++
                            }
                        }
                    }
                }
                parser.next()
            }
            // The result mixes the change flags of the resolved resource value with those gathered
            // in parserState.b while the attributes were read.
            val configFlags = changingConfigurations or parserState.b
            // Any entries still open when the document ends are folded into their parents until
            // only the root remains, so an unbalanced file still yields a single tree.
            while (groupStack.size > 1) {
                val group = groupStack.removeAt(groupStack.size - 1)
                groupStack[groupStack.size - 1].j.add(
                    D_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j),
                )
            }
            val rootGroup = D_2(root.a, root.b, root.c, root.d, root.e, root.f, root.g, root.h, root.i, root.j)
            val imageVector = u0.d_2("", defaultWidth, defaultHeight, viewportWidth, viewportHeight, rootGroup, tintColor, tintMode, autoMirrored)
            // The parsed vector is stored under the theme-and-id key, so later compositions with
            // the same key skip parsing entirely.
            imageVectorEntry = N0.a_2(imageVector.real, configFlags)
            imageVectorCache.set(cacheKey, imageVectorEntry)
        }
        val imageVector = u0.d_2(imageVectorEntry.imageVector)
        val density = composer.j(n0_2.h) as e1.c_2
        val genId: Float = imageVector.j.toFloat()
        val densityValue = density.c()
        // The key packs the vector's generation id into the high 32 bits and the density into the
        // low 32 bits. For example, 3.0f (0x40400000) and density 2.0f (0x40000000) give
        // 0x4040000040000000, and a change in either forces a new painter.
        val invalid = composer.e((genId.toRawBits().toLong() shl 32) or (densityValue.toRawBits().toLong() and 0xffffffffL))
        var cachedPainter = composer.P()
        if (invalid || cachedPainter == T.j_2.a) {
            val groupComponent = u0.b_2()
            u0.a_2.a(groupComponent, imageVector.f)
            val intrinsicWidth = density.E(imageVector.b)
            val intrinsicHeight = density.E(imageVector.c)
            // The intrinsic width and height are packed into one Long, with the width's float bits
            // high and the height's low.
            val defaultSize = (intrinsicWidth.toRawBits().toLong() shl 32) or (intrinsicHeight.toRawBits().toLong() and 0xffffffffL)
            val vectorViewportWidth = imageVector.d
            // A NaN viewport dimension falls back to the intrinsic size of the same axis, taken
            // from the matching half of defaultSize.
            val resolvedViewportWidth = if (vectorViewportWidth.isNaN()) Float.fromBits((defaultSize shr 32).toInt()) else vectorViewportWidth
            val vectorViewportHeight = imageVector.e
            val resolvedViewportHeight = if (vectorViewportHeight.isNaN()) Float.fromBits((defaultSize and 0xffffffffL).toInt()) else vectorViewportHeight
            val viewportSize = (resolvedViewportWidth.toRawBits().toLong() shl 32) or
                (resolvedViewportHeight.toRawBits().toLong() and 0xffffffffL)
            val vectorPainter = G_2(groupComponent)
            val tint = imageVector.g
            // 16 marks an unspecified tint color.
            val colorFilter = if (tint != 16L) o0.k(tint, imageVector.h) else null
            vectorPainter.f.setValue(n0.d_2(defaultSize))
            vectorPainter.g.setValue(imageVector.i)
            val vector = vectorPainter.h
            vector.g.setValue(colorFilter)
            vector.i.setValue(n0.d_2(viewportSize))
            vector.c = imageVector.a
            composer.m0(vectorPainter)
            cachedPainter = vectorPainter
        }
        painter = cachedPainter as G_2
        composer.p(false)
    } else {
        composer.b0(-1771643000)
        val theme = context.theme
        val pathChanged = composer.f(path)
        // Decides whether resId changed. If (changed and 0xe) xor 6 is above 4, the id is checked
        // through composer.d, as when changed is 0. A (changed and 6) of exactly 4 counts as
        // changed without a check. For changed = 2, neither holds and the id is treated as the
        // same.
        val idChanged = (((changed and 0xe) xor 6) > 4 && composer.d(resId)) || (changed and 6) == 4
        val invalid = composer.f(theme) or (idChanged or pathChanged)
        var cachedBitmap = composer.P()
        if (invalid || cachedBitmap == T.j_2.a) {
            cachedBitmap = try {
                // No theme is passed. Any failure, from a missing resource to a drawable that is
                // not a BitmapDrawable (which fails the cast), is rethrown as C3.a_2 with the
                // resolved path in the message.
                val drawable = resources.getDrawable(resId, null)
                o0.f_2((drawable as BitmapDrawable).bitmap)
            } catch (e: Exception) {
                throw C3.a_2("Error attempting to load resource: $path", e)
            }
            composer.m0(cachedBitmap)
        }
        val imageBitmap = cachedBitmap as o0.f_2
        // The bitmap size is packed with the width in the high 32 bits and the height in the low
        // 32 bits, so 100 by 50 becomes (100 shl 32) or 50.
        val size = (imageBitmap.a.width.toLong() shl 32) or (imageBitmap.a.height.toLong() and 0xffffffffL)
        val bitmapPainter = t0.a_2(imageBitmap, 0L, size)
        composer.p(false)
        painter = bitmapPainter
    }
    return painter
}

object AppEventStore {
    @JvmStatic
    @Synchronized
    fun persistEvents(eventsToPersist: C5.j_2) {
        if (f4.a_2.b(AppEventStore::class.java)) {
            return
        }
        try {
            val persistedEvents = M3.g_2.P()
            for (accessTokenAppId in eventsToPersist.v()) {
                // A key that eventsToPersist.v() lists but eventsToPersist.s() cannot resolve
                // throws IllegalStateException here. That throw is caught below, so nothing from
                // this batch is written.
                val sessionEvents = checkNotNull(eventsToPersist.s(accessTokenAppId))
                persistedEvents.a(accessTokenAppId, sessionEvents.b())
            }
            M3.g_2.S(persistedEvents)
        } catch (e: Throwable) {
            f4.a_2.a(e, AppEventStore::class.java)
        }
    }

    @JvmStatic
    @Synchronized
    fun persistEvent(accessTokenAppId: M3.b_2, appEvents: M3.s_2) {
        if (f4.a_2.b(AppEventStore::class.java)) {
            return
        }
        try {
            val persistedEvents = M3.g_2.P()
            persistedEvents.a(accessTokenAppId, appEvents.b())
            M3.g_2.S(persistedEvents)
        } catch (e: Throwable) {
            f4.a_2.a(e, AppEventStore::class.java)
        }
    }
}

/**
 * Reads chunks of DEFAULT_BUFFER_SIZE characters until read returns -1. A zero-length read just
 * loops again. The reader is left open, and an IOException from read reaches the caller.
 */
fun Reader.readText(): String {
    val buffer = StringWriter()
    val bufferArray = CharArray(DEFAULT_BUFFER_SIZE)
    var charsRead: Int
    while (read(bufferArray).also { charsRead = it } >= 0) {
        buffer.write(bufferArray, 0, charsRead)
    }
    return buffer.toString()
}

/**
 * Values 0 to 5 from y.i_2.e pass through unchanged. Anything else throws C3.a_2(0).
 */
fun Int.toLegacyState(): Int =
    when (y.i_2.e(this)) {
        0 -> 0
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        5 -> 5
        else -> throw C3.a_2(0)
    }

/**
 * Only 0, 1 and 2 have names. Any other value is echoed back, so 7 gives "Invalid(value=7)".
 */
fun Int.describeMode(): String =
    when {
        isEqualInt(0) -> "Blocking"
        isEqualInt(1) -> "Optional"
        isEqualInt(2) -> "Async"
        else -> "Invalid(value=$this)"
    }

/**
 * Returns this + 1 for inputs 0, 1 and 2, so 2 gives 3. Every other input, such as 5 or -1, falls
 * back to 1.
 */
fun Int.toMode(): Int {
    for (mode in intArrayOf(1, 2, 3)) {
        if (mode - 1 == this) {
            return mode
        }
    }
    return 1
}

fun Int.isEqualInt(other: Int): Boolean = this == other

/**
 * Draws a full-screen box in AppColors.noNetworkBackground with its content centered. Inside it, a
 * centered column holds an image, two lines of text and a bordered retry button. A coroutine scope
 * and a retrying flag (starting false) are remembered across recompositions, and the connection
 * state comes from netstate.connectionState.
 */
fun NoNetworkScreen(rootNavController: A_2, composer: T.o_2, changed: Int) {
    composer.d0(-963806484)
    val center = h0.c_2.e
    val backgroundModifier = z.q_2.d(o0_2.c, AppColors.noNetworkBackground, x_2.b)
    val boxMeasurePolicy = D.r_2.e(center, false)
    val boxKey = T.p_2.u(composer)
    val boxLocals = composer.l()
    val boxModifier = h0.a_2.d(composer, backgroundModifier)
    val nodeFactory = H0.i_2.b
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    val setMeasurePolicy = H0.i_2.e
    T.p_2.H(composer, setMeasurePolicy, boxMeasurePolicy)
    val setLocals = H0.i_2.d
    T.p_2.H(composer, setLocals, boxLocals)
    val setCompositeKey = H0.i_2.f
    // The composite key is written again both on insertion and whenever the value read back
    // differs from boxKey. The same check repeats for every node below.
    if (composer.D() || composer.P() != boxKey) {
        m1.c_2.m(boxKey, composer, boxKey, setCompositeKey)
    }
    val setModifier = H0.i_2.c
    T.p_2.H(composer, setModifier, boxModifier)
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    val networkState = netstate.connectionState(composer)
    var rememberedScope = composer.P()
    val empty = T.j_2.a
    if (rememberedScope == empty) {
        rememberedScope = T.p_2.q(composer)
        composer.m0(rememberedScope)
    }
    val coroutineScope = rememberedScope as y_2
    composer.b0(8426576)
    var rememberedRetrying = composer.P()
    if (rememberedRetrying == empty) {
        rememberedRetrying = T.p_2.z(false)
        composer.m0(rememberedRetrying)
    }
    val isRetrying = rememberedRetrying as X_2<Any?>
    composer.p(false)
    val state = networkState.getValue() as connectivity.ConnectionState
    val retrying = isRetrying.getValue() as Boolean
    // NetworkRetryEffect is handed the current connection state and retrying flag as its first two
    // arguments, together with the holders it can update.
    T.p_2.h(state, retrying, NetworkRetryEffect(rootNavController, networkState, isRetrying, null), composer)
    val centerHorizontally = h0.c_2.m
    val centerVertically = D.l.e
    val fillMaxSize = o0_2.b
    val columnMeasurePolicy = D.y_2.a(centerVertically, centerHorizontally, composer, 54)
    val columnKey = T.p_2.u(composer)
    val columnLocals = composer.l()
    val columnModifier = h0.a_2.d(composer, fillMaxSize)
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, columnMeasurePolicy)
    T.p_2.H(composer, setLocals, columnLocals)
    if (composer.D() || composer.P() != columnKey) {
        m1.c_2.m(columnKey, composer, columnKey, setCompositeKey)
    }
    T.p_2.H(composer, setModifier, columnModifier)
    // The image shares the column's horizontal centering through K_2(centerHorizontally), as do
    // the two texts and the button that follow.
    z.q_2.c(vectorResourcePainter(2131231088, composer, 0), null, K_2(centerHorizontally), null, null, 0.0f, null, composer, 56, 120)
    val titleStyle = S0.Q_2(0L, 0L, null, AppFonts.primary, 0L, 0, 0L, null, null, 16777183)
    // The title uses AppFonts.primary and the body text below uses AppFonts.fontFamily. Otherwise
    // both styles are built with the same default arguments.
    v0_2.b(
        "\u76ee\u524d\u6c92\u6709\u7db2\u8def\u9023\u7dda\u5594\uff01", K_2(centerHorizontally), 0L, 0L, null, null, null,
        0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 1572864, 65532,
    )
    val bodyStyle = S0.Q_2(0L, 0L, null, AppFonts.fontFamily, 0L, 0, 0L, null, null, 16777183)
    v0_2.b(
        "\u8acb\u6aa2\u67e5\u7db2\u8def\u9023\u7dda\uff0c\u4e26\u518d\u8a66\u4e00\u6b21", K_2(centerHorizontally), 0L, 0L,
        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 1572864, 65532,
    )
    val buttonColor = AppColors.accent
    // The button has a 1f border in the accent color, the same value for all four corners, accent
    // button colors and a width value of 117f.
    val border = z.q_2.a(buttonColor, 1f).real
    val corner = I.c_2(50)
    val shape = I.d_2(corner, corner, corner, corner)
    val buttonColors = Q.s_2.c(buttonColor, composer)
    val buttonModifier = o0_2.m(K_2(centerHorizontally), 117f)
    // The click handler gets everything it needs to retry or navigate: the context, nav
    // controller, scope, connection state and retrying flag. The content lambda also reads
    // isRetrying, so the label can follow the flag.
    Z_2.f(
        ResetOrNetworkAction(context, rootNavController, coroutineScope, networkState as androidx.compose.runtime.MutableState<*>, isRetrying), buttonModifier, false,
        shape, buttonColors, null, border, null, null, b0.e_2.d(87881022, StateContentLambda(isRetrying, 1), composer),
        composer, 806879232, 420,
    )
    // These two calls match the two node blocks opened above, closing the column first and then
    // the box.
    composer.p(true)
    composer.p(true)
    val restartScope = composer.t()
    if (restartScope != null) {
        // The stored NoNetworkScreenRestart keeps the same nav controller and changed value this
        // call received.
        restartScope.d = NoNetworkScreenRestart(rootNavController, changed, 0)
    }
}

/**
 * Builds the login form: a top bar with a back action, a subtitle, account and password fields,
 * and a login button, followed by up to four independent dialogs. Remembered holders keep the
 * field text, border colors, error flags, dialog flags and a message string. Effects keyed on the
 * field text react to each edit, and a one-time effect moves focus into the account field.
 */
fun LoginContent(
    loginViewModel: LoginViewModel,
    loginNavController: A_2,
    composer: T.o_2,
    changed: Int,
) {
    composer.d0(1128103078)
    composer.b0(-2082394633)
    var rememberedAccountFocus = composer.P()
    val empty = T.j_2.a
    if (rememberedAccountFocus == empty) {
        // The first remembered read comes straight from composer.P(). Every later one goes through
        // l2.a_2.e with its own key, and each is built only when the value read back is the empty
        // marker.
        rememberedAccountFocus = m0.v_2()
        composer.m0(rememberedAccountFocus)
    }
    val accountFocusRequester = rememberedAccountFocus as m0.v_2
    var rememberedPasswordFocus = l2.a_2.e(composer, false, -2082392137)
    if (rememberedPasswordFocus == empty) {
        rememberedPasswordFocus = m0.v_2()
        composer.m0(rememberedPasswordFocus)
    }
    val passwordFocusRequester = rememberedPasswordFocus as m0.v_2
    var rememberedAccount = l2.a_2.e(composer, false, -2082390279)
    if (rememberedAccount == empty) {
        rememberedAccount = T.p_2.z("")
        composer.m0(rememberedAccount)
    }
    val account = rememberedAccount as X_2<Any?>
    var rememberedPassword = l2.a_2.e(composer, false, -2082388135)
    if (rememberedPassword == empty) {
        rememberedPassword = T.p_2.z("")
        composer.m0(rememberedPassword)
    }
    val password = rememberedPassword as X_2<Any?>
    var rememberedAccountBorder = l2.a_2.e(composer, false, -2082385755)
    if (rememberedAccountBorder == empty) {
        val borderColor = AppColors.inputBorder
        // Both border colors start as AppColors.inputBorder. The input effects further down
        // receive these holders so they can change them.
        rememberedAccountBorder = T.p_2.z(o0.r_2(borderColor))
        composer.m0(rememberedAccountBorder)
    }
    val accountBorderColor = rememberedAccountBorder as X_2<Any?>
    var rememberedPasswordBorder = l2.a_2.e(composer, false, -2082382779)
    if (rememberedPasswordBorder == empty) {
        val borderColor = AppColors.inputBorder
        rememberedPasswordBorder = T.p_2.z(o0.r_2(borderColor))
        composer.m0(rememberedPasswordBorder)
    }
    val passwordBorderColor = rememberedPasswordBorder as X_2<Any?>
    var rememberedAccountError = l2.a_2.e(composer, false, -2082380260)
    if (rememberedAccountError == empty) {
        rememberedAccountError = T.p_2.z(false)
        composer.m0(rememberedAccountError)
    }
    val accountError = rememberedAccountError as X_2<Any?>
    var rememberedPasswordError = l2.a_2.e(composer, false, -2082377796)
    if (rememberedPasswordError == empty) {
        rememberedPasswordError = T.p_2.z(false)
        composer.m0(rememberedPasswordError)
    }
    val passwordError = rememberedPasswordError as X_2<Any?>
    var rememberedErrorDialog = l2.a_2.e(composer, false, -2082375396)
    if (rememberedErrorDialog == empty) {
        rememberedErrorDialog = T.p_2.z(false)
        composer.m0(rememberedErrorDialog)
    }
    val showErrorDialog = rememberedErrorDialog as X_2<Any?>
    var rememberedRetryDialog = l2.a_2.e(composer, false, -2082372708)
    if (rememberedRetryDialog == empty) {
        rememberedRetryDialog = T.p_2.z(false)
        composer.m0(rememberedRetryDialog)
    }
    val showRetryDialog = rememberedRetryDialog as X_2<Any?>
    var rememberedNavigateDialog = l2.a_2.e(composer, false, -2082370244)
    if (rememberedNavigateDialog == empty) {
        rememberedNavigateDialog = T.p_2.z(false)
        composer.m0(rememberedNavigateDialog)
    }
    val showNavigateDialog = rememberedNavigateDialog as X_2<Any?>
    var rememberedMessageDialog = l2.a_2.e(composer, false, -2082368196)
    if (rememberedMessageDialog == empty) {
        rememberedMessageDialog = T.p_2.z(false)
        composer.m0(rememberedMessageDialog)
    }
    val showMessageDialog = rememberedMessageDialog as X_2<Any?>
    var rememberedMessage = l2.a_2.e(composer, false, -2082366087)
    if (rememberedMessage == empty) {
        rememberedMessage = T.p_2.z("")
        composer.m0(rememberedMessage)
    }
    val message = rememberedMessage as X_2<Any?>
    composer.p(false)
    val modifier = h0.m_2.b
    val fillMaxSize = o0_2.c
    val backgroundModifier = z.q_2.d(fillMaxSize, AppColors.loginBackground, x_2.b)
    val centerHorizontally = h0.c_2.m
    val columnMeasurePolicy = D.y_2.a(D.l.c, centerHorizontally, composer, 48)
    val columnKey = T.p_2.u(composer)
    val columnLocals = composer.l()
    val columnModifier = h0.a_2.d(composer, backgroundModifier)
    val nodeFactory = H0.i_2.b
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    val setMeasurePolicy = H0.i_2.e
    T.p_2.H(composer, setMeasurePolicy, columnMeasurePolicy)
    val setLocals = H0.i_2.d
    T.p_2.H(composer, setLocals, columnLocals)
    val setCompositeKey = H0.i_2.f
    if (composer.D() || composer.P() != columnKey) {
        m1.c_2.m(columnKey, composer, columnKey, setCompositeKey)
    }
    val setModifier = H0.i_2.c
    T.p_2.H(composer, setModifier, columnModifier)
    // The top bar's back button runs NavControllerAction(loginNavController, 10) on the login
    // graph, not the root graph.
    val title = M3.n_2.L(2131886516, composer)
    val titleSize = X6.l0_2.y(16)
    val titleWeight = W0.z_2.i
    val textColor = AppColors.textPrimary
    val titleStyle = S0.Q_2(textColor, titleSize, titleWeight, null, 0L, 0, 0L, null, null, 16777208)
    topbar.CenteredTopBar.BackTopBar(o0.r_2.d, 2131231001, title, titleStyle, NavControllerAction(loginNavController, 10), composer, 6, 0)
    D.b_2.e(composer, o0_2.e(modifier, 60f))
    val horizontalPadding = 24f
    // The form column is padded 24 horizontally and spaces its children by the same 24.
    val paddedModifier = D.b_2.q(fillMaxSize, horizontalPadding, 0.0f, 2)
    val formMeasurePolicy = D.y_2.a(D.i_2(horizontalPadding), centerHorizontally, composer, 54)
    val formKey = T.p_2.u(composer)
    val formLocals = composer.l()
    val formModifier = h0.a_2.d(composer, paddedModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, formMeasurePolicy)
    T.p_2.H(composer, setLocals, formLocals)
    if (composer.D() || composer.P() != formKey) {
        m1.c_2.m(formKey, composer, formKey, setCompositeKey)
    }
    T.p_2.H(composer, setModifier, formModifier)
    val subtitle = M3.n_2.L(2131886515, composer)
    val subtitleSize = X6.l0_2.y(18)
    val subtitleWeight = W0.z_2.g
    v0_2.b(
        subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        S0.Q_2(textColor, subtitleSize, subtitleWeight, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534,
    )
    D.b_2.e(composer, o0_2.e(modifier, 4f))
    val accountModifier = o0_2.c(modifier, 1.0f)
    val accountLabel = M3.n_2.L(2131886514, composer)
    val accountValue = account.getValue() as String
    val inputTextColor = AppColors.inputText
    val accountHint = M3.n_2.L(2131886306, composer)
    val hintColor = AppColors.hint
    // The account field takes its border color from its holder. It shows
    // LoginComposables.accountError only while its error flag is true, receives the account focus
    // requester, and sends edits to LoginValueChange with selector 5. The password field below
    // does the same with selector 6.
    a.a_2.e(
        accountModifier, accountLabel, textColor, accountValue, inputTextColor, accountHint, hintColor,
        (accountBorderColor.getValue() as o0.r_2).a, null, null, accountFocusRequester, null,
        if (accountError.getValue() as Boolean) LoginComposables.accountError else null, null,
        LoginValueChange(5, account, loginViewModel), composer, 1597830, 6, 11008,
    )
    a.a_2.e(
        o0_2.c(modifier, 1.0f), M3.n_2.L(2131886513, composer), textColor, password.getValue() as String, inputTextColor,
        M3.n_2.L(2131886307, composer), hintColor, (passwordBorderColor.getValue() as o0.r_2).a, null, null,
        passwordFocusRequester, null, if (passwordError.getValue() as Boolean) LoginComposables.passwordError else null,
        null, LoginValueChange(6, password, loginViewModel), composer, 1597830, 6, 11008,
    )
    val buttonModifier = o0_2.e(o0_2.c(modifier, 1.0f), 49f)
    val buttonElevation = O2.f_2.C(composer)
    val buttonShape = I.e_2.a(30)
    val buttonColors = Q.s_2.a(AppColors.buttonBackground, composer)
    val paddingHorizontal = 10f
    val paddingVertical = 12f
    val contentPadding = f0_2(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
    // The click handler is passed to S3.l.N together with loginViewModel.isLoading().
    // LoginSubmitClick receives both text holders and the error and retry dialog flags it can
    // raise.
    Z_2.b(
        S3.l.N(
            loginViewModel.isLoading(),
            LoginSubmitClick(loginViewModel, account, password, showErrorDialog, showRetryDialog, 1),
            composer,
            0,
        ),
        buttonModifier, false, buttonShape, buttonColors, buttonElevation, null, contentPadding, null,
        LoginComposables.loginButton, composer, 817889328, 324,
    )
    composer.p(true)
    composer.p(true)
    composer.b0(-2082139131)
    // Each dialog block checks its own flag, so several dialogs can appear in the same pass if
    // more than one flag is true.
    if (showErrorDialog.getValue() as Boolean) {
        val errorMessage = M3.n_2.L(2131886110, composer)
        composer.b0(-2082134063)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            // Once stored, the remembered dismiss action is reused on later passes. It holds the
            // account and password holders along with the error flag.
            rememberedDismiss = SettingsStateAction(account, password, showErrorDialog)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.a(null, errorMessage, null, null, onDismiss, null, composer, 24576, 45)
    }
    composer.p(false)
    composer.b0(-2082128252)
    if (showRetryDialog.getValue() as Boolean) {
        val retryMessage = M3.n_2.L(2131886118, composer)
        composer.b0(-2082122440)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            // Dismissing the retry dialog gets the account focus requester as well as both text
            // holders.
            rememberedDismiss = FocusStateAction(accountFocusRequester, account, password, showRetryDialog, 4)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.a(null, retryMessage, null, null, onDismiss, null, composer, 24576, 45)
    }
    composer.p(false)
    composer.b0(-2082114524)
    if (showNavigateDialog.getValue() as Boolean) {
        // Unlike the other dialogs, this dismiss action is not remembered and is rebuilt on every
        // pass while the flag is true.
        Na.d_2.a(
            null, M3.n_2.L(2131886119, composer), null, null,
            LoginNavigateAction(loginNavController, showNavigateDialog, 2), null, composer, 0, 45,
        )
    }
    composer.p(false)
    composer.b0(-2082103922)
    if (showMessageDialog.getValue() as Boolean) {
        val messageText = message.getValue() as String
        composer.b0(-2082100621)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            rememberedDismiss = LoginStateToggle(showMessageDialog, 12)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.a(null, messageText, null, null, onDismiss, null, composer, 24576, 45)
    }
    composer.p(false)
    val unit = N8.s_2.a
    // The result effect receives the shared unit value, while the two input effects below receive
    // the current account or password text. Those two therefore get their text as the key that
    // sets them apart on each edit.
    T.p_2.f(composer, LoginResultEffect(loginViewModel, showNavigateDialog, showMessageDialog, message, null), unit)
    val accountKey = account.getValue() as String
    T.p_2.f(composer, AccountInputEffect(loginViewModel, account, accountBorderColor, passwordFocusRequester, null), accountKey)
    val passwordKey = password.getValue() as String
    T.p_2.f(composer, PasswordInputEffect(loginViewModel, password, passwordBorderColor, null), passwordKey)
    composer.b0(-2082054953)
    var rememberedFocusEffect = composer.P()
    if (rememberedFocusEffect == empty) {
        // The focus effect is stored once and then passed with the unit value, so the same
        // instance is reused on every pass.
        rememberedFocusEffect = RequestFocusEffect(accountFocusRequester, null)
        composer.m0(rememberedFocusEffect)
    }
    val requestFocus = rememberedFocusEffect as b9.n_2
    composer.p(false)
    T.p_2.f(composer, requestFocus, unit)
    // A second NavControllerAction on the login controller, with selector 11, goes to Na.m_2.a
    // with a false flag.
    Na.m_2.a(false, NavControllerAction(loginNavController, 11), composer, 0)
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = LoginRestart(loginViewModel, loginNavController, changed, 5)
    }
}

/**
 * Builds the settings screen from a SettingsViewModel fetched from the current view model store
 * owner. It watches a "delete_account_success" result on the current back-stack entry, and
 * collects the view model's flows and the login state. It then lays out a scrollable list of
 * cards: two of them only when logged in, one always, and two more only when logged in. Several
 * dialogs follow, each driven by its own flag, and a lifecycle-bound effect keyed on the lifecycle
 * owner runs last.
 */
fun MainContent(
    rootNavController: A_2,
    mainViewModel: MainViewModel,
    loginStateViewModel: LoginStateViewModel,
    model: SettingsViewModel?,
    composer: T.o_2,
    changed: Int,
) {
    composer.d0(-853060622)
    composer.c0(1890788296)
    // Composing without a view model store owner fails right away with IllegalStateException.
    val storeOwner = f2.a_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = Na.d_2.u(storeOwner, composer)
    composer.c0(1729797275)
    // Owners that provide their own default creation extras supply them here. Any other owner
    // falls back to e2.a_2.b.
    val extras = if (storeOwner is androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else e2.a_2.b
    val createdViewModel = f3.g_2.S(SettingsViewModel::class.java, storeOwner, factory, extras, composer)
    composer.p(false)
    composer.p(false)
    val settingsViewModel = createdViewModel as SettingsViewModel
    val lifecycleOwnerLocal = c2.a_2.a
    val lifecycleOwner = composer.j(lifecycleOwnerLocal) as androidx.lifecycle.v_2
    val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
    var rememberedScope = composer.P()
    val empty = T.j_2.a
    if (rememberedScope == empty) {
        rememberedScope = T.p_2.q(composer)
        composer.m0(rememberedScope)
    }
    val coroutineScope = rememberedScope as y_2
    composer.c0(-120375203)
    // The current back-stack entry is observed as state, so a new entry makes the saved-state
    // lookup below run against it.
    val backStackEntryState = T.p_2.n(rootNavController.D, null, null, composer, 56, 2)
    composer.p(false)
    val backStackEntry = backStackEntryState.getValue() as androidx.navigation.NavBackStackEntry?
    // The entry's SavedStateHandle LiveData for the key (created on first use, seeded with a saved value; a key already
    // backing a StateFlow throws IllegalArgumentException).
    val deleteAccountSuccess = backStackEntry?.savedStateHandle?.getLiveData<Any?>("delete_account_success")
    composer.b0(-1626629779)
    if (deleteAccountSuccess != null) {
        val owner = composer.j(lifecycleOwnerLocal) as androidx.lifecycle.v_2
        val sourceChanged = composer.f(deleteAccountSuccess) or composer.f(owner)
        val rememberedObserver = composer.P()
        // A new observer is built and registered when the LiveData or the lifecycle owner differs
        // from the last pass, or when the slot is still empty. Otherwise the stored one is left as
        // it is.
        if (sourceChanged || rememberedObserver == empty) {
            val resultHandler = DeleteAccountResultHandler(0, rootNavController, coroutineScope, backStackEntry, mainViewModel)
            val observer = ObserverAdapter(resultHandler)
            deleteAccountSuccess.observe(owner, observer)
            composer.m0(observer)
        }
    }
    composer.p(false)
    // ContextStateFactory(context, 0) builds the holder shared by the biometric loader, the
    // options card and the lifecycle effect, and an empty inputs array is passed with it.
    val contextState = e0.l.c(arrayOf<Any>(), ContextStateFactory(context, 0), composer, 8) as X_2<Any?>
    // userInfo follows _allowPush, cacheSize follows _allowSend and accountInfo follows
    // biometricFlow. The cards receive them under these local names.
    val userInfo = T.p_2.o(settingsViewModel._allowPush, composer)
    val cacheSize = T.p_2.o(settingsViewModel._allowSend, composer)
    val accountInfo = T.p_2.o(settingsViewModel.biometricFlow, composer)
    val showNoticeDialog = settingsViewModel.showNoticeDialog
    val navigateToPay = settingsViewModel.navigateToPay
    composer.b0(-1626592760)
    var rememberedLogoutDialog = composer.P()
    if (rememberedLogoutDialog == empty) {
        rememberedLogoutDialog = T.p_2.z(false)
        composer.m0(rememberedLogoutDialog)
    }
    val showLogoutDialog = settingsViewModel.showLogoutDialog as X_2<Any?>
    var rememberedDeleteDialog = l2.a_2.e(composer, false, -1626590424)
    if (rememberedDeleteDialog == empty) {
        rememberedDeleteDialog = T.p_2.z(false)
        composer.m0(rememberedDeleteDialog)
    }
    val showDeleteDialog = rememberedDeleteDialog as X_2<Any?>
    composer.p(false)
    val isLoggedIn = T.p_2.o(loginStateViewModel.loginStateReadOnly, composer)
    val scrollState = z.q_2.l(composer)
    val isLoading = T.p_2.o(settingsViewModel._isLoading, composer)
    composer.b0(-1626582488)
    var rememberedMessageDialog = composer.P()
    if (rememberedMessageDialog == empty) {
        rememberedMessageDialog = T.p_2.z(false)
        composer.m0(rememberedMessageDialog)
    }
    val showMessageDialog = rememberedMessageDialog as X_2<Any?>
    var rememberedMessage = l2.a_2.e(composer, false, -1626580379)
    if (rememberedMessage == empty) {
        rememberedMessage = T.p_2.z("")
        composer.m0(rememberedMessage)
    }
    val message = rememberedMessage as X_2<Any?>
    composer.p(false)
    val unit = N8.s_2.a
    T.p_2.f(composer, app.settings.BiometricStatusLoader(context, contextState, null), unit)
    val loggedIn = isLoggedIn.getValue() as Boolean
    // This is the only effect given the live login flag instead of the shared unit value.
    T.p_2.f(composer, LoginStateEffect(settingsViewModel, isLoggedIn, null), loggedIn)
    T.p_2.f(composer, SettingsMessageEffect(settingsViewModel, rootNavController, showMessageDialog, message, null), unit)
    T.p_2.f(composer, LogoutEffect(settingsViewModel, loginStateViewModel, rootNavController, null), unit)
    T.p_2.f(composer, app.ui.settings.BiometricSwitchEffect(settingsViewModel, null), unit)
    val loading = isLoading.getValue() as Boolean
    val surfaceColor = o0.r_2.d
    // The loading overlay takes its flag from _isLoading and is drawn before the column, using the
    // same surface color as the cards.
    Na.d_2.d(loading, surfaceColor, null, composer, 48)
    val modifier = h0.m_2.b
    val top = D.l.c
    val start = h0.c_2.l
    val columnMeasurePolicy = D.y_2.a(top, start, composer, 0)
    val columnKey = T.p_2.u(composer)
    val columnLocals = composer.l()
    val columnModifier = h0.a_2.d(composer, modifier)
    val nodeFactory = H0.i_2.b
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    val setMeasurePolicy = H0.i_2.e
    T.p_2.H(composer, setMeasurePolicy, columnMeasurePolicy)
    val setLocals = H0.i_2.d
    T.p_2.H(composer, setLocals, columnLocals)
    val setCompositeKey = H0.i_2.f
    if (composer.D() || composer.P() != columnKey) {
        m1.c_2.m(columnKey, composer, columnKey, setCompositeKey)
    }
    val setModifier = H0.i_2.c
    T.p_2.H(composer, setModifier, columnModifier)
    M3.n_2.b(NavControllerAction(rootNavController, 1), composer, 0)
    val fillMaxSize = o0_2.c
    val boxMeasurePolicy = D.r_2.e(h0.c_2.a, false)
    val boxKey = T.p_2.u(composer)
    val boxLocals = composer.l()
    val boxModifier = h0.a_2.d(composer, fillMaxSize)
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, boxMeasurePolicy)
    T.p_2.H(composer, setLocals, boxLocals)
    if (composer.D() || composer.P() != boxKey) {
        m1.c_2.m(boxKey, composer, boxKey, setCompositeKey)
    }
    T.p_2.H(composer, setModifier, boxModifier)
    // The inner column scrolls with scrollState and paints AppColors.settingsBackground behind the
    // cards.
    val scrollModifier = z.q_2.d(z.q_2.o(fillMaxSize, scrollState), AppColors.settingsBackground, x_2.b)
    val listMeasurePolicy = D.y_2.a(top, start, composer, 0)
    val listKey = T.p_2.u(composer)
    val listLocals = composer.l()
    val listModifier = h0.a_2.d(composer, scrollModifier)
    composer.f0()
    if (composer.D()) {
        composer.k(nodeFactory)
    } else {
        composer.p0()
    }
    T.p_2.H(composer, setMeasurePolicy, listMeasurePolicy)
    T.p_2.H(composer, setLocals, listLocals)
    if (composer.D() || composer.P() != listKey) {
        m1.c_2.m(listKey, composer, listKey, setCompositeKey)
    }
    T.p_2.H(composer, setModifier, listModifier)
    composer.b0(146395415)
    // Both cards in this block use a width of 1.0, 13 horizontal and 10 top padding, elevation 2
    // and corner radius 12. The later cards reuse these numbers.
    if (isLoggedIn.getValue() as Boolean) {
        val widthModifier = o0_2.c(modifier, 1.0f)
        val verticalPadding = 10f
        val horizontalPadding = 13f
        val cardModifier = D.b_2.s(widthModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
        val elevation = 2f
        val cardElevation = Z_2.i(elevation, 62)
        val cardColors = Z_2.h(surfaceColor, composer)
        val cornerRadius = 12f
        Z_2.c(
            cardModifier, I.e_2.a(cornerRadius), cardColors, cardElevation, null,
            b0.e_2.d(-2136988269, SettingsCardContent2(accountInfo, 0, settingsViewModel), composer), composer, 196608, 16,
        )
        val optionsModifier = D.b_2.s(o0_2.c(modifier, 1.0f), horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
        val optionsElevation = Z_2.i(elevation, 62)
        val optionsColors = Z_2.h(surfaceColor, composer)
        Z_2.c(
            optionsModifier, I.e_2.a(cornerRadius), optionsColors, optionsElevation, null,
            b0.e_2.d(-402153604, SettingsCardContent3(contextState, userInfo, coroutineScope, settingsViewModel, context, cacheSize), composer),
            composer, 196608, 16,
        )
    }
    composer.p(false)
    val widthModifier = o0_2.c(modifier, 1.0f)
    val verticalPadding = 10f
    val horizontalPadding = 13f
    val infoModifier = D.b_2.s(widthModifier, horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
    val elevation = 2f
    val infoElevation = Z_2.i(elevation, 62)
    val infoColors = Z_2.h(surfaceColor, composer)
    val cornerRadius = 12f
    // This card is outside any login check, so it shows whether or not the user is logged in.
    Z_2.c(infoModifier, I.e_2.a(cornerRadius), infoColors, infoElevation, null, SettingsComposables.cardContent, composer, 196608, 16)
    composer.b0(146869434)
    if (isLoggedIn.getValue() as Boolean) {
        val accountModifier = D.b_2.s(o0_2.c(modifier, 1.0f), horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
        // The account card has zero elevation and a 1f border in the surface color over
        // AppColors.accountCardBackground. It is the only card here with a border.
        val accountElevation = Z_2.i(0f, 62)
        val accountColors = Z_2.h(AppColors.accountCardBackground, composer)
        Z_2.c(
            accountModifier, I.e_2.a(cornerRadius), accountColors, accountElevation, z.q_2.a(surfaceColor, 1f).real,
            b0.e_2.d(-900173444, SettingsCardContent2(coroutineScope, 1, settingsViewModel), composer), composer, 221184, 0,
        )
        val deleteModifier = D.b_2.s(o0_2.c(modifier, 1.0f), horizontalPadding, verticalPadding, horizontalPadding, 0.0f, 8)
        val deleteElevation = Z_2.i(elevation, 62)
        val deleteColors = Z_2.h(surfaceColor, composer)
        // The delete card's content receives showDeleteDialog, so tapping it can raise the delete
        // dialog handled below.
        Z_2.c(
            deleteModifier, I.e_2.a(cornerRadius), deleteColors, deleteElevation, null,
            b0.e_2.d(-171371227, StateContentLambda(showDeleteDialog, 0), composer), composer, 196608, 16,
        )
    }
    composer.p(false)
    D.b_2.e(composer, o0_2.e(modifier, 24f))
    // This closes the scrollable list. The box and the outer column are closed after the dialogs,
    // at the end of the function.
    composer.p(true)
    composer.b0(632594758)
    if (showLogoutDialog.getValue() as Boolean) {
        val title = M3.n_2.L(2131886108, composer)
        val confirmText = M3.n_2.L(2131886214, composer)
        val onConfirm = ConfirmAction(settingsViewModel, 3, showLogoutDialog)
        composer.b0(632610629)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            rememberedDismiss = CloseDialogAction(showLogoutDialog, 10)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        // The logout confirm action is rebuilt on each pass, while the dismiss action is
        // remembered. Both receive showLogoutDialog from the view model.
        Na.d_2.a("twoButton", title, confirmText, null, onConfirm, onDismiss, composer, 196614, 8)
    }
    composer.p(false)
    // navigateToTag runs during composition on every pass where navigateToPay reads true.
    if (navigateToPay.getValue() as Boolean) {
        app.util.AppHelpers.navigateToTag(rootNavController, "PAY")
    }
    composer.b0(632620567)
    if (showDeleteDialog.getValue() as Boolean) {
        val title = M3.n_2.L(2131886538, composer)
        val content = M3.n_2.L(2131886536, composer)
        val confirmText = M3.n_2.L(2131886537, composer)
        val cancelText = M3.n_2.L(2131886535, composer)
        val onConfirm = SettingsStateAction(coroutineScope, rootNavController, showDeleteDialog, 0)
        composer.b0(632650357)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            rememberedDismiss = CloseDialogAction(showDeleteDialog, 8)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.b("twoButton", title, content, confirmText, cancelText, onConfirm, onDismiss, composer, 1572870)
    }
    composer.p(false)
    composer.b0(632654907)
    val showConfirmDialog = settingsViewModel.showConfirmDialog
    if (showConfirmDialog.getValue() as Boolean) {
        val title = M3.n_2.L(2131886532, composer)
        val content = M3.n_2.L(2131886531, composer)
        composer.b0(632664891)
        // The dismiss action is rebuilt whenever the view model's flag object changes, not only
        // when the slot is empty. The confirm action is created fresh on every pass.
        val stateChanged = composer.f(showConfirmDialog)
        var rememberedDismiss = composer.P()
        if (stateChanged || rememberedDismiss == empty) {
            rememberedDismiss = SettingsDialogAction(showConfirmDialog, 0)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.g(title, content, null, false, null, onDismiss, SettingsDialogAction(settingsViewModel, showConfirmDialog, 1), composer, 0, 28)
    }
    composer.p(false)
    composer.b0(632673319)
    if (settingsViewModel.showResultDialog.getValue() as Boolean) {
        // The result dialog has no dismiss action. Its only handler is AccountAction(1,
        // settingsViewModel).
        Na.d_2.g(
            M3.n_2.L(2131886534, composer), M3.n_2.L(2131886202, composer), null, false, null, null,
            AccountAction(1, settingsViewModel), composer, 3072, 52,
        )
    }
    composer.p(false)
    composer.b0(632686134)
    if (showNoticeDialog.getValue() as Boolean) {
        val title = M3.n_2.L(2131886533, composer)
        val confirmText = M3.n_2.L(2131886202, composer)
        composer.b0(632695110)
        val stateChanged = composer.f(showNoticeDialog)
        var rememberedConfirm = composer.P()
        if (stateChanged || rememberedConfirm == empty) {
            rememberedConfirm = SettingsDialogAction(showNoticeDialog, 2)
            composer.m0(rememberedConfirm)
        }
        val onConfirm = rememberedConfirm as b9.a_2
        composer.p(false)
        Na.d_2.g(title, confirmText, null, false, null, null, onConfirm, composer, 3072, 52)
    }
    composer.p(false)
    composer.b0(632698290)
    if (showMessageDialog.getValue() as Boolean) {
        val messageText = message.getValue() as String
        composer.b0(632702381)
        var rememberedDismiss = composer.P()
        if (rememberedDismiss == empty) {
            rememberedDismiss = CloseDialogAction(showMessageDialog, 9)
            composer.m0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as b9.a_2
        composer.p(false)
        Na.d_2.a(null, messageText, null, null, onDismiss, null, composer, 24576, 45)
    }
    composer.p(false)
    composer.p(true)
    composer.p(true)
    Na.m_2.a(false, NavControllerAction(rootNavController, 0), composer, 0)
    // The lifecycle effect is given lifecycleOwner as its key, so a new owner gets a new
    // LifecycleObserverEffect.
    T.p_2.c(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, context, contextState, 0), composer)
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = SettingsRestart(rootNavController, mainViewModel, loginStateViewModel, settingsViewModel, changed, 0)
    }
}

/**
 * When start < end and not reversed, an offset at or past start returns offset - start. A smaller
 * offset returns itself when end - start exceeds it, and 0 otherwise. For start 10 and end 50,
 * offset 25 gives 15, and offset 5 gives 5. Start 10, end 15 and offset 7 give 0.
 */
fun computeScrollOffset(
    offset: Int,
    start: Int,
    end: Int,
    reverseLayout: Boolean,
): Int {
    if (start < end) {
        // With reverseLayout the two tests swap order. For start 10 and end 50, offset 25 fails
        // the first test (40 > 25) and returns 25, offset 45 returns 35, and a reversed call that
        // passes neither test returns end - start.
        if (if (!reverseLayout) start <= offset else end - start > offset) {
            return if (reverseLayout) offset else offset - start
        }
        if (if (reverseLayout) start <= offset else end - start > offset) {
            return if (!reverseLayout) offset else offset - start
        }
        if (!reverseLayout) {
            return 0
        }
    } else if (reverseLayout) {
        return 0
    }
    return end - start
}

/**
 * Expects an int count followed by that many pairs of a UTF string and a boolean, in Java
 * serialization form. An empty array returns an empty set without opening any stream. A count of
 * zero or less adds nothing, and insertion order is kept.
 */
fun ByteArray.deserializeUris(): LinkedHashSet<F2.c_2> {
    val triggers = LinkedHashSet<F2.c_2>()
    if (isEmpty()) return triggers

    ByteArrayInputStream(this).use { bytesIn ->
        try {
            ObjectInputStream(bytesIn).use { objectIn ->
                val numUris = objectIn.readInt()
                for (i in 0 until numUris) {
                    val uri = Uri.parse(objectIn.readUTF())
                    val isTriggeredForDescendants = objectIn.readBoolean()
                    triggers.add(F2.c_2(uri, isTriggeredForDescendants))
                }
            }
        } catch (e: IOException) {
            // On an IOException, such as a truncated stream, the trace is printed and the triggers
            // read before the failure are still returned. Exceptions of other types propagate.
            e.printStackTrace()
        }
    }
    return triggers
}

fun hasNotificationPermission(context: Context): Boolean {
    // Both checks must pass: notifications enabled for the app, and, on Android 13 and later,
    // POST_NOTIFICATIONS granted, where 0 is PackageManager.PERMISSION_GRANTED. Older releases
    // skip the permission check.
    val notificationsEnabled = I_2(context).b.areNotificationsEnabled()
    val hasPermission =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
    return notificationsEnabled && hasPermission
}

fun Int.checkRadix() {
    // Accepts 2 through 36. Radix 1 throws IllegalArgumentException with "radix 1 was not in valid
    // range 2..36".
    require(this in Character.MIN_RADIX..Character.MAX_RADIX) {
        "radix ${this} was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
    }
}

fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
    // The same reference, including two nulls, compares equal. A single null always sorts before
    // any non-null value, and a pair of unrelated types fails inside compareTo.
    if (first === second) return 0
    if (first == null) return -1
    if (second == null) return 1
    @Suppress("UNCHECKED_CAST")
    return (first as Comparable<Any>).compareTo(second)
}

fun computeScrollRange(
    state: a0_2,
    orientationHelper: androidx.recyclerview.widget.z_2,
    firstVisibleChild: View?,
    lastVisibleChild: View?,
    layoutManager: androidx.recyclerview.widget.M_2,
    smoothScrollbarEnabled: Boolean,
): Int {
    // Zero is returned when the layout manager's v() is 0, the state's b() is 0, or either view is
    // missing. The two helpers below use the same guard.
    if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
        return 0
    }

    // The non-smooth result is the inclusive count between the two views' M_2.J values, so 3 and 7
    // give 5. The smooth result is orientationHelper.b of the last view minus e of the first,
    // capped at orientationHelper.l().
    return if (!smoothScrollbarEnabled) {
        Math.abs(
            androidx.recyclerview.widget.M_2.J(firstVisibleChild) -
                androidx.recyclerview.widget.M_2.J(lastVisibleChild),
        ) + 1
    } else {
        val extent = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild)
        Math.min(orientationHelper.l(), extent)
    }
}

fun computeScrollbarOffset(
    state: a0_2,
    orientationHelper: androidx.recyclerview.widget.z_2,
    firstVisibleChild: View?,
    lastVisibleChild: View?,
    layoutManager: androidx.recyclerview.widget.M_2,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean,
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
        return 0
    }
    val minPosition = Math.min(
        androidx.recyclerview.widget.M_2.J(firstVisibleChild),
        androidx.recyclerview.widget.M_2.J(lastVisibleChild),
    )
    val maxPosition = Math.max(
        androidx.recyclerview.widget.M_2.J(firstVisibleChild),
        androidx.recyclerview.widget.M_2.J(lastVisibleChild),
    )
    // Counts what lies before the visible views. Not reversed, it is the smaller J value;
    // reversed, it is state.b() minus the larger J minus 1, never below 0. For 100 items with J
    // values 20 and 30, that gives 20 or 69.
    val itemsBefore = if (reverseLayout) {
        Math.max(0, state.b() - maxPosition - 1)
    } else {
        Math.max(0, minPosition)
    }
    if (!smoothScrollbarEnabled) {
        return itemsBefore
    }
    val laidOutArea = Math.abs(orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild))
    val itemRange = Math.abs(
        androidx.recyclerview.widget.M_2.J(firstVisibleChild) -
            androidx.recyclerview.widget.M_2.J(lastVisibleChild),
    ) + 1
    // The average is laidOutArea over the inclusive J range. For an area of 500 over 11 items it
    // is about 45.45, so 20 items before plus a k() - e(first) of 10 rounds to 919.
    val avgSizePerRow = laidOutArea.toFloat() / itemRange
    return Math.round(itemsBefore * avgSizePerRow + (orientationHelper.k() - orientationHelper.e(firstVisibleChild)))
}

fun computeScrollbarRange(
    state: a0_2,
    orientationHelper: androidx.recyclerview.widget.z_2,
    firstVisibleChild: View?,
    lastVisibleChild: View?,
    layoutManager: androidx.recyclerview.widget.M_2,
    smoothScrollbarEnabled: Boolean,
): Int {
    if (layoutManager.v() == 0 || state.b() == 0 || firstVisibleChild == null || lastVisibleChild == null) {
        return 0
    }
    if (!smoothScrollbarEnabled) {
        return state.b()
    }
    val laidOutArea = orientationHelper.b(lastVisibleChild) - orientationHelper.e(firstVisibleChild)
    val laidOutRange = Math.abs(
        androidx.recyclerview.widget.M_2.J(firstVisibleChild) -
            androidx.recyclerview.widget.M_2.J(lastVisibleChild),
    ) + 1
    // The average size per row is scaled by state.b() and truncated toward zero. An area of 500
    // over 11 rows with 100 items gives 4545. The area is used here with its sign.
    return (laidOutArea.toFloat() / laidOutRange * state.b()).toInt()
}

fun digitOrNull(c: Char): Int? {
    // Character.digit accepts any Unicode decimal digit, so the Arabic-Indic three gives 3 just as
    // '3' does. Letters return -1, which becomes null.
    val digit = Character.digit(c.code, 10)
    return if (digit < 0) null else digit
}

fun applyTranslations(
    owner: j0.d_2,
    responses: LongSparseArray<ViewTranslationResponse>,
) {
    // Every missing piece along the way skips only that entry: no response, no translated value or
    // text, no node for the id, no semantics node, or no text action. The remaining entries are
    // still applied.
    val size: Int = responses.size()
    for (index in 0 until size) {
        val virtualId: Long = responses.keyAt(index)
        val response: ViewTranslationResponse = responses.get(virtualId) ?: continue
        val translated = F1.c_2.m(response) ?: continue
        val text = translated.text ?: continue
        // The Long virtual id is narrowed with toInt() before the lookup, so only its low 32 bits
        // select the node.
        val node = owner.f().b(virtualId.toInt()) as P0.q_2? ?: continue
        val semanticsNode = node.a ?: continue
        val setTextAction = semanticsNode.d.a.g(P0.l.l) as P0.a_2? ?: continue
        val action = setTextAction.b as b9.k? ?: continue
        // The translated text is wrapped in S0.g_2 and passed to the node's own set-text action,
        // as if the text had been entered there.
        action.invoke(S0.g_2(text.toString()))
    }
}

fun equalsChar(
    c1: Char,
    c2: Char,
    ignoreCase: Boolean,
): Boolean {
    // Identical characters match even when ignoreCase is false, and differing ones match only when
    // it is true.
    if (c1 == c2) return true
    if (!ignoreCase) return false

    // Compare both characters without their case
    val u1 = c1.uppercaseChar().lowercaseChar()
    val u2 = c2.uppercaseChar().lowercaseChar()
    // Going through uppercase first makes characters with several case forms meet. The dotless 'ı'
    // uppercases to 'I' and then lowercases to 'i', so it equals 'i' when case is ignored.
    return u1 == u2
}

fun N9.f_2.getClassId(index: Int): Q9.b_2 = Q9.b_2.e(i(index), g(index))

fun N9.f_2.getName(index: Int): Q9.f_2 = Q9.f_2.d(b(index))

fun Context.resolveColorAttr(colorAttr: Int, defaultColor: Int): Int {
    // A null lookup returns defaultColor. An attribute that points at a resource loads that color
    // through getColor, and otherwise its raw data is used as the color.
    val resolvedAttr = X6.l0_2.H(this, colorAttr)
    val color: Int? = if (resolvedAttr != null) {
        if (resolvedAttr.resourceId != 0) getColor(resolvedAttr.resourceId) else resolvedAttr.data
    } else {
        null
    }

    return color ?: defaultColor
}

fun View.resolveViewColor(colorAttr: Int): Int {
    val resolvedAttr = X6.l0_2.J(
        context,
        javaClass.canonicalName,
        colorAttr,
    )
    // The view's canonical class name is passed along with the attribute. A reference resolves
    // through the context's getColor, and an inline value is returned as its raw data.
    return if (resolvedAttr.resourceId != 0) context.getColor(resolvedAttr.resourceId) else resolvedAttr.data
}

fun loadEmojiConsistencySet(): Set<*> {
    return try {
        // The platform method is static, so it is invoked with a null receiver. Any Throwable,
        // such as the class being absent, ends in an empty set, as does a null result.
        val emojiConsistencySet = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?: return Collections.emptySet<Any>()
        val set = emojiConsistencySet as Set<*>
        // The platform set is returned as it is only when every element is an IntArray. A single
        // element of any other type makes the result empty.
        if (set.all { it is IntArray }) set else Collections.emptySet<Any>()
    } catch (ignore: Throwable) {
        Collections.emptySet<Any>()
    }
}

val c9.n_2.jvmErasure: j9.d_2
    get() {
        // A type without a classifier throws a9.a_2 with the type in the message. Otherwise the
        // classifier's erasure is returned.
        val classifier = (this as m9.n0_2).e()
            ?: throw a9.a_2("Cannot calculate JVM erasure for type: $this")
        return classifier.jvmErasureOfType
    }

val j9.e_2.jvmErasureOfType: j9.d_2
    get() {
        // A class erases to itself. A type parameter erases through its bounds, and any other kind
        // of classifier throws a9.a_2.
        if (this is j9.d_2) return this
        if (this !is j9.w_2) throw a9.a_2("Cannot calculate JVM erasure for type: $this")
        val typeParameter = this as m9.o0_2
        @Suppress("UNCHECKED_CAST")
        val upperBounds = typeParameter.b.invoke() as List<c9.n_2>
        // Prefer a bound that is a class other than an interface or annotation class.
        val bound = upperBounds.firstOrNull { upperBound ->
            val classDescriptor = (upperBound as m9.n0_2).a.w0().r() as? s9.e_2
            classDescriptor != null && classDescriptor.G() != 2 && classDescriptor.G() != 5
        } ?: upperBounds.firstOrNull()
        // If no bound qualifies, the first bound is used. A parameter with no bounds erases to the
        // class of Any, and a bound that is itself a type parameter recurses, so T : U with U :
        // Number gives Number.
        return if (bound != null) bound.jvmErasure else c9.z_2.a.b(Any::class.java)
    }
