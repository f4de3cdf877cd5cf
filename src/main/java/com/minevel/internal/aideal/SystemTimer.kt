package com.minevel.internal.aideal

/** The clock the behaviour events are stamped with, in milliseconds. */
internal fun interface SystemTimer {
    fun currentTime(): Long
}
