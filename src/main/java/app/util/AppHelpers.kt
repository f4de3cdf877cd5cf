/*
 * Gathers helpers around one abstract type: AppHelpers turns a string into a row of columns
 * through its subclass's encodeContents and paints them into a d8.b_2, while its companion holds
 * static functions. The float tensor routines there share one layout, reading tensor.a as the
 * shape and tensor.c as row-major data; each returns early when f4.a_2.b reports true for this
 * class and hands any Throwable to f4.a_2.a, returning null where a result is expected, and dense
 * builds on matMul. Colour blending runs channels through srgbToLinear and linearToSrgb,
 * navigateToTag and navigateWithTag funnel into navigateWithArgs, and toByteArray ends in
 * combineBuffers. addValue, removeScope and removeValue keep either one value or a H_2 set per key
 * of a G_2. The composables build their screens from remembered state, with dialogs shown while
 * their flags are set.
 */
package app.util

import D.f0_2
import D.j0_2
import D.o0_2
import D.y_2
import H0.B_2
import H0.i_2
import I0.n0_2
import J.Y_2
import Q.Z_2
import Q.s_2
import Q.v0_2
import S0.Q_2
import S0.z_2
import T.X_2
import T.o_2
import V3.a_2
import V3.g_2
import X6.l0_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.DragEvent
import androidx.compose.ui.platform.LocalContext
import dates.DateUtils
import androidx.navigation.A_2
import androidx.navigation.b
import androidx.navigation.c
import androidx.navigation.g
import androidx.navigation.j_2
import app.account.DateAndRegionPickerCallback as BirthdaySelectedAction
import app.account.CoordinatorAction
import app.login.compose.LoginLambdaHolderD as DeleteAccountComposables
import app.account.DeleteAccountController as DeleteAccountCoordinator
import app.account.ResetOrNetworkAction as ErrorDialogConfirm
import app.account.ValidationResult as IdentificationError
import app.account.IdentificationResultEffect
import app.account.InputValidationState as IdentificationType
import app.account.StepValidationCoroutine as IdentificationTypeEffect
import app.account.LoginActionTask as SubmitIdentificationAction
import app.biometric.BiometricCallback
import app.biometric.BiometricStatus
import app.settings.ScreenActionCallback as LoginAction
import app.settings.NavigateBackAction as NavAction
import app.compose.nav.BottomPageDestination
import app.compose.nav.NavRoute as Destination
import app.compose.nav.AppRoute2 as Destinations
import app.compose.nav.AppRoute2 as TabDestination
import app.compose.nav.TypeSelectedAction
import app.login.compose.PhoneStateUpdateJob as AccountChangeEffect
import app.login.compose.AccountInputChange
import app.login.compose.FocusRequestEffect
import app.login.compose.KeyboardActionHandler as KeyboardDoneAction
import app.login.compose.LoginLambdaHolderB as LoginComposables
import app.login.compose.LoginResultEffect
import app.login.compose.LoginScreenRestart
import app.compose.main.ScreenComposableWrapper as ScreenRestart
import app.compose.main.StateResetAction as StateAction
import topbar.CenteredTopBar
import app.datepicker.SkippableClick
import app.datepicker.OtpTextContent as OtpCellRestart
import app.datepicker.OtpRepeatedContent as OtpDecorationBox
import app.datepicker.OtpFieldContent as OtpTextFieldRestart
import app.datepicker.MaxLengthFilter as OtpValueChange
import app.datepicker.MenuOption as SelectorItem
import app.auth.DefaultProviders as StateInitializer
import app.ui.theme.AppColors
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel
import com.gc.pxgo.login.LoginViewModel
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.Executor
import o0.M_2
import o0.x_2
import v.G_2
import v.H_2
import z.q_2
import z.x0_2

/**
 * Base type whose g paints the output of encodeContents: a subclass supplies one Boolean per
 * module, and g scales those modules into a d8.b_2 that is 200 units high and at least 200 wide.
 * The abstract setters and isActive hold no state here and are left to subclasses.
 */
abstract class AppHelpers : a8.d_2 {

    /**
     * Returns one entry per module, true where a column is drawn; g uses the array's length as the
     * encoded width before the margin is added.
     */
    abstract fun encodeContents(contents: String): BooleanArray

    /**
     * Margin in modules that g uses when the hints carry no margin entry; subclasses may override
     * it, and the value is added to the encoded width before scaling.
     */
    open fun getDefaultMargin(): Int {
        return 10
    }

    abstract fun setIntValue(value: Int)

    abstract fun isActive(): Boolean

    abstract fun setText(text: String)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setChecked(checked: Boolean)

    abstract fun setMinValue(value: Int)

    abstract fun setMaxValue(value: Int)

    /**
     * Example without a margin hint and 95 encoded modules: fullWidth is 10 + 95 = 105,
     * outputWidth is max(200, 105) = 200, multiple is 200 / 105 = 1 and leftPadding is (200 - 95)
     * / 2 = 52, so the columns start at 52. The integer division means only whole multiples of the
     * module width are used and the leftover space goes to the padding.
     */
    override fun g(contents: String, format: Int, hints: EnumMap<*, *>): d8.b_2 {
        // Empty contents are rejected before encodeContents runs, so subclasses never receive an
        // empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        val defaultMargin = getDefaultMargin()
        val marginKey = a8.a_2.MARGIN
        @Suppress("UNCHECKED_CAST")
        val hintMap = hints as Map<Any?, Any?>
        // A margin hint is read through toString, so an Integer or a numeric String both work; a
        // non-numeric value throws NumberFormatException, and a present key mapped to null throws
        // NullPointerException from the !!.
        val margin = if (hintMap.containsKey(marginKey)) Integer.parseInt(hintMap[marginKey]!!.toString()) else defaultMargin
        val code = encodeContents(contents)
        val inputWidth = code.size
        val fullWidth = margin + inputWidth
        // When modules plus margin exceed 200, multiple is 1 and leftPadding becomes half the
        // margin rounded down; e.g. margin 10 and 300 modules give outputWidth 310, multiple 1 and
        // leftPadding 5.
        val outputWidth = Math.max(200, fullWidth)
        val outputHeight = Math.max(1, 200)
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = d8.b_2(outputWidth, outputHeight)
        var inputX = 0
        // Walks the modules left to right; each true module calls output.c with its column start,
        // the width multiple and the full height, while leftPadding advances by multiple for true
        // and false modules alike, so a false module leaves a gap of the same width.
        while (inputX < inputWidth) {
            if (code[inputX]) {
                output.c(leftPadding, 0, multiple, outputHeight)
            }
            inputX++
            leftPadding += multiple
        }
        return output
    }

    /**
     * Accepts any item unless a subclass overrides it.
     */
    open fun accepts(item: K3.m0_2): Boolean {
        return true
    }

    companion object {

        /** Blends two ARGB colors, interpolating the color channels in linear space. */
        @JvmStatic
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Equal colours and fractions outside (0, 1) return an input unchanged, so the linear
            // round trip cannot shift them by rounding; e.g. fraction -0.5 returns startColor and
            // 1.2 returns endColor.
            if (startColor == endColor) {
                return startColor
            }
            if (fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }
            // Alpha is scaled to 0..1 but not linearized, so it moves directly between the two
            // alphas while the three colour channels go through srgbToLinear first.
            val startAlpha = (startColor shr 24 and 0xff) / 255f
            val startRed = srgbToLinear((startColor shr 16 and 0xff) / 255f)
            val startGreen = srgbToLinear((startColor shr 8 and 0xff) / 255f)
            val startBlue = srgbToLinear((startColor and 0xff) / 255f)
            val endRed = srgbToLinear((endColor shr 16 and 0xff) / 255f)
            val endGreen = srgbToLinear((endColor shr 8 and 0xff) / 255f)
            val endBlue = srgbToLinear((endColor and 0xff) / 255f)
            // Every channel, alpha included, goes through m1.c_2.b with the end value, the start
            // value, the fraction and the start value again.
            val alpha = m1.c_2.b((endColor shr 24 and 0xff) / 255f, startAlpha, fraction, startAlpha)
            val red = m1.c_2.b(endRed, startRed, fraction, startRed)
            val green = m1.c_2.b(endGreen, startGreen, fraction, startGreen)
            val blue = m1.c_2.b(endBlue, startBlue, fraction, startBlue)
            // Channels return to sRGB and to 0..255 before rounding; e.g. a linear value of about
            // 0.214 maps back to about 0.5, which is 127.5 and rounds to 128.
            val redOut = linearToSrgb(red) * 255f
            val greenOut = linearToSrgb(green) * 255f
            val blueOut = linearToSrgb(blue) * 255f
            // The rounded channels are placed as ARGB: alpha in bits 24-31, red in 16-23, green in
            // 8-15 and blue in 0-7; the order of the or operations does not change the result.
            val alphaBits = Math.round(alpha * 255f) shl 24
            val rgb = (Math.round(redOut) shl 16) or alphaBits or (Math.round(greenOut) shl 8)
            return Math.round(blueOut) or rgb
        }

        /** Unites the values of all items; null as soon as one item has none. */
        @JvmStatic
        fun unionOfAll(items: Iterable<*>): HashSet<Any?>? {
            val set = HashSet<Any?>()
            for (item in items) {
                // An item that is not an aa.n_2 throws ClassCastException; an empty items gives an
                // empty set rather than null, and values gathered before a null are discarded with
                // the set.
                val values = (item as aa.n_2).g() as Iterable<*>? ?: return null
                set.addAll(values)
            }
            return set
        }

