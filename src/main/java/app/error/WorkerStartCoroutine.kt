package app.error

import F2.j_2
import androidx.work.CoroutineWorker
import ua.y_2

public suspend fun WorkerStartCoroutine(sink: j_2, worker: CoroutineWorker) {
    // Always fails, so the sink is never completed.
    val result: Nothing = throw IllegalStateException("Not implemented")
    // Never runs, because a Nothing-typed value cannot exist at runtime.
    sink.a.j(result)
}
