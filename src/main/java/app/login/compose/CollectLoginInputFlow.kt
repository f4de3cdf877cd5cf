package app.login.compose

import androidx.compose.runtime.MutableState
import androidx.navigation.A_2
import app.account.LoginEventCollector
import com.gc.pxgo.login.LoginViewModel

/** Collects the login view model's flow with an account-side [LoginEventCollector] built from [text]. */
suspend fun collectLoginInputFlow(
    model: LoginViewModel,
    text: String,
    navController: A_2,
    errorState: MutableState<Boolean>,
    inputState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    // This LoginEventCollector comes from app.account, not the same-named class in this package
    // used by collectLoginStateFlow.
    model.eventFlow.collect(
        LoginEventCollector(text, navController, model, errorState, inputState, selectedState, loadingState, 3)
    )
}
