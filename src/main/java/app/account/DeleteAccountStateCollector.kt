/*
 * Mirrors the view model's uiState events into Compose state holders, and invoke stays suspended
 * while the collection runs. Success, failure and loading data are copied straight across, and
 * initialize and user-info events are ignored. A navigation event instead starts separate work on
 * the controller's scope.
 */
package app.account

import android.content.Context
import androidx.compose.runtime.MutableState
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel
import kotlinx.coroutines.launch

class DeleteAccountStateCollector(
    private val viewModel: DeleteAccountIdentificationViewModel,
    private val controller: DeleteAccountController,
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val successState: MutableState<String>,
    private val navigationState: MutableState<String>,
) {

    suspend operator fun invoke() {
        viewModel.uiState.collect { event ->
            when(event){
                is InitializeEvent -> Unit
                is SuccessEvent -> successState.value = event.data
                is FailureEvent -> errorState.value = event.data
                is LoadingEvent -> loadingState.value = event.data
                is NavigateEventEvent -> {
                    // Launched on the controller's scope so collection keeps going. Session data
                    // is cleared before toggleState advances the step, and the route is published
                    // last, so observers navigate only once both are done.
                    controller.coroutineScope.launch {
                        controller.memberUseCase.clearAllSessionData()
                        controller.toggleState()
                        navigationState.value = event.data
                    }
                }
                is UserInfoEvent -> Unit
            }
        }
    }
}
