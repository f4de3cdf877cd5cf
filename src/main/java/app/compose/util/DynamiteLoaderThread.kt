package app.compose.util

/** The "GmsDynamite" loader thread: it only waits, so its context class loader can be handed out. */
class DynamiteLoaderThread(group: ThreadGroup?, name: String) : Thread(group, name) {
    override fun run() {
        synchronized(this) {
            try {
                while (true) (this as Object).wait()
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
