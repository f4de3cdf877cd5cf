@file:JvmName("DeleteAccountNavHostKt")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.A_2
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.account.DeleteAccountController
import app.account.DeleteAccountFinished
import app.compose.util.ComposeUtil
import app.support.deleteAccountTermsScreen
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel

/**
 * The delete-account flow ("deleteAccountFlowHost"): its own nav host, starting on the terms page,
 * then the identity check (whose help link opens the customer-service contacts). The controller
 * steers this nav controller while the flow is shown; once the removal is finished the app goes
 * back to its start, logged out.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DeleteAccountNavHost(rootNavController: A_2, controller: DeleteAccountController, composer: T.o_2, changed: Int) {
    val body: @Composable () -> Unit = { DeleteAccountFlowHost(rootNavController, controller) }
    (body as (Composer, Int) -> Unit)(composer.real, 0)
}

@Composable
private fun DeleteAccountFlowHost(rootNavController: A_2, controller: DeleteAccountController) {
    val context = LocalContext.current
    val flowNavController = remember { A_2(context) }
    DisposableEffect(flowNavController) {
        controller.navController = flowNavController
        onDispose { controller.navController = null }
    }
    val step = controller.state.collectAsState().value
    LaunchedEffect(step) {
        if (step is DeleteAccountFinished) {
            controller.mutableState.value = null
            // as the app's start opens the home page (HomeNavigationSetup), the back stack cleared
            app.util.AppHelpers.navigateWithTag(rootNavController, app.compose.nav.AppRoute2.mainRoute, "home", app.compose.main.LoginNavigationAction(rootNavController, 0))
        }
    }
    NavHost(flowNavController, startDestination = "terms") {
        composable("terms") {
            deleteAccountTermsScreen(controller, null, T.o_2(currentComposer), 0)
        }
        composable("identification") {
            app.util.AppHelpers.DeleteAccountContent(controller, null, T.o_2(currentComposer), 0)
        }
        composable("customerService") { entry ->
            // made by the app's component (the screen then finds it in the entry's store)
            ComposeUtil.DeleteAccountScreen(controller, viewModel<DeleteAccountCustomerServiceViewModel>(factory = HiltViewModelFactory(context, entry)))
        }
    }
}
