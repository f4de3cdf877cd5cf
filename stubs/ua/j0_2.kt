// Stand-in for the obfuscated kotlinx.coroutines.Job: extends the real one; a is cancel(cause).
package ua

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

interface j0_2 : Job {
    /** cancel(cause) */
    fun a(cause: CancellationException?) = cancel(cause)

    /** isActive */
    fun b(): Boolean = isActive
}
