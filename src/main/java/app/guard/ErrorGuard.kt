package app.guard

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Facebook SDK crash shield: skips objects that crashed before and records new failures. */
object ErrorGuard {
    fun isDisabled(target: Any): Boolean = CrashShieldHandler.isObjectCrashing(target)

    fun handleThrowable(e: Throwable, target: Any) = CrashShieldHandler.handleThrowable(e, target)
}
