/*
 * Log levels pairing a name with a value, from FATAL 6000 down to INFO 3000.
 */
package com.gc.pxgo.compose.application.data.model

enum class LogLevel(val levelName: String, val value: Int) {
    FATAL("MobileApp.FATAL", 6000),
    ERROR("MobileApp.ERROR", 5000),
    WARN("MobileApp.WARN", 4000),
    INFO("MobileApp.INFO", 3000)
}
