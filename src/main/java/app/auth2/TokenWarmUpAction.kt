/*
 * Clears session data through the holder's flowState, and does nothing when flowState is null.
 */
package app.auth2

/**
 * 清除會員的所有 Session 資料。
 */
class TokenWarmUpAction(
  private val holder: ECFlowController
) {
  suspend operator fun invoke() {
    holder.flowState?.clearAllSessionData()
  }
}
