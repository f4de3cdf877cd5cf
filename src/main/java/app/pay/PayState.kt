package app.pay

/** State of the pay screen's check. */
enum class PayState { Idle }
