/*
 * The JvmName keeps the file's class as NavHostKt for Java callers. The public AppNavHost takes a
 * T.o_2 and runs the composable overload inside its real Composer. That overload collects the
 * context, two view models and a coroutine scope, and builds one delete-account controller. It
 * then registers the routes on a NavHost that starts at "splash".
 */
@file:JvmName("NavHostKt")

package nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.A_2
import androidx.navigation.compose.NavHost
import app.account.DeleteAccountController
import app.compose.nav.RouteBuilderLambda
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import com.gc.pxgo.compose.application.ui.MainViewModel
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountViewModel
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel

/**
 * The app's root navigation host, starting at "splash"; the routes are built by
 * [RouteBuilderLambda] (kind 0). Called from decompiled code with its composer stand-in.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AppNavHost(
    navController: A_2,
    mainViewModel: MainViewModel,
    loginStateViewModel: LoginStateViewModel,
    composer: T.o_2,
    changed: Int
) {
    // Casting the composable lambda to (Composer, Int) -> Unit calls it as compiled composables
    // are called; the 0 passes no changed flags.
    val content: @Composable () -> Unit = { AppNavHost(navController, mainViewModel, loginStateViewModel) }
    (content as (Composer, Int) -> Unit)(composer.real, 0)
}

@Composable
private fun AppNavHost(navController: A_2, mainViewModel: MainViewModel, loginStateViewModel: LoginStateViewModel) {
    val context = LocalContext.current
    // Both view models are resolved once here, outside any destination, so the routes given
    // payViewModel share one instance.
    val payViewModel: PayViewModel = viewModel()
    val deleteAccountViewModel: DeleteAccountViewModel = viewModel()
    val scope = rememberCoroutineScope()
    // remember has no keys, so the controller is built on first composition only and keeps the
    // first scope and context afterwards.
    val coordinator = remember {
        DeleteAccountController(
            scope, context, deleteAccountViewModel.deleteAccountUseCase,
            deleteAccountViewModel.memberUseCase, deleteAccountViewModel.authDataStoreManager
        )
    }
    NavHost(navController, startDestination = "splash") {
        // RouteBuilderLambda with kind 0 yields a builder applied to the graph receiver; it must
        // add a "splash" destination for the start to resolve.
        RouteBuilderLambda(mainViewModel, navController, context, coordinator, loginStateViewModel, payViewModel, 0)(this)
    }
}
