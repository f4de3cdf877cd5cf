/*
 * Stores the entered account on the view model before running its login-name check.
 */
package app.auth.events

import com.gc.pxgo.login.LoginViewModel

class SetAccountAction(
    private val account: String,
    private val viewModel: LoginViewModel,
) {

    suspend operator fun invoke() {
        viewModel.account = account
        viewModel.checkLoginName()
    }
}
