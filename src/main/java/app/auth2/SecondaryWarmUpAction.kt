/*
 * Clears all session data through the holder's memberUseCase and returns nothing.
 */
package app.auth2

/**
 * 清除會員的所有 Session 資料。
 */
class SecondaryWarmUpAction(
  private val holder: MemberDataSource
) {
  suspend operator fun invoke() {
    holder.memberUseCase.clearAllSessionData()
  }
}
