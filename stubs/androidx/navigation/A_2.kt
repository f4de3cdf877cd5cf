// Stand-in for the obfuscated NavHostController: the real one (a subclass, with the Compose and dialog
// navigators as rememberNavController sets them up), plus the short names the decompiled code calls.
package androidx.navigation

import android.content.Context
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.flow.Flow

open class A_2(context: Context) : NavHostController(context) {
    init {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

    /** currentBackStackEntryFlow */
    @JvmField
    val D: Flow<NavBackStackEntry> = currentBackStackEntryFlow

    /** popBackStack() */
    fun m(): Boolean = popBackStack()

    /** currentBackStackEntry */
    fun h(): NavBackStackEntry? = currentBackStackEntry

    /** popBackStack(destinationId, inclusive, saveState); the real call also dispatches the change. */
    fun n(destinationId: Int, inclusive: Boolean, saveState: Boolean): Boolean =
        popBackStack(destinationId, inclusive, saveState)

    /** dispatchOnDestinationChanged: already done by [n], so nothing is left to do. */
    fun b(): Boolean = true

    /** navigate(route, builder) */
    @Suppress("UNCHECKED_CAST")
    fun k(route: String, builder: Any) = navigate(route, builder as NavOptionsBuilder.() -> Unit)

    /** the back stack (currentBackStack's value) */
    val g: List<NavBackStackEntry> get() = currentBackStack.value

    companion object {
        /** navigate$default(controller, route, navOptions, navigatorExtras, mask) */
        @JvmStatic
        fun l(controller: A_2, route: String, navOptions: NavOptions?, mask: Int) = controller.navigate(route, navOptions)
    }
}
