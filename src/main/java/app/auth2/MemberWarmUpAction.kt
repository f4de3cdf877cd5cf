/*
 * Delegates to the handler's memberUseCase to clear all session data.
 */
package app.auth2

/**
 * 清除會員的所有 Session 資料。
 */
class MemberWarmUpAction(
  private val handler: EcPayLinkHandler
) {
  suspend operator fun invoke() {
    handler.memberUseCase.clearAllSessionData()
  }
}
