/*
 * Passes the result of worker.g() to worker.f.j, or any throwable raised to worker.f.k.
 */
package app.error

import androidx.work.CoroutineWorker
import ua.y_2

public suspend fun WorkerResultCoroutine(worker: CoroutineWorker) {
    try {
        val result = worker.g()
        worker.f.j(result)
    } catch (throwable: Throwable) {
        worker.f.k(throwable)
    }
}
