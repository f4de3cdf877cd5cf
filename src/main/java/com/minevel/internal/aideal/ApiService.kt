package com.minevel.internal.aideal

/** Gives the device clock to the behaviour logger. */
internal class ApiService : SystemTimer {
    override fun currentTime(): Long = System.currentTimeMillis()
}
