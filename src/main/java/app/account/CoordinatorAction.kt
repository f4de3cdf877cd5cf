package app.account

/**
 * Click actions of the identification screen that hand on to the delete-account flow: kind 1 (the
 * link under the form) opens customer service; the top bar back (3) and system back (2) leave.
 */
class CoordinatorAction(private val coordinator: DeleteAccountController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            coordinator.openCustomerService()
        } else {
            coordinator.onBack()
        }
    }
}
