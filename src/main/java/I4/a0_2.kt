package I4

import android.content.Context
import app.account.DeleteAccountTermsCollector
import app.account.ValidationResult
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** LaunchedEffect body of the delete-account terms screen: collects the view model's events while the screen shows. */
class a0_2(
    private val model: DeleteAccountTermsViewModel,
    private val context: Context,
    private val terms: T.X_2<*>,
    private val dialog: T.X_2<*>,
    private val errorText: T.X_2<*>,
    completion: Any?
) : b9.n_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (suspend {
        DeleteAccountTermsCollector(
            model, context, terms as T.X_2<String>, dialog as T.X_2<ValidationResult?>, errorText as T.X_2<String>
        ).collectTerms()
    }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
