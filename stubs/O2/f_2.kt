// Stand-in for the obfuscated O2.f_2 (shrinker-merged helpers); j is NavGraphBuilder.composable.
package O2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

object f_2 {
    /** composable$default(builder, route, arguments, content, mask): content gets (entry, composer, changed). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun j(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        val body = content as Function3<Any?, Any?, Any?, Any?>
        builder.composable(route, arguments ?: emptyList()) { entry -> body(entry, currentComposer, 0) }
    }

    /** ButtonDefaults.buttonElevation() at its defaults */
    @JvmStatic
    fun C(composer: T.o_2): androidx.compose.material3.ButtonElevation {
        val elevation: @Composable () -> androidx.compose.material3.ButtonElevation = {
            androidx.compose.material3.ButtonDefaults.buttonElevation()
        }
        @Suppress("UNCHECKED_CAST")
        return (elevation as (Composer, Int) -> androidx.compose.material3.ButtonElevation)(composer.real, 0)
    }

    /** addSuppressed(exception) */
    @JvmStatic
    fun c(cause: Throwable, exception: Throwable) = cause.addSuppressed(exception)

    /** toImmutableList(list): a read-only copy */
    @JvmStatic
    fun R(list: List<Any?>): List<Any?> = java.util.Collections.unmodifiableList(ArrayList(list))

    /** The login screen's intent carrying [uri] as its data (what the login result launcher opens), of the type that handles it */
    @JvmStatic
    fun o(context: android.content.Context, uri: android.net.Uri): android.content.Intent =
        android.content.Intent().setClassName(context, "com.gc.pxgo.login.LoginActivity").setData(uri).putExtra("type", auth.LoginType.LoginOrRegister.ordinal)

    /** closeFinally(source, cause): closes the image source, the cause (if any) keeping a close failure as suppressed */
    @JvmStatic
    fun i(source: W2.p_2, cause: Throwable?) {
        if (cause == null) source.real.close()
        else try { source.real.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}
