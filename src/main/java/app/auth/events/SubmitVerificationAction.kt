/*
 * Verifies the user's identity with one value whose meaning depends on the verification type. The
 * value fills one of four request arguments, and the rest are sent as empty strings. The call runs
 * while the loading flag is raised. Its data, or its code and a chosen message, becomes a success
 * or failure event.
 */
package app.auth.events

import app.auth2.AuthService
import app.login.compose.VerificationType
import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * Implementing suspend (CoroutineScope) -> Unit lets an instance be handed to launch directly; the
 * scope argument is not used.
 */
class SubmitVerificationAction(
    private val verificationType: VerificationType,
    private val value: String,
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java code launches it in: view model first, then the launch's continuation. */
    constructor(viewModel: LoginViewModel, verificationType: VerificationType, value: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(verificationType, value, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.update { true }
        // Each verification type fills exactly one of the request arguments
        val birthday = when (verificationType) {
            VerificationType.Birthday -> value
            else -> null
        }
        val birthdayString = when (verificationType) {
            // Only this type passes the value through formatDate with the "yyyy-MM-dd" pattern;
            // Birthday sends the value unchanged.
            VerificationType.BirthdayString -> AuthService.formatDate(value, "yyyy-MM-dd")
            else -> null
        }
        val invalid = when (verificationType) {
            VerificationType.Invalid -> value
            else -> null
        }
        val phone = when (verificationType) {
            VerificationType.Phone -> value
            else -> null
        }
        val token = viewModel.phoneNumber
        // Null arguments become empty strings. A Phone verification, for example, sends the value
        // as the last argument with three empty strings before it.
        val result = viewModel.loginUseCase.authenticateIdentity(token, birthday.orEmpty(), birthdayString.orEmpty(), invalid.orEmpty(), phone.orEmpty())
        viewModel.loadingState.update { false }
        // The flag is already lowered here, so it ends false after either outcome.
        if (result.data != null) {
            viewModel.sendEvent(IdentityAuthenticateSuccess(result.data))
        } else {
            val resultCode = result.getResultCode()
            val resultMessage = when (resultCode) {
                "2147483645" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483646" -> viewModel.context.getString(R.string.login_internal_error)
                "2147483647" -> viewModel.context.getString(R.string.login_internal_error)
                else -> result.getResultMessage()
            }
            viewModel.sendEvent(
                IdentityAuthenticateFailed(
                    resultCode,
                    resultMessage,
                ),
            )
        }
    }
}
