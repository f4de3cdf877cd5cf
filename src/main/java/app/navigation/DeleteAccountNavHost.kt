@file:JvmName("DeleteAccountNavHostKt")

package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.A_2
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.account.DeleteAccountController
import app.compose.util.ComposeUtil
import app.support.deleteAccountTermsScreen
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel

/**
 * The delete-account flow ("deleteAccountFlowHost"): its own nav host, starting on the terms page,
 * with the customer-service page the controller opens. The controller steers this nav controller
 * while the flow is shown.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DeleteAccountNavHost(rootNavController: A_2, controller: DeleteAccountController, composer: T.o_2, changed: Int) {
    val body: @Composable () -> Unit = { DeleteAccountFlowHost(controller) }
    (body as (Composer, Int) -> Unit)(composer.real, 0)
}

@Composable
private fun DeleteAccountFlowHost(controller: DeleteAccountController) {
    val context = LocalContext.current
    val flowNavController = remember { A_2(context) }
    DisposableEffect(flowNavController) {
        controller.navController = flowNavController
        onDispose { controller.navController = null }
    }
    NavHost(flowNavController, startDestination = "terms") {
        composable("terms") {
            deleteAccountTermsScreen(controller, null, T.o_2(currentComposer), 0)
        }
        composable("customerService") {
            ComposeUtil.DeleteAccountScreen(controller, viewModel<DeleteAccountCustomerServiceViewModel>())
        }
    }
}
