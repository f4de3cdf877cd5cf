package app.account

/**
 * The ways a member can prove identity before deleting the account, with the text the selector
 * shows. BIRTHDAY keeps ordinal 1: the validation steps switch on the ordinal.
 */
enum class InputValidationState(val label: String) {
    EMAIL("電子郵件"),
    BIRTHDAY("出生日期"),
    TRANSACTION_PASSWORD("交易密碼"),
    NAME("姓名")
}
