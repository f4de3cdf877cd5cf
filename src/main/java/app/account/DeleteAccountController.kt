package app.account

import android.content.Context
import androidx.navigation.NavController
import app.auth2.AuthSessionManager
import app.auth2.MemberDataSource
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DeleteAccountController(
    @JvmField val coroutineScope: CoroutineScope,
    val context: Context,
    val deleteAccountUseCase: MemberDataSource,
    val memberUseCase: AuthSessionManager,
    val authDataStoreManager: AuthDataStoreManager
) {
    /** Written by toggleState and, once the removal result is closed, with DeleteAccountFinished. */
    val mutableState = MutableStateFlow<ToggleState?>(null)
    /**
     * Read-only view of the step.
     */
    val state: StateFlow<ToggleState?> = mutableState

    /**
     * Reads the device id first and invokes the data source with deleteAccount = true.
     */
    suspend fun deleteAccountWithFlag(): ECResult<*> {
        val deviceId = authDataStoreManager.getDeviceId()
        return deleteAccountUseCase(deleteAccount = true, deviceId)
    }

    suspend fun deleteAccountWithId(): ECResult<*> {
        val deviceId = authDataStoreManager.getDeviceId()
        return deleteAccountUseCase.deleteAccount(deviceId)
    }

    /** The delete-account flow's own nav controller, set by the flow host while it is shown. */
    var navController: NavController? = null

    fun onBack() {
        navController?.popBackStack()
    }

    /** The terms were accepted: on to the identity check. */
    fun openIdentification() {
        navController?.navigate("identification")
    }

    fun openCustomerService() {
        navController?.navigate("customerService")
    }

    /**
     * Advances Pending to On, On to DeleteAccountSignal, and DeleteAccountSignal to
     * DeleteAccountFinished(false). Finished and null states are left unchanged.
     */
    fun toggleState() {
        val previousState = mutableState.value
        when (previousState) {
            DeleteAccountSignal -> {
                mutableState.value = DeleteAccountFinished(false)
            }

            On -> {
                mutableState.value = DeleteAccountSignal
            }

            Pending -> {
                mutableState.value = On
            }

            is DeleteAccountFinished -> Unit
            null -> Unit
        }
    }
}