        @JvmStatic
        fun flatten(tensor: a_2) {
            // The method returns at once when f4.a_2.b reports true for AppHelpers, and any
            // Throwable inside the try goes to f4.a_2.a with this class instead of reaching the
            // caller.
            if (f4.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val shape = tensor.a
                // A shape with zero or one dimensions is left as it is.
                if (1 >= shape.size) {
                    return
                }
                var size = 1
                // Product of every dimension after the first; e.g. shape [2, 3, 4] gives size 12
                // and the new shape [2, 12].
                for (index in 1 until shape.size) {
                    size *= tensor.a[index]
                }
                // Keeps the first dimension and folds all others into one.
                tensor.a = intArrayOf(shape[0], size)
                // The data array is replaced by one of length g_2.a(new shape) and only
                // min(tensor.b, capacity) leading values are copied, so the row-major order of the
                // values is kept; tensor.b then holds the new capacity.
                val capacity = g_2.a(tensor.a)
                val data = FloatArray(capacity)
                System.arraycopy(tensor.c, 0, data, 0, Math.min(tensor.b, capacity))
                tensor.c = data
                tensor.b = capacity
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
            }
        }

        /** Packs the drop position of a drag event into one long. */
        @JvmStatic
        fun dragEventPosition(event: A3.c_2): Long {
            // event.a must hold a DragEvent, otherwise a ClassCastException is thrown.
            val dragEvent = event.a as DragEvent
            val x = dragEvent.x
            val y = dragEvent.y
            // x takes the high 32 bits and y the low 32 bits as raw float bits; masking y stops
            // its sign bit from spreading into the x half. intOffsetToOffset produces the same
            // layout from ints.
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun getWrappedDatabase(refHolder: v8.a_2, sqLiteDatabase: SQLiteDatabase): x2.b_2 {
            // refHolder.a caches one wrapper; a new x2.b_2 is built and stored only when none is
            // cached or its a field is not equal to the given database, so repeated calls with one
            // database return the same wrapper.
            var database = refHolder.a as x2.b_2?
            if (database == null || database.a != sqLiteDatabase) {
                database = x2.b_2(sqLiteDatabase)
                refHolder.a = database
            }
            return database
        }

        /** True when all four corners share one radius that is equal on both axes. */
        @JvmStatic
        fun isSimple(rect: n0.c_2): Boolean {
            // The high and low 32 bits of e must match, and e must then equal f, g and h bit for
            // bit; roundRect produces such a value from equal x and y radii. Comparing raw bits
            // means, e.g., 0.0 and -0.0 count as different radii.
            val radius = rect.e
            return radius ushr 32 == (0xffffffffL and radius) && radius == rect.f && radius == rect.g && radius == rect.h
        }

        @JvmStatic
        fun maxPool1D(tensor: a_2, poolSize: Int): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val shape = tensor.a
                // The shape is read as [batch, rows, cols] in row-major order; pooling runs along
                // rows only, one column at a time, with stride 1 and no padding, so outRows = rows
                // - poolSize + 1, e.g. 5 rows pooled by 3 give 3 rows.
                val batch = shape[0]
                val rows = shape[1]
                val cols = shape[2]
                val outRows = rows - poolSize + 1
                val result = a_2(intArrayOf(batch, outRows, cols))
                val input = tensor.c
                val output = result.c
                for (n in 0 until batch) {
                    for (col in 0 until cols) {
                        for (row in 0 until outRows) {
                            val rowOffset = row * cols
                            val outIndex = n * outRows * cols + rowOffset + col
                            // inIndex points at input row `row` of batch n, and adding p * cols
                            // steps down through rows row..row+poolSize-1 of the same column, so
                            // output row 0 holds the maximum of input rows 0 to poolSize-1.
                            val inIndex = n * rows * cols + rowOffset + col
                            output[outIndex] = Float.MIN_VALUE
                            for (p in 0 until poolSize) {
                                output[outIndex] = Math.max(output[outIndex], input[p * cols + inIndex])
                            }
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        @JvmStatic
        fun matMul(left: a_2, right: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                // Only the row count comes from left; the inner size and column count come from
                // right's shape [inner, cols], and left is read as row-major [rows, inner].
                // Example: a 2x3 left and a 3x4 right give a 2x4 result where output[i*4+j] sums
                // leftData[i*3+k] * rightData[k*4+j] over k = 0..2.
                val rows = left.a[0]
                val rightShape = right.a
                val inner = rightShape[0]
                val cols = rightShape[1]
                val result = a_2(intArrayOf(rows, cols))
                val leftData = left.c
                val rightData = right.c
                val output = result.c
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        val index = i * cols + j
                        output[index] = 0f
                        for (k in 0 until inner) {
                            output[index] = leftData[i * inner + k] * rightData[k * cols + j] + output[index]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        /**
         * Without force, the back stack navController.g is searched from the end for an entry
         * whose b.g is "main/{url}"; when one is found and l0_2.B accepts its route, the current
         * entry's c() result gets ("tag", "home") through b, navController.n is called with the
         * hash of NavDestination.createRoute(route), and navController.b() follows only when n
         * returns true. In every other case, force = true included, navigateWithTag navigates to
         * Destinations.mainRoute with tag "home".
         */
        @JvmStatic
        fun navigateBack(navController: A_2, force: Boolean = false, builder: ((Any?) -> Any?)? = null) {
            val destination = Destinations.mainRoute
            if (!force) {
                val entry = navController.g.lastOrNull { "main/{url}" == (it as j_2).b.g } as j_2?
                if (entry != null && l0_2.B(entry.b.g)) {
                    val route = entry.b.g!!
                    val currentBackStackEntry = navController.h()
                    if (currentBackStackEntry != null) {
                        val savedStateHandle = currentBackStackEntry.c()
                        // The tag is written only when both the current entry and its c() result
                        // are present; a null at either step skips it but still reaches the call
                        // below.
                        savedStateHandle?.b("tag", "home")
                    }
                    // Whether or not n returns true, the method returns here without the fallback
                    // navigation.
                    if (navController.n(androidx.navigation.NavDestination.createRoute(route).hashCode(), false, true)) {
                        navController.b()
                    }
                    return
                }
                navigateWithTag(navController, destination, "home", builder)
                return
            }
            navigateWithTag(navController, destination, "home", builder)
        }

        /** Fills the "{name}" placeholders of the destination's route and navigates there. */
        @JvmStatic
        fun navigateWithArgs(navController: A_2, dest: Destination, args: Array<Pair<String, Any>>, builder: ((Any?) -> Any?)?) {
            // Each pair replaces every "{name}" in the route with the value's toString, in list
            // order and without encoding; e.g. route "main/{tag}" with ("tag", "home") becomes
            // "main/home". A placeholder with no matching pair stays in the route as written, and
            // a pair whose name appears nowhere changes nothing.
            val list = args.toList()
            var route = dest.route
            for (arg in list) {
                route = route.replace("{" + arg.first + "}", arg.second.toString())
            }
            // With a builder the route and builder go to navController.k; otherwise A_2.l is
            // called with the route, null and 6.
            if (builder != null) {
                navController.k(route, builder)
            } else {
                A_2.l(navController, route, null, 6)
            }
        }

        /**
         * Fills the "{tag}" placeholder of dest with tag through navigateWithArgs.
         */
        @JvmStatic
        fun navigateWithTag(navController: A_2, dest: TabDestination, tag: String, builder: ((Any?) -> Any?)?) {
            navigateWithArgs(navController, dest, arrayOf(Pair("tag", tag)), builder)
        }

        /**
         * Same as navigateWithTag for Destinations.payRoute, always without a builder.
         */
        @JvmStatic
        fun navigateToTag(navController: A_2, tag: String) {
            navigateWithTag(navController, Destinations.payRoute, tag, null)
        }

        /**
         * Navigates to dest with a "{url}" argument, or to a fallback route when url is null or
         * empty.
         */
        @JvmStatic
        fun navigateToRoute(navController: A_2, dest: Destination, url: String?) {
            if (!url.isNullOrEmpty()) {
                // URLEncoder form-encodes the url in UTF-8, turning characters such as "/", "?"
                // and "&" into percent escapes and a space into "+", so the whole url fits one
                // route segment; e.g. "a b/c" becomes "a+b%2Fc".
                navigateWithArgs(navController, dest, arrayOf(Pair("url", URLEncoder.encode(url, "UTF-8"))), null)
            } else if (dest is BottomPageDestination) {
                A_2.l(navController, "BottomPageNotfound", null, 6)
            } else {
                A_2.l(navController, "notfound", null, 6)
            }
        }

        /**
         * Calls navController.n with the hash of the "forgotPassword/{from}" route and false
         * twice; navController.b() follows only when n returns true.
         */
        @JvmStatic
        fun popToForgotPassword(navController: A_2) {
            if (navController.n(androidx.navigation.NavDestination.createRoute("forgotPassword/{from}").hashCode(), false, false)) {
                navController.b()
            }
        }

        /** Reads a count followed by that many ints. */
        @JvmStatic
        fun readVersion(stream: InputStream): M9.a_2 {
            // DataInputStream reads big-endian ints; e.g. the ints 2, 7, 9 in the stream give [7,
            // 9]. A count of zero or less gives an empty range and so no values, and a stream that
            // ends early throws EOFException. The stream is not closed here.
            val input = DataInputStream(stream)
            val values = (1..input.readInt()).map { input.readInt() }.toIntArray()
            return M9.a_2(*values)
        }

        /**
         * Sets every negative entry of tensor.c to zero in place; zero, positive and NaN entries
         * stay, since NaN < 0f is false.
         */
        @JvmStatic
        fun relu(tensor: a_2) {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val data = tensor.c
                for (i in data.indices) {
                    if (data[i] < 0f) {
                        data[i] = 0f
                    }
                }
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
            }
        }

        /**
         * Removes scope from whatever addValue stored under key and drops the key when nothing is
         * left; the result tells whether scope was removed.
         */
        @JvmStatic
        fun removeScope(map: G_2, key: Any?, scope: Any?): Boolean {
            // A null from map.g(key) means no entry, so false is returned without touching the
            // map.
            val value = map.g(key) ?: return false
            // For a H_2 set, the key is removed with map.k only when value.k(scope) returned true
            // and value.g() then holds; the k result is returned either way.
            if (value is H_2) {
                val removed = value.k(scope)
                if (removed && value.g()) {
                    map.k(key)
                }
                return removed
            }
            // A single stored value is matched with ==, so equals decides; on a match the key is
            // removed.
            if (value == scope) {
                map.k(key)
                return true
            }
            return false
        }

        /** Removes the scope from every entry and drops entries left empty. */
        @JvmStatic
        fun removeValue(map: G_2, scope: Any?) {
            // Walks map.a as longs of eight control bytes, indexes 0 to size - 2; byte j of long i
            // belongs to the value at map.c[(i shl 3) + j], and only slots whose byte is below 128
            // are visited.
            val metadata = map.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // The test with 0x8080808080808080 skips a whole long when every one of its
                    // eight bytes has its top bit set and its lowest bit clear, so such a long
                    // costs one comparison.
                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                        // count is 8 for each long before the last scanned one; at i == lastIndex,
                        // (i - lastIndex) is 0, its inv is -1 and ushr 31 gives 1, so only 7 bytes
                        // are read. For smaller i the difference is negative, its inv is
                        // non-negative and the shift gives 0.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((0xffL and slot) < 128L) {
                                val index = (i shl 3) + j
                                val value = map.c[index]
                                // In a H_2 the scope is removed and the slot freed with map.l when
                                // value.g() then holds; a single value frees its slot only when it
                                // is the same object as scope (===).
                                val remove = if (value is H_2) {
                                    value.k(scope)
                                    value.g()
                                } else {
                                    value === scope
                                }
                                if (remove) {
                                    map.l(index)
                                }
                            }
                            // Brings the next control byte into the low eight bits, the only bits
                            // tested.
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (i == lastIndex) {
                        return
                    }
                    i++
                }
            }
        }

        /**
         * Draws cell `index` of an otpLength-cell code field for the current text. The arguments
         * are folded into dirty and dirty1, three bits each in argument order starting at bit 1
         * (index in bits 1-3, otpLength in 4-6, and cellBackground, isPassword and passwordChar in
         * dirty1): a group that is zero in changed is filled with 4 or 2 from a composer call on
         * that value, and a non-zero group is kept as given.
         */
        @JvmStatic
        fun renderTextField(
            index: Int,
            otpLength: Int,
            text: String,
            textColor: Long,
            focusedColor: Long,
            unfocusedColor: Long,
            fontSize: Long,
            cellSize: Float,
            cornerRadius: Float,
            cellStyle: Int,
            cellBackground: Long,
            isPassword: Boolean,
            passwordChar: String,
            composer: o_2,
            changed: Int,
            changed1: Int
        ) {
            composer.d0(-77020458)
            var dirty = if ((changed and 0xe) == 0) (if (composer.d(index)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(otpLength)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(text)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(textColor)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.e(focusedColor)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.e(unfocusedColor)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.e(fontSize)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.c(cellSize)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.c(cornerRadius)) 67108864 else 33554432)
            }
            if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.d(cellStyle)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (composer.e(cellBackground)) 4 else 2) else changed1
            if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.g(isPassword)) 32 else 16)
            }
            if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.f(passwordChar)) 256 else 128)
            }
            // The drawing branch is passed over only when every masked group of dirty and dirty1
            // equals the fixed pattern and composer.E() holds, in which case composer.V() runs;
            // otherwise the cell is built again.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db) == 146 && composer.E()) {
                composer.V()
            } else {
                // Example with otpLength 6: for text "123" cell 3 gets focusedColor and every
                // other cell unfocusedColor; for the full text "123456", cell 5, the last, keeps
                // focusedColor because index == text.length cannot hold for any cell. For an empty
                // text cell 0 gets it.
                val borderColor = if (index != text.length && (index != otpLength - 1 || text.length != otpLength)) unfocusedColor else focusedColor
                // Cells past the text are empty; filled cells show passwordChar when isPassword is
                // set, otherwise their own character, so a masked code shows one passwordChar per
                // filled cell.
                var cellText = if (index >= text.length) {
                    ""
                } else if (isPassword) {
                    passwordChar
                } else {
                    text[index].toString()
                }
                // The cell waiting for the next digit shows the blinking cursor instead of text.
                if (o0.r_2.d(borderColor, focusedColor) && text.length != otpLength) {
                    cellText = ""
                }
                // Unlike borderColor, filledColor marks every cell that already holds a character,
                // e.g. cells 0 to 2 for "123"; it feeds the border of cellStyle 2.
                val filledColor = if (text.length > index) focusedColor else unfocusedColor
                val shape = x_2.b
                val modifier = h0.m_2.b
                // cellStyle 2 passes cellSize and 1.6 times cellSize, e.g. 40 and 64, to o0_2.k
                // and adds a border built from filledColor and cornerRadius; every other style
                // passes cellSize alone to o0_2.m. Both end with cellBackground.
                val cellModifier = if (cellStyle == 2) {
                    val sized = o0_2.k(modifier, cellSize, 1.6f * cellSize)
                    val roundedShape = I.e_2.a(cornerRadius)
                    val brush = M_2(filledColor)
                    q_2.d(l0.h.a(D.b_2.s(sized.c(z.x_2(1f, brush, roundedShape)), 0f, 0f, 0f, 4f, 7), I.e_2.a(cornerRadius)), cellBackground, shape)
                } else {
                    q_2.d(o0_2.m(modifier, cellSize), cellBackground, shape)
                }
                val alignment = h0.c_2.m
                val measurePolicy = y_2.a(D.l.e, alignment, composer, 54)
                val compositeKeyHash = T.p_2.u(composer)
                val localMap = composer.l()
                val materialized = h0.a_2.d(composer, modifier)
                val factory: B_2 = i_2.b
                // The box node is created with factory or reused depending on composer.D(); the
                // measure policy, local map and modifier are then written, and the key hash only
                // when the node is new or the stored hash differs.
                composer.f0()
                if (composer.D()) {
                    composer.k(factory)
                } else {
                    composer.p0()
                }
                T.p_2.H(composer, i_2.e, measurePolicy)
                T.p_2.H(composer, i_2.d, localMap)
                val setCompositeKeyHash = i_2.f
                if (composer.D() || composer.P() != compositeKeyHash) {
                    m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                T.p_2.H(composer, i_2.c, materialized)
                // cursorAlpha is read only for an empty cell, which then shows AppColors.cursor
                // scaled by that alpha and uses l0_2.y(48) as its size in place of fontSize;
                // filled cells use textColor and fontSize.
                val cursorAlpha = y.d_2.d(y.d_2.k("", composer, 0), 1f, y.d_2.j(y.d_2.m(500, 2, y.A_2.c), 2, 4), "", composer, 29112, 0)
                val color = if (cellText == "") o0.r_2.c(AppColors.cursor, (cursorAlpha.d.value as Number).toFloat()) else textColor
                val textModifier = o0_2.n(cellModifier)
                val baseStyle = Q_2.a(Q_2.d, 0L, 0L, null, null, 0L, 0L, z_2(), d1.i_2(d1.f_2.b, 0, 0), 15204351)
                val weight = W0.z_2.f
                val lineHeight = l0_2.y(24)
                val textStyle = Q_2.a(baseStyle, 0L, 0L, weight, null, l0_2.x(0.5), lineHeight, null, null, 16646011)
                v0_2.b(cellText, textModifier, color, if (cellText == "") l0_2.y(48) else fontSize, null, null, null, 0L, null, d1.k(3), 0L, 0,
                    false, 0, 0, null, textStyle, composer, 0, 0, 65008)
                composer.b0(-270096804)
                // cellStyle 1 adds two more children after the text, one from a 2f modifier and
                // one filled with textColor and sized from 1f and cellSize; other styles add none.
                if (cellStyle == 1) {
                    D.b_2.e(composer, o0_2.e(modifier, 2f))
                    D.r_2.a(o0_2.m(o0_2.e(q_2.d(modifier, textColor, shape), 1f), cellSize), composer, 0)
                }
                composer.p(false)
                composer.p(true)
            }
            // When composer.t() returns a scope, its d gets an OtpCellRestart holding every
            // argument, changed and changed1 included.
            val scope = composer.t()
            if (scope != null) {
                scope.d = OtpCellRestart(index, otpLength, text, textColor, focusedColor, unfocusedColor, fontSize, cellSize, cornerRadius,
                    cellStyle, cellBackground, isPassword, passwordChar, changed, changed1)
            }
        }

        /**
         * Identification screen shown before an account is deleted. It takes a
         * DeleteAccountIdentificationViewModel from the current ViewModelStoreOwner, remembers the
         * flags for its pickers and dialogs, lays out a top bar, a type selector, a birthday field
         * for the BIRTHDAY type, a submit button and a link row, then shows whichever dialogs
         * their flags request and starts two effects.
         */
        @JvmStatic
        fun DeleteAccountContent(
            coordinator: DeleteAccountCoordinator,
            model: DeleteAccountIdentificationViewModel?,
            composer: o_2,
            changed: Int
        ) {
            composer.d0(1937225268)
            composer.c0(1890788296)
            // Without a ViewModelStoreOwner in scope the screen cannot get its view model and
            // throws IllegalStateException.
            val owner = f2.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = Na.d_2.u(owner, composer)
            composer.c0(1729797275)
            // An owner of type androidx.lifecycle.j_2 supplies its default creation extras; any
            // other owner uses e2.a_2.b.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else e2.a_2.b
            val viewModel = f3.g_2.S(DeleteAccountIdentificationViewModel::class.java, owner, scope, extras, composer)
            composer.p(false)
            composer.p(false)
            val identificationViewModel = viewModel as DeleteAccountIdentificationViewModel
            val context = composer.j(LocalContext) as Context
            val birthday = e0.l.c(arrayOf<Any?>(), StateInitializer(4), composer, 56) as X_2<Any?>
            composer.b0(-596954247)
            // Each remembered value below is created once: while the stored slot still equals
            // T.j_2.a a new value is made and stored with composer.m0, and later runs get the
            // stored one back. The values are read in this fixed order on every run.
            var focus = composer.P()
            val empty = T.j_2.a
            if (focus == empty) {
                focus = m0.v_2()
                composer.m0(focus)
            }
            val focusRequester = focus as m0.v_2
            var typeState = l2.a_2.e(composer, false, -596951340)
            if (typeState == empty) {
                // The type starts as BIRTHDAY, so the birthday field shows on first display, while
                // errorState starts as null, so no error dialog shows until an error is set.
                typeState = T.p_2.z(IdentificationType.BIRTHDAY)
                composer.m0(typeState)
            }
            val selectedType = typeState as X_2<Any?>
            var focusTriggerState = l2.a_2.e(composer, false, -596948834)
            if (focusTriggerState == empty) {
                focusTriggerState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(focusTriggerState)
            }
            val focusTrigger = focusTriggerState as X_2<Any?>
            var verifiedState = l2.a_2.e(composer, false, -596946626)
            if (verifiedState == empty) {
                verifiedState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(verifiedState)
            }
            val isVerified = verifiedState as X_2<Any?>
            var networkErrorState = l2.a_2.e(composer, false, -596944610)
            if (networkErrorState == empty) {
                networkErrorState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(networkErrorState)
            }
            val showNetworkError = networkErrorState as X_2<Any?>
            var errorState = l2.a_2.e(composer, false, -596941911)
            if (errorState == empty) {
                errorState = T.p_2.z(null)
                composer.m0(errorState)
            }
            val error = errorState as X_2<Any?>
            composer.p(false)
            // The type picker offers a single entry, BIRTHDAY with an empty label.
            val items = Na.m_2.C(SelectorItem("", IdentificationType.BIRTHDAY))
            composer.b0(-596933570)
            var typePickerState = composer.P()
            if (typePickerState == empty) {
                typePickerState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(typePickerState)
            }
            val showTypePicker = typePickerState as X_2<Any?>
            var datePickerState = l2.a_2.e(composer, false, -596931394)
            if (datePickerState == empty) {
                datePickerState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(datePickerState)
            }
            val showDatePicker = datePickerState as X_2<Any?>
            var messageShownState = l2.a_2.e(composer, false, -596929346)
            if (messageShownState == empty) {
                messageShownState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(messageShownState)
            }
            val showMessage = messageShownState as X_2<Any?>
            var messageState = l2.a_2.e(composer, false, -596927237)
            if (messageState == empty) {
                messageState = T.p_2.z("")
                composer.m0(messageState)
            }
            val message = messageState as X_2<Any?>
            composer.p(false)
            // The isLoading value read through T.p_2.o goes to Na.d_2.d together with the top bar
            // colour.
            val loading = T.p_2.o(identificationViewModel.isLoading, composer).value as Boolean
            val topBarBackground = o0.r_2.d
            Na.d_2.d(loading, topBarBackground, null, composer, 48)
            val modifier = h0.m_2.b
            val fillMaxSize = o0_2.c
            val shape = x_2.b
            val pageModifier = q_2.d(fillMaxSize, AppColors.pageBackground, shape)
            val alignment = h0.c_2.m
            val columnPolicy = y_2.a(D.l.c, alignment, composer, 48)
            val compositeKeyHash = T.p_2.u(composer)
            val localMap = composer.l()
            val materialized = h0.a_2.d(composer, pageModifier)
            val factory: B_2 = i_2.b
            composer.f0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i_2.e
            T.p_2.H(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = i_2.d
            T.p_2.H(composer, setLocalMap, localMap)
            val setCompositeKeyHash = i_2.f
            if (composer.D() || composer.P() != compositeKeyHash) {
                m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = i_2.c
            T.p_2.H(composer, setModifier, materialized)
            val title = M3.n_2.L(2131886586, composer)
            val titleSize = l0_2.y(16)
            val bold = W0.z_2.i
            val textPrimary = AppColors.textPrimary
            // The top bar's back icon runs CoordinatorAction case 3 on the coordinator; the link
            // further down uses case 1 and the call at the end case 2.
            CenteredTopBar.BackTopBar(topBarBackground, 2131231001, title, Q_2(textPrimary, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208),
                CoordinatorAction(coordinator, 3), composer, 6, 0)
            D.b_2.e(composer, o0_2.e(modifier, 60f))
            val horizontalPadding = 24f
            val contentModifier = D.b_2.q(fillMaxSize, horizontalPadding, 0f, 2)
            val contentPolicy = y_2.a(D.i_2(horizontalPadding), alignment, composer, 54)
            val contentKeyHash = T.p_2.u(composer)
            val contentLocalMap = composer.l()
            val contentMaterialized = h0.a_2.d(composer, contentModifier)
            composer.f0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            T.p_2.H(composer, setMeasurePolicy, contentPolicy)
            T.p_2.H(composer, setLocalMap, contentLocalMap)
            if (composer.D() || composer.P() != contentKeyHash) {
                m1.c_2.m(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
            }
            T.p_2.H(composer, setModifier, contentMaterialized)
            val labelModifier = o0_2.c(modifier, 1f)
            val label = M3.n_2.L(2131886588, composer)
            val labelSize = l0_2.y(14)
            val medium = W0.z_2.f
            v0_2.b(label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q_2(textPrimary, labelSize, medium, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer, 48, 0, 65532)
            val selectorModifier = o0_2.c(modifier, 1f)
            val fieldHeight = 42f
            val heightModifier = o0_2.e(modifier, fieldHeight)
            val smallPadding = 10f
            val paddedModifier = D.b_2.q(heightModifier, 0f, smallPadding, 1)
            val fieldBackground = AppColors.fieldBackground
            // When type or its label is null the selector text falls back to string 2131886503;
            // the style switches to AppColors.textHint only when type itself is null, otherwise
            // AppColors.textDark.
            val type = selectedType.value as IdentificationType?
            val typeLabel = type?.label
            composer.b0(-936237567)
            val selectorText = typeLabel ?: M3.n_2.L(2131886503, composer)
            composer.p(false)
            val selectorStyle = if (selectedType.value as IdentificationType? == null) {
                Q_2(AppColors.textHint, l0_2.y(16), W0.z_2.g, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v())
            } else {
                Q_2(AppColors.textDark, l0_2.y(16), W0.z_2.g, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v())
            }
            composer.b0(-936218549)
            var openTypePicker = composer.P()
            if (openTypePicker == empty) {
                openTypePicker = StateAction(showTypePicker, 6)
                composer.m0(openTypePicker)
            }
            val onSelectorClick = openTypePicker as StateAction
            composer.p(false)
            l0_2.i(selectorModifier, paddedModifier, fieldBackground, selectorText, selectorStyle, null, S3.l.N(false, onSelectorClick, composer, 1),
                composer, 438, 32)
            val currentType = selectedType.value as IdentificationType?
            composer.b0(-936212912)
            if (currentType != null) {
                composer.b0(-936212213)
                // Only BIRTHDAY adds an input here, a date field showing the stored birthday, or a
                // placeholder in AppColors.textHint while it is empty; EMAIL, TRANSACTION_PASSWORD
                // and NAME add nothing to this column.
                when (currentType) {
                    IdentificationType.BIRTHDAY -> {
                        val dateModifier = o0_2.c(modifier, 1f)
                        val datePadding = D.b_2.q(o0_2.e(modifier, fieldHeight), 0f, smallPadding, 1)
                        val birthdayValue = (birthday.value as String).takeIf { it.isNotEmpty() }
                        composer.b0(-520043132)
                        val dateText = birthdayValue ?: M3.n_2.L(2131886313, composer)
                        composer.p(false)
                        val dateSize = l0_2.y(16)
                        val dateWeight = W0.z_2.g
                        val dateColor = if ((birthday.value as String).length == 0) AppColors.textHint else AppColors.textDark
                        val dateStyle = Q_2(dateColor, dateSize, dateWeight, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v())
                        composer.b0(-520027051)
                        var openDatePicker = composer.P()
                        if (openDatePicker == empty) {
                            openDatePicker = StateAction(showDatePicker, 7)
                            composer.m0(openDatePicker)
                        }
                        val onDateClick = openDatePicker as StateAction
                        composer.p(false)
                        l0_2.j(dateModifier, datePadding, fieldBackground, dateText, dateStyle, null, onDateClick, composer, 1573302, 32)
                    }
                    IdentificationType.EMAIL, IdentificationType.TRANSACTION_PASSWORD, IdentificationType.NAME -> {
                    }
                }
                composer.p(false)
            }
            composer.p(false)
            D.b_2.e(composer, o0_2.e(modifier, 20f))
            val buttonModifier = o0_2.e(o0_2.c(modifier, 1f), 49f)
            val elevation = O2.f_2.C(composer)
            val buttonShape = I.e_2.a(30f)
            val buttonColors = s_2.a(AppColors.buttonBackground, composer)
            val buttonVerticalPadding = 12f
            val contentPadding = f0_2(smallPadding, buttonVerticalPadding, smallPadding, buttonVerticalPadding)
            // The submit button gets a SubmitIdentificationAction with the view model and the
            // selected type, birthday and error states, passed through S3.l.N with false.
            Z_2.b(S3.l.N(false, SubmitIdentificationAction(identificationViewModel, selectedType, birthday, error, 0), composer, 1), buttonModifier,
                false, buttonShape, buttonColors, elevation, null, contentPadding, null, DeleteAccountComposables.lambdaOne, composer,
                817889328, 324)
            val rowModifier = q_2.d(modifier, o0.r_2.g, shape)
            val rowPolicy = j0_2.a(D.l.e, h0.c_2.j, composer, 6)
            val rowKeyHash = T.p_2.u(composer)
            val rowLocalMap = composer.l()
            val rowMaterialized = h0.a_2.d(composer, rowModifier)
            composer.f0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            T.p_2.H(composer, setMeasurePolicy, rowPolicy)
            T.p_2.H(composer, setLocalMap, rowLocalMap)
            if (composer.D() || composer.P() != rowKeyHash) {
                m1.c_2.m(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
            }
            T.p_2.H(composer, setModifier, rowMaterialized)
            val hintModifier = o0_2.p(modifier)
            val hint = M3.n_2.L(2131886587, composer)
            val hintSize = l0_2.y(16)
            v0_2.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q_2(AppColors.textMuted, hintSize, medium, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer, 48, 0, 65532)
            D.b_2.e(composer, o0_2.m(modifier, 4f))
            val linkModifier = q_2.i(o0_2.p(modifier), false, null, CoordinatorAction(coordinator, 1), 7)
            val link = M3.n_2.L(2131886585, composer)
            val linkSize = l0_2.y(16)
            v0_2.b(link, linkModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q_2(AppColors.link, linkSize, medium, null, 0L, 0, 0L, null, null, 16777208).d(a.a_2.v()), composer, 0, 0, 65532)
            composer.p(true)
            composer.p(true)
            composer.b0(-1862984652)
            // The dialogs follow their flags in this order: network error, current error, type
            // picker, date picker and plain message. Each dismiss action is a StateAction on its
            // own flag with its own case number, remembered once.
            if (showNetworkError.value as Boolean) {
                val networkErrorText = M3.n_2.L(2131886114, composer)
                composer.b0(-1862979654)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showNetworkError, 2)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                Na.d_2.a(null, networkErrorText, null, null, onDismiss, null, composer, 24576, 45)
            }
            composer.p(false)
            composer.p(true)
            val currentError = error.value as IdentificationError?
            composer.b0(-596711515)
            if (currentError != null) {
                // The error dialog shows currentError.message, and ErrorDialogConfirm receives the
                // coordinator, the error itself and the verified, focus-trigger and error states.
                Na.d_2.a(null, currentError.message, null, null, ErrorDialogConfirm(coordinator, currentError, isVerified, focusTrigger, error), null,
                    composer, 0, 45)
            }
            composer.p(false)
            composer.b0(-596699009)
            if (showTypePicker.value as Boolean) {
                composer.b0(-596667002)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showTypePicker, 3)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                composer.b0(-596694482)
                // The select actions of both pickers are rebuilt whenever composer.f(birthday) is
                // true or none is stored yet; TypeSelectedAction also gets the focus requester,
                // the focus trigger and the flags of both pickers.
                val birthdayChanged = composer.f(birthday)
                var select = composer.P()
                if (birthdayChanged || select == empty) {
                    select = TypeSelectedAction(focusRequester, selectedType, focusTrigger, birthday, showDatePicker, showTypePicker, 1)
                    composer.m0(select)
                }
                val onSelect = select as TypeSelectedAction
                composer.p(false)
                l0_2.h(items, onDismiss, onSelect, composer, 48)
            }
            composer.p(false)
            composer.b0(-596663303)
            if (showDatePicker.value as Boolean) {
                // The date picker opens at the stored birthday when DateUtils parses it with
                // "yyyy-MM-dd"; a result of -1 gives null as the initial value.
                val millis = DateUtils.parseMillis(birthday.value as String, "yyyy-MM-dd")
                val initialMillis = millis.takeIf { it != -1L }
                composer.b0(-596655335)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showDatePicker, 4)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                composer.b0(-596652128)
                val birthdayChanged = composer.f(birthday)
                var select = composer.P()
                if (birthdayChanged || select == empty) {
                    select = BirthdaySelectedAction(birthday, showDatePicker, 0)
                    composer.m0(select)
                }
                val onSelect = select as BirthdaySelectedAction
                composer.p(false)
                l0_2.k(null, initialMillis, onDismiss, onSelect, composer, 384)
            }
            composer.p(false)
            composer.b0(-596641198)
            if (showMessage.value as Boolean) {
                val messageText = message.value as String
                composer.b0(-596637835)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showMessage, 5)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                Na.d_2.a(null, messageText, null, null, onDismiss, null, composer, 24576, 45)
            }
            composer.p(false)
            // The type effect is keyed by the focus trigger's value, so T.p_2.f gets a new key
            // each time that flag flips; the result effect is keyed by Unit, a key that never
            // changes.
            val focusKey = focusTrigger.value as Boolean
            composer.b0(-596634046)
            val birthdayChanged = composer.f(birthday)
            var focusEffect = composer.P()
            if (birthdayChanged || focusEffect == empty) {
                focusEffect = IdentificationTypeEffect(focusRequester, focusTrigger, birthday, selectedType, showDatePicker, null)
                composer.m0(focusEffect)
            }
            val typeEffect = focusEffect as IdentificationTypeEffect
            composer.p(false)
            T.p_2.f(composer, typeEffect, focusKey)
            T.p_2.f(composer, IdentificationResultEffect(identificationViewModel, coordinator, context, isVerified, error, showMessage, message, null), Unit)
            Na.m_2.a(false, CoordinatorAction(coordinator, 2), composer, 0)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ScreenRestart(changed, 3, coordinator, identificationViewModel)
            }
        }

        /**
         * sRGB decoding: values up to 0.04045 are divided by 12.92, e.g. 0.04 gives about 0.0031;
         * larger values give ((v + 0.055) / 1.055) raised to 2.4, e.g. 0.5 gives about 0.214.
         */
        @JvmStatic
        fun srgbToLinear(value: Float): Float {
            return if (value <= 0.04045f) value / 12.92f else Math.pow(((value + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        /**
         * Row-wise softmax on a [rows, cols] tensor, in place: each value becomes exp(x - max)
         * divided by the sum of those values over its row.
         */
        @JvmStatic
        fun softmax(tensor: a_2) {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val shape = tensor.a
                val rows = shape[0]
                val cols = shape[1]
                val data = tensor.c
                for (row in 0 until rows) {
                    val start = row * cols
                    val end = start + cols
                    // Subtracting the row maximum keeps every exponent at zero or below, so exp
                    // cannot overflow, and a constant shift cancels out in the division. Example
                    // row [1, 2, 3]: max 3, exps about [0.135, 0.368, 1.0], sum 1.503, output
                    // about [0.090, 0.245, 0.665].
                    var max = Float.MIN_VALUE
                    for (i in start until end) {
                        val value = data[i]
                        if (value > max) {
                            max = value
                        }
                    }
                    var sum = 0f
                    for (i in start until end) {
                        data[i] = Math.exp((data[i] - max).toDouble()).toFloat()
                        sum += data[i]
                    }
                    for (i in start until end) {
                        data[i] /= sum
                    }
                }
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
            }
        }

        /**
         * Login step that asks for the account: it remembers the focus requester, the account
         * text, the field colour and the flags of its dialogs, lays out a top bar, heading, input
         * field and button, shows the dialogs their flags request and starts three effects.
         */
        @JvmStatic
        fun LoginScreen(loginViewModel: LoginViewModel, loginNavController: A_2, composer: o_2, changed: Int) {
            composer.d0(-128871144)
            // focusManager is read with composer.j(n0_2.i) and handed to the keyboard action of
            // the input.
            val focusManager = composer.j(n0_2.i) as m0.n_2
            val initialAccount = loginViewModel.phoneNumber
            composer.b0(-2006258141)
            var focus = composer.P()
            val empty = T.j_2.a
            if (focus == empty) {
                focus = m0.v_2()
                composer.m0(focus)
            }
            val focusRequester = focus as m0.v_2
            var accountState = l2.a_2.e(composer, false, -2006256268)
            if (accountState == empty) {
                // The account text is seeded from loginViewModel.phoneNumber only when the state
                // is first created; later runs keep the stored text.
                accountState = T.p_2.z(initialAccount)
                composer.m0(accountState)
            }
            val account = accountState as X_2<Any?>
            var colorState = l2.a_2.e(composer, false, -2006253423)
            if (colorState == empty) {
                val fieldBackground = AppColors.fieldBackground
                // fieldColor stores an o0.r_2 of AppColors.fieldBackground; the input reads its a
                // field, and AccountChangeEffect receives the whole state.
                colorState = T.p_2.z(o0.r_2(fieldBackground))
                composer.m0(colorState)
            }
            val fieldColor = colorState as X_2<Any?>
            var clearIconState = l2.a_2.e(composer, false, -2006250904)
            if (clearIconState == empty) {
                clearIconState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(clearIconState)
            }
            val showClearIcon = clearIconState as X_2<Any?>
            var inputErrorState = l2.a_2.e(composer, false, -2006248408)
            if (inputErrorState == empty) {
                inputErrorState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(inputErrorState)
            }
            val showInputError = inputErrorState as X_2<Any?>
            var networkErrorState = l2.a_2.e(composer, false, -2006246296)
            if (networkErrorState == empty) {
                networkErrorState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(networkErrorState)
            }
            val showNetworkError = networkErrorState as X_2<Any?>
            var messageShownState = l2.a_2.e(composer, false, -2006244248)
            if (messageShownState == empty) {
                messageShownState = T.p_2.z(java.lang.Boolean.FALSE)
                composer.m0(messageShownState)
            }
            val showMessage = messageShownState as X_2<Any?>
            var messageState = l2.a_2.e(composer, false, -2006242139)
            if (messageState == empty) {
                messageState = T.p_2.z("")
                composer.m0(messageState)
            }
            val message = messageState as X_2<Any?>
            composer.p(false)
            val modifier = h0.m_2.b
            val fillMaxSize = o0_2.c
            val pageModifier = q_2.d(fillMaxSize, AppColors.pageBackground, x_2.b)
            val alignment = h0.c_2.m
            val columnPolicy = y_2.a(D.l.c, alignment, composer, 48)
            val compositeKeyHash = T.p_2.u(composer)
            val localMap = composer.l()
            val materialized = h0.a_2.d(composer, pageModifier)
            val factory: B_2 = i_2.b
            composer.f0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = i_2.e
            T.p_2.H(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = i_2.d
            T.p_2.H(composer, setLocalMap, localMap)
            val setCompositeKeyHash = i_2.f
            if (composer.D() || composer.P() != compositeKeyHash) {
                m1.c_2.m(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = i_2.c
            T.p_2.H(composer, setModifier, materialized)
            val title = M3.n_2.L(2131886295, composer)
            val titleSize = l0_2.y(16)
            val bold = W0.z_2.i
            val textPrimary = AppColors.textPrimary
            val titleStyle = Q_2(textPrimary, titleSize, bold, null, 0L, 0, 0L, null, null, 16777208)
            CenteredTopBar.BackTopBar(o0.r_2.d, 2131231001, title, titleStyle, NavAction(loginNavController, 6), composer, 6, 0)
            D.b_2.e(composer, o0_2.e(modifier, 60f))
            val horizontalPadding = 24f
            val contentModifier = D.b_2.q(fillMaxSize, horizontalPadding, 0f, 2)
            val contentPolicy = y_2.a(D.i_2(horizontalPadding), alignment, composer, 54)
            val contentKeyHash = T.p_2.u(composer)
            val contentLocalMap = composer.l()
            val contentMaterialized = h0.a_2.d(composer, contentModifier)
            composer.f0()
            if (composer.D()) {
                composer.k(factory)
            } else {
                composer.p0()
            }
            T.p_2.H(composer, setMeasurePolicy, contentPolicy)
            T.p_2.H(composer, setLocalMap, contentLocalMap)
            if (composer.D() || composer.P() != contentKeyHash) {
                m1.c_2.m(contentKeyHash, composer, contentKeyHash, setCompositeKeyHash)
            }
            T.p_2.H(composer, setModifier, contentMaterialized)
            val heading = M3.n_2.L(2131886294, composer)
            val headingSize = l0_2.y(18)
            val semiBold = W0.z_2.g
            v0_2.b(heading, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                Q_2(textPrimary, headingSize, semiBold, null, 0L, 0, 0L, null, null, 16777208), composer, 0, 0, 65534)
            D.b_2.e(composer, o0_2.e(modifier, 4f))
            // The clear icon is passed only while showClearIcon is true; AccountInputChange
            // receives the view model, that flag and the account state.
            a.a_2.f(o0_2.c(modifier, 1f), M3.n_2.L(2131886569, composer), textPrimary, account.value as String, AppColors.textDark,
                M3.n_2.L(2131886309, composer), AppColors.inputHint, (fieldColor.value as o0.r_2).a, null, null,
                Y_2(62, KeyboardDoneAction(focusManager, 0)), focusRequester, if (showClearIcon.value as Boolean) LoginComposables.lambdaOne else null, null,
                AccountInputChange(loginViewModel, showClearIcon, account, 0), composer, 1597830, 48, 8960)
            val buttonModifier = o0_2.e(o0_2.c(modifier, 1f), 49f)
            val elevation = O2.f_2.C(composer)
            val buttonShape = I.e_2.a(30f)
            val buttonColors = s_2.a(AppColors.buttonBackground, composer)
            val buttonHorizontalPadding = 10f
            val buttonVerticalPadding = 12f
            val contentPadding = f0_2(buttonHorizontalPadding, buttonVerticalPadding, buttonHorizontalPadding, buttonVerticalPadding)
            // isLoading() is read during this run and wrapped with loginClick in SkippableClick,
            // so the button works with the value from the latest run.
            val loading = loginViewModel.isLoading()
            val loginClick = LoginAction(loginViewModel, account, showInputError, 7, false)
            Z_2.b(SkippableClick(loginClick, loading), buttonModifier, false, buttonShape, buttonColors, elevation, null, contentPadding, null,
                LoginComposables.lambdaTwo, composer, 817889328, 324)
            composer.p(true)
            composer.p(true)
            composer.b0(-2006078041)
            // The input-error, network-error and message dialogs use StateAction cases 17, 18 and
            // 19 on their own flags as dismiss actions.
            if (showInputError.value as Boolean) {
                val inputErrorText = M3.n_2.L(2131886111, composer)
                composer.b0(-2006072787)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showInputError, 17)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                Na.d_2.a(null, inputErrorText, null, null, onDismiss, null, composer, 24576, 45)
            }
            composer.p(false)
            composer.b0(-2006069656)
            if (showNetworkError.value as Boolean) {
                val networkErrorText = M3.n_2.L(2131886121, composer)
                composer.b0(-2006064991)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showNetworkError, 18)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                Na.d_2.a(null, networkErrorText, null, null, onDismiss, null, composer, 24576, 45)
            }
            composer.p(false)
            composer.b0(-2006062278)
            if (showMessage.value as Boolean) {
                val messageText = message.value as String
                composer.b0(-2006058977)
                var dismiss = composer.P()
                if (dismiss == empty) {
                    dismiss = StateAction(showMessage, 19)
                    composer.m0(dismiss)
                }
                val onDismiss = dismiss as StateAction
                composer.p(false)
                Na.d_2.a(null, messageText, null, null, onDismiss, null, composer, 24576, 45)
            }
            composer.p(false)
            val accountValue = account.value as String
            // AccountChangeEffect is keyed by the account text, so every edit gives a new key;
            // LoginResultEffect and the remembered FocusRequestEffect are keyed by Unit.
            T.p_2.f(composer, AccountChangeEffect(loginViewModel, account, fieldColor, null), accountValue)
            T.p_2.f(composer, LoginResultEffect(loginViewModel, loginNavController, showNetworkError, showMessage, message, null), Unit)
            composer.b0(-2005991069)
            var focusEffect = composer.P()
            if (focusEffect == empty) {
                focusEffect = FocusRequestEffect(focusRequester, null)
                composer.m0(focusEffect)
            }
            val requestFocus = focusEffect as FocusRequestEffect
            composer.p(false)
            T.p_2.f(composer, requestFocus, Unit)
            // Runs NavAction case 7 on the login controller, while the top bar's back icon uses
            // case 6.
            Na.m_2.a(false, NavAction(loginNavController, 7), composer, 0)
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = LoginScreenRestart(loginViewModel, loginNavController, changed, 1)
            }
        }

        /**
         * Maps the code from manager.d() to a status: 0 gives BiometricStatusAvailable, 11 gives
         * BiometricUnsetting, and every other code, listed or not, gives BiometricStatusError.
         * Both SDK branches make the same call.
         */
        @JvmStatic
        fun getBiometricStatus(con: Context): BiometricStatus {
            val manager = e0.g_2(O5.b_2(con, 2))
            val result: Int
            if (Build.VERSION.SDK_INT >= 30) {
                result = manager.d()
            } else {
                result = manager.d()
            }
            return when (result) {
                -2 -> BiometricStatus.BiometricStatusError
                -1 -> BiometricStatus.BiometricStatusError
                0 -> BiometricStatus.BiometricStatusAvailable
                1 -> BiometricStatus.BiometricStatusError
                11 -> BiometricStatus.BiometricUnsetting
                12 -> BiometricStatus.BiometricStatusError
                15 -> BiometricStatus.BiometricStatusError
                else -> BiometricStatus.BiometricStatusError
            }
        }

        /**
         * Packs first into the high 32 bits and second into the low 32; masking second stops a
         * negative value from filling the high half, e.g. packInts(1, -1) is 0x00000001FFFFFFFF.
         */
        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        /** Reads the whole stream, growing the buffers up to the largest possible array. */
        @JvmStatic
        @Throws(IOException::class)
        fun toByteArray(input: com.google.firebase.messaging.d_2): ByteArray {
            // buffers holds every chunk in the order read, for combineBuffers to join.
            val buffers = ArrayDeque<ByteArray>(20)
            // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes, within the
            // 8192 cap.
            var bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))
            var totalLength = 0
            // 2147483639 is Int.MAX_VALUE - 8, the largest total allowed here; each chunk is
            // filled completely before the next is made, so only the last one can be partly
            // filled.
            while (totalLength < 2147483639) {
                val chunkSize = Math.min(bufferSize, 2147483639 - totalLength)
                val buffer = ByteArray(chunkSize)
                buffers.add(buffer)
                var offset = 0
                while (offset < chunkSize) {
                    val read = input.read(buffer, offset, chunkSize - offset)
                    // At end of stream the chunks read so far are joined at the exact count; e.g.
                    // 300 bytes end inside the second chunk of 512, after 128 in the first.
                    if (read == -1) {
                        return combineBuffers(buffers, totalLength)
                    }
                    offset += read
                    totalLength += read
                }
                // Chunks grow four times while below 4096 and twice after: 128, 512, 2048, 8192,
                // 16384 and so on, with the long product clamped into the int range before use.
                val nextSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
                bufferSize = if (nextSize > 2147483647L) {
                    Int.MAX_VALUE
                } else if (nextSize < -2147483648L) {
                    Int.MIN_VALUE
                } else {
                    nextSize.toInt()
                }
            }
            // Once the limit is filled, one more available byte means the data cannot fit in an
            // array, and OutOfMemoryError is thrown.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return combineBuffers(buffers, 2147483639)
        }

        /**
         * Inverse of srgbToLinear: values up to 0.0031308 are multiplied by 12.92, larger ones
         * give 1.055 * v^(1/2.4) - 0.055, so about 0.214 returns to about 0.5.
         */
        @JvmStatic
        fun linearToSrgb(value: Float): Float {
            return if (value <= 0.0031308f) {
                value * 12.92f
            } else {
                (Math.pow(value.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
            }
        }

        /** Turns a packed integer offset into a packed float offset. */
        @JvmStatic
        fun intOffsetToOffset(packed: Long): Long {
            // Each half is read as a signed int, converted to float and stored as raw bits in the
            // same place, e.g. ints (3, -5) become floats (3.0, -5.0); the toInt on the low half
            // restores the sign the mask had cleared.
            val x = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((packed and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL) or (x shl 32)
        }

        /**
         * Swaps rows and columns of a row-major [rows, cols] tensor into a new [cols, rows] one;
         * e.g. element (0, 2) of a 2x3 input, at index 2, lands at index 2 * 2 + 0 = 4 of the 3x2
         * result.
         */
        @JvmStatic
        fun transpose2D(tensor: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val shape = tensor.a
                val rows = shape[0]
                val cols = shape[1]
                val result = a_2(intArrayOf(cols, rows))
                val input = tensor.c
                val output = result.c
                for (i in 0 until rows) {
                    for (j in 0 until cols) {
                        output[j * rows + i] = input[i * cols + j]
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        /**
         * Code-entry field built from J.j_2.b, with value changes going through OtpValueChange and
         * cells drawn by OtpDecorationBox. Arguments are folded into dirty and dirty1 in three-bit
         * groups as in renderTextField, but several groups are set to fixed bits (0x1b0000,
         * 0x36000000, 6 and 0x6d80) instead of being checked.
         */
        @JvmStatic
        fun OtpTextField(
            text: String,
            modifier: h0.p_2,
            textColor: Long,
            unfocusedColor: Long,
            focusedColor: Long,
            cellBackground: Long,
            fontSize: Long,
            cellSize: Float,
            cornerRadius: Float,
            cellSpacing: Float,
            otpLength: Int,
            cellStyle: Int,
            enabled: Boolean,
            isPassword: Boolean,
            passwordChar: String,
            keyboardOptions: J.Z_2,
            onOtpTextChange: b9.k,
            composer: o_2,
            changed: Int,
            changed1: Int
        ) {
            composer.d0(588238043)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(text)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(textColor)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.e(unfocusedColor)) 2048 else 1024)
            }
            dirty = (if ((0xe000 and changed) == 0) dirty or (if (composer.e(focusedColor)) 16384 else 8192) else dirty) or 0x1b0000
            dirty = (if ((0x1c00000 and changed) == 0) dirty or (if (composer.c(cellSize)) 8388608 else 4194304) else dirty) or 0x36000000
            var dirty1 = changed1 or 6
            dirty1 = (if ((changed1 and 0x70) == 0) dirty1 or (if (!composer.d(cellStyle)) 16 else 32) else dirty1) or 0x6d80
            if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.f(keyboardOptions)) 131072 else 65536)
            }
            dirty1 = if ((changed1 and 0x380000) == 0) dirty1 or (if (composer.h(onOtpTextChange)) 1048576 else 524288) else dirty1
            var background = cellBackground
            var size = fontSize
            var corner = cornerRadius
            var spacing = cellSpacing
            var length = otpLength
            var isEnabled = enabled
            var password = isPassword
            val maskChar: String
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x2db6db) == 599186 && composer.E()) {
                composer.V()
                maskChar = passwordChar
            } else {
                composer.X()
                // Unless bit 0 of changed is set and composer.B() is false, the passed
                // cellBackground, fontSize, enabled, passwordChar, isPassword, cellSpacing,
                // otpLength and cornerRadius are replaced by fixed values: o0.r_2.g, l0_2.y(26),
                // enabled, an empty mask, no password, spacing 4, six cells and corner 4.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.V()
                    maskChar = passwordChar
                } else {
                    background = o0.r_2.g
                    size = l0_2.y(26)
                    isEnabled = true
                    maskChar = ""
                    password = false
                    spacing = 4f
                    length = 6
                    corner = 4f
                }
                composer.q()
                composer.b0(-1277989990)
                // The OtpValueChange made from the cell count and onOtpTextChange is remembered,
                // and rebuilt when either masked test on dirty1 matches or nothing is stored yet.
                val invalid = ((dirty1 and 0xe) == 4) or ((dirty1 and 0x380000) == 1048576)
                var valueChange = composer.P()
                if (invalid || valueChange == T.j_2.a) {
                    valueChange = OtpValueChange(length, 0, onOtpTextChange)
                    composer.m0(valueChange)
                }
                val onValueChange = valueChange as OtpValueChange
                composer.p(false)
                // The decoration box receives the values after the replacement above, so with the
                // fixed values it draws six cells spaced 4 apart.
                val decorationBox = b0.e_2.d(610314776,
                    OtpDecorationBox(spacing, length, text, textColor, focusedColor, unfocusedColor, size, cellSize, corner, cellStyle, background,
                        password, maskChar), composer)
                val shifted = dirty1 shl 3
                J.j_2.b(text, onValueChange, modifier, isEnabled, false, null, keyboardOptions, null, false, 0, 0, null, null, null, null,
                    decorationBox, composer,
                    (dirty and 0xe) or ((dirty shl 3) and 0x380) or (shifted and 0x1c00) or (shifted and 0x380000), 196608, 32688)
            }
            // The restart scope stores the values after replacement, not the arguments as passed.
            val scope = composer.t()
            if (scope != null) {
                scope.d = OtpTextFieldRestart(text, modifier, textColor, unfocusedColor, focusedColor, background, size, cellSize, corner, spacing,
                    length, cellStyle, isEnabled, password, maskChar, keyboardOptions, onOtpTextChange, changed, changed1)
            }
        }

        /**
         * Reverses the axis order of a [d0, d1, d2] tensor: output element (k, j, i) of shape [d2,
         * d1, d0] is input element (i, j, k). E.g. for shape [2, 3, 4], input (0, 1, 2) at index
         * 0*12 + 1*4 + 2 = 6 moves to output index 2*6 + 1*2 + 0 = 14.
         */
        @JvmStatic
        fun transpose3D(tensor: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val shape = tensor.a
                val dim0 = shape[0]
                val dim1 = shape[1]
                val dim2 = shape[2]
                val result = a_2(intArrayOf(dim2, dim1, dim0))
                val input = tensor.c
                val output = result.c
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            output[j * dim0 + k * dim0 * dim1 + i] = input[j * dim2 + i * dim1 * dim2 + k]
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        /** A rounded rectangle whose four corners share the given radius. */
        @JvmStatic
        fun roundRect(left: Float, top: Float, right: Float, bottom: Float, cornerRadius: Long): n0.c_2 {
            // The radius is split into x and y floats and packed again with x high and y low, and
            // that one value serves all four corners, so equal x and y radii make isSimple true.
            val radiusX = java.lang.Float.intBitsToFloat((cornerRadius shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((cornerRadius and 0xffffffffL).toInt())
            val radius = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or
                (0xffffffffL and java.lang.Float.floatToRawIntBits(radiusY).toLong())
            return n0.c_2(left, top, right, bottom, radius, radius, radius, radius)
        }

        @JvmStatic
        suspend fun restartable(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
            try {
                ua.A_2.h(O.i_2(inputs, block, null))
            } catch (finished: O.a_2) {
                // The signal only ends the running block.
            }
        }

        /**
         * Stores value under key, keeping a lone value as it is and turning two distinct values
         * into a H_2 set; removeScope and removeValue take values out again.
         */
        @JvmStatic
        fun addValue(map: G_2, key: Any?, value: Any?) {
            // A negative index means key is absent, and its inverse is the slot into which key and
            // value are written directly.
            val index = map.f(key)
            val isNew = index < 0
            val existing = if (isNew) null else map.c[index]
            var newValue = value
            if (existing != null) {
                // Example: key K holding A; adding B makes a H_2 holding A and B, and adding C
                // then goes into that set. Adding A again while A is the lone value leaves it
                // unchanged, since that check uses identity (===).
                if (existing is H_2) {
                    existing.a(value)
                    newValue = existing
                } else if (existing !== value) {
                    val set = H_2()
                    set.a(existing)
                    set.a(value)
                    newValue = set
                } else {
                    newValue = existing
                }
            }
            if (isNew) {
                val insertIndex = index.inv()
                map.b[insertIndex] = key
                map.c[insertIndex] = newValue
            } else {
                map.c[index] = newValue
            }
        }

        /**
         * Adds bias[k] in place to every element whose last index is k in a [d0, d1, d2] tensor;
         * e.g. shape [1, 2, 3] with bias [b0, b1, b2] adds the same three values to both rows. A
         * bias shorter than d2 throws inside the try, the error goes to f4.a_2.a, and the
         * additions made before it stay.
         */
        @JvmStatic
        fun addBias3D(tensor: a_2, bias: a_2) {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return
            }
            try {
                val shape = tensor.a
                val dim0 = shape[0]
                val dim1 = shape[1]
                val dim2 = shape[2]
                val data = tensor.c
                val biasData = bias.c
                for (i in 0 until dim0) {
                    for (j in 0 until dim1) {
                        for (k in 0 until dim2) {
                            data[j * dim2 + i * dim1 * dim2 + k] += biasData[k]
                        }
                    }
                }
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
            }
        }

        @JvmStatic
        suspend fun animateTo(state: O.t_2, target: Any?, velocity: Float) {
            state.a(target, x0_2.Default, O.d_2(state, velocity, null))
        }

        /** Writes runs of alternating values and returns how many were written. */
        @JvmStatic
        fun appendPattern(target: BooleanArray, pos: Int, pattern: IntArray, startColor: Boolean): Int {
            // Example: pattern [2, 1, 3] at pos 0 with startColor true writes true, true, false,
            // true, true, true and returns 6. The result is the sum of pattern, so callers can
            // advance their position by it; writing past the end of target throws
            // ArrayIndexOutOfBoundsException after the earlier values were written.
            var position = pos
            var color = startColor
            var numAdded = 0
            for (len in pattern) {
                for (j in 0 until len) {
                    target[position] = color
                    position++
                }
                numAdded += len
                color = !color
            }
            return numAdded
        }

        /**
         * Shows the androidx BiometricPrompt with the given texts on the context's
         * FragmentActivity; BiometricCallback carries the results to onError, onSuccess and
         * onFailed.
         */
        @JvmStatic
        fun showBiometricPrompt(
            context: Context,
            title: String,
            subtitle: String,
            description: String,
            negativeText: String,
            onError: (Int, CharSequence) -> Unit,
            onSuccess: ((Any?) -> Unit)?,
            onFailed: () -> Unit
        ) {
            val sdk = Build.VERSION.SDK_INT
            // From API 28 the executor comes from t1.a_2.a(context); below it B1.f_2 is given a
            // Handler on the main looper.
            val executor: Executor?
            if (sdk >= 28) {
                executor = t1.a_2.a(context)
            } else {
                val handler = Handler(context.mainLooper)
                executor = B1.f_2(0, handler)
            }
            // context must be a FragmentActivity, or a ClassCastException is thrown before any of
            // the checks below.
            val activity = context as androidx.fragment.app.FragmentActivity
            val callback = BiometricCallback(onError, onSuccess, onFailed)
            if (executor == null) {
                throw IllegalArgumentException("Executor must not be null.")
            }
            val fragmentManager = activity.supportFragmentManager
            // An empty title or negative button text throws IllegalArgumentException; subtitle and
            // description may be empty.
            if (TextUtils.isEmpty(title)) {
                throw IllegalArgumentException("Title must be set and non-empty.")
            }
            if (TextUtils.isEmpty(negativeText)) {
                throw IllegalArgumentException("Negative text must be set and non-empty.")
            }
            TextUtils.isEmpty(negativeText)
            // The builder also rejects an unsupported authenticator combination, as the prompt's own code did.
            val promptInfo = androidx.biometric.BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle)
                .setDescription(description).setNegativeButtonText(negativeText).build()
            // After the activity's state has been saved the prompt is not started: an error is
            // logged and none of the callbacks runs.
            if (fragmentManager.isStateSaved) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            } else {
                androidx.biometric.BiometricPrompt(activity, executor, callback).authenticate(promptInfo)
            }
        }

        /**
         * Throws NullPointerException with message, which may itself be null, when value is null;
         * otherwise does nothing.
         */
        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /** Joins the filled buffers into one array of the given length. */
        @JvmStatic
        fun combineBuffers(buffers: ArrayDeque<ByteArray>, totalLength: Int): ByteArray {
            // Example: 50 bytes read into a 128-byte first chunk make remaining 50 - 128, below
            // zero, so copyOf trims to 50 and the loop is skipped. For 300 bytes over chunks of
            // 128 and 512, copyOf pads the first to 300, then 172 bytes come from the second at
            // offset 128.
            if (buffers.isEmpty()) {
                return ByteArray(0)
            }
            val first = buffers.remove()
            // A first chunk of exactly totalLength is returned as it is, without a copy.
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            val result = Arrays.copyOf(first, totalLength)
            while (remaining > 0) {
                val buffer = buffers.remove()
                val count = Math.min(remaining, buffer.size)
                System.arraycopy(buffer, 0, result, totalLength - remaining, count)
                remaining -= count
            }
            return result
        }

        /**
         * Joins [rows, c_i] tensors side by side into [rows, c_0 + c_1 + ...]; e.g. [2, 3] and [2,
         * 1] give [2, 4], each row holding the first tensor's 3 values then the second's 1. The
         * row count is taken from the first tensor only, and an empty array fails at tensors[0],
         * so null comes back through the catch.
         */
        @JvmStatic
        fun concatenate(tensors: Array<a_2>): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val rows = tensors[0].a[0]
                var totalCols = 0
                for (tensor in tensors) {
                    totalCols += tensor.a[1]
                }
                val result = a_2(intArrayOf(rows, totalCols))
                val output = result.c
                for (row in 0 until rows) {
                    var offset = row * totalCols
                    for (tensor in tensors) {
                        val data = tensor.c
                        val cols = tensor.a[1]
                        System.arraycopy(data, row * cols, output, offset, cols)
                        offset += cols
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        @JvmStatic
        fun mutableScatterMapOf(): G_2 {
            return G_2()
        }

        /**
         * All edges count as inside: with a = 0, b = 0, c = 10 and d = 10 the point (10, 10) is
         * contained; x is checked against a and c, y against b and d.
         */
        @JvmStatic
        fun contains(rect: n0.b_2, x: Float, y: Float): Boolean {
            val left = rect.a
            return x <= rect.c && left <= x && y <= rect.d && rect.b <= y
        }

        /**
         * Convolution along rows with stride 1, no padding and no bias: input [batch, rows,
         * channels], kernel read as [kernelSize, channels, filters] with channels taken from the
         * input since kernel.a[1] is not read, output [batch, rows - kernelSize + 1, filters];
         * e.g. 10 rows and kernelSize 3 give 8 rows.
         */
        @JvmStatic
        fun conv1D(input: a_2, kernel: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val shape = input.a
                val batch = shape[0]
                val rows = shape[1]
                val channels = shape[2]
                val kernelShape = kernel.a
                val kernelSize = kernelShape[0]
                val outRows = rows - kernelSize + 1
                val filters = kernelShape[2]
                val result = a_2(intArrayOf(batch, outRows, filters))
                val inputData = input.c
                val output = result.c
                val kernelData = kernel.c
                for (n in 0 until batch) {
                    for (filter in 0 until filters) {
                        for (row in 0 until outRows) {
                            var sum = 0f
                            for (k in 0 until kernelSize) {
                                for (channel in 0 until channels) {
                                    // Output row `row` sums input rows row..row+kernelSize-1 over
                                    // every channel, each value weighted by kernel entry (k,
                                    // channel, filter).
                                    sum = inputData[(k + row) * channels + rows * channels * n + channel] *
                                        kernelData[(k * channels + channel) * filters + filter] + sum
                                }
                            }
                            output[row * filters + outRows * filters * n + filter] = sum
                        }
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        /**
         * Delegates to convert on targetUnit.a with value and sourceUnit.a;
         * convertDurationUnitUnchecked makes the same call.
         */
        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: ta.c_2, targetUnit: ta.c_2): Long {
            return targetUnit.a.convert(value, sourceUnit.a)
        }

        @JvmStatic
        fun convertDurationUnitUnchecked(value: Long, sourceUnit: ta.c_2, targetUnit: ta.c_2): Long {
            return targetUnit.a.convert(value, sourceUnit.a)
        }

        /**
         * Fully connected step: matMul(input, weights), then bias[j] added to column j of every
         * row; e.g. input [2, 3], weights [3, 4] and bias [4] give [2, 4].
         */
        @JvmStatic
        fun dense(input: a_2, weights: a_2, bias: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                val rows = input.a[0]
                val biasSize = bias.a[0]
                val result = matMul(input, weights)
                val biasData = bias.c
                // A null from matMul makes !! throw inside the try, so this method then returns
                // null as well.
                val output = result!!.c
                for (i in 0 until rows) {
                    for (j in 0 until biasSize) {
                        output[i * biasSize + j] += biasData[j]
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }

        /** Looks up the embedding of each of the 128 tokens of every text. */
        @JvmStatic
        fun embedding(texts: Array<String>, weights: a_2): a_2? {
            if (f4.a_2.b(AppHelpers::class.java)) {
                return null
            }
            try {
                // Each text becomes token ids through g_2.a.d, and the first 128 ids select rows
                // of weights [vocab, dim]; e.g. with dim 64, token 5 copies weights 320..383 into
                // the slot of text i, position j. Fewer than 128 ids, or an id past the last
                // weight row, throws and the method returns null.
                val count = texts.size
                val dim = weights.a[1]
                val result = a_2(intArrayOf(count, 128, dim))
                val output = result.c
                val weightData = weights.c
                for (i in 0 until count) {
                    val tokens = g_2.a.d(texts[i])
                    for (j in 0 until 128) {
                        System.arraycopy(weightData, tokens[j] * dim, output, j * dim + dim * 128 * i, dim)
                    }
                }
                return result
            } catch (e: Throwable) {
                f4.a_2.a(e, AppHelpers::class.java)
                return null
            }
        }
    }
}
