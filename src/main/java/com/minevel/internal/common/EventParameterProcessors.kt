package com.minevel.internal.common

import android.webkit.JavascriptInterface
import com.minevel.aiqua.sdk.SdkUtils
import com.minevel.common.MinevelLogger.Loggers
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference

internal open class EventParameterProcessors {
    /**
     * These are reachable from JavaScript when the object is added to a WebView as an interface.
     */
    @JavascriptInterface
    fun getPlatform(): String {
        return "android"
    }

    @JavascriptInterface
    fun getVersion(): String {
        return SdkUtils.getNativeSdkVersion()
    }

    /**
     * Use to implement the Event parameter processors.
     * Registered processors are chained, each one receiving the result of the previous one.
     */
    fun interface EventParameterProcessor {
        @Throws(JSONException::class)
        fun process(parameters: JSONObject?): JSONObject
    }

    // Told of each processor registered.
    fun interface EventParameterProcessorRegister {
        fun register(processor: EventParameterProcessor)
    }

    companion object {
        private val registers: MutableList<EventParameterProcessorRegister> = mutableListOf()

        @Synchronized
        fun addProcessorRegister(register: EventParameterProcessorRegister) {
            registers.add(register)
        }

        /**
         * Held weakly. A processor no longer referenced elsewhere is removed on the next process
         * or register pass.
         */
        private val processors: MutableList<WeakReference<EventParameterProcessor?>> = mutableListOf()

        /**
         * Runs the parameters through every registered processor in turn.
         * Each processor is wrapped in try/catch, so a failing one is logged and skipped
         * and the rest still get called.
         */
        @JvmStatic
        @Synchronized
        internal fun processParameters(parameters: JSONObject?): JSONObject? {
            // chain the processors to do parameters
            var ret = parameters
            // Both methods lock the companion, so a register cannot change the list during a chain
            // run.
            val it = processors.iterator()
            while (it.hasNext()) {
                val x = it.next()
                val processor = x.get();
                if (processor == null) {
                    it.remove();
                } else {
                    try {
                        // With no processors, the input comes back unchanged, even if it is null.
                        ret = processor.process(ret)
                    } catch (e: Throwable) {
                        // A failing processor leaves ret as the previous output, so the next one
                        // receives that. Catching Throwable also covers Errors.
                        Loggers.d(e, "process event parameters failed: %s", processor, ret)
                    }
                }
            }
            return ret
        }

        /**
         * Register custom event parameter processor, can be multiple ones.
         * Processors are held weakly; one that is already registered is ignored.
         */
        @Synchronized
        fun registerProcessor(processor: EventParameterProcessor) {
            val it = processors.iterator();
            while (it.hasNext()) {
                val x = it.next();
                val p = x.get();
                if (p == null) {
                    it.remove();
                } else if (p == processor) {
                    Loggers.d("register event parameters processor (registered): %s", processor)
                    return; /* ignore duplicate */
                }
            }

            Loggers.d("register event parameters processor: %s", processor)
            processors.add(WeakReference(processor));
            registers.forEach { it.register(processor) }
        }
    }
}
