package com.minevel.internal.aideal

import android.app.Application
import com.minevel.common.CacheStorage

/**
 * Two hours, 7200 seconds, applied to every saveString and saveInt call.
 */
private const val SESSION_TTL = 2 * 3600
private const val UUID = "aiDealUuid"
private const val USID = "aiDealUsid"
private const val SID = "aiDealSid"

/**
 * CacheStorage holding session information for AiDeal.
 * The data is automatically cleared after configured session TTL expired (by default, 2 hr).
 * `remove` still works to prematurely clear the data.
 */
internal class AiDealCacheStorage(application: Application) : CacheStorage(application) {
    fun saveString(key: String, value: String) = putString(key, value, SESSION_TTL)
    fun saveInt(key: String, value: Int) = putInt(key, value, SESSION_TTL)

    /**
     * Only existing usid and sid are rewritten with the new TTL. The uuid keeps its own TTL, and
     * absent keys stay absent.
     */
    fun updateSessionTtl(ttlInSec: Int) {
        getString(USID)?.let { putString(USID, it, ttlInSec) }
        getString(SID)?.let { putString(SID, it, ttlInSec) }
    }

    fun clearSession() {
        remove(UUID)
        remove(USID)
        remove(SID)
    }
}
