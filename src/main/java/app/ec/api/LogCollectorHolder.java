/*
 * Holds one LogCollectorService, fixed at construction, in a public final field that other code
 * reads directly.
 */
package app.ec.api;

import com.gc.pxgo.compose.application.data.remote.LogCollectorService;

public final class LogCollectorHolder {
    public final LogCollectorService collectorService;

    public LogCollectorHolder(LogCollectorService collectorService) {
        this.collectorService = collectorService;
    }
}
