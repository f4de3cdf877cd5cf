package app.compose.nav

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Argument setup of the root graph's routes: [kind] 0 pay/{tag}, 1 commonWebView/{url},
 * 2 ActivitysWebView/{url}, 3 main/{url}; each argument is a string.
 */
class RouteBuilderDerivedState(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }
}
