/*
 * Handles the RESET_SESSION broadcast by reading its "timer" extra, which is 0 when absent, and
 * passing it as a delay to the AiDeal instance. The delay is applied only when that instance is an
 * AiDealImpl.
 */
package com.minevel.internal.aideal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.minevel.common.MinevelLogger
import com.minevel.sdk.Minevel

internal class ResetSessionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && "com.minevel.aideal.RESET_SESSION" == intent.action) {
            val v = intent.getIntExtra("timer", 0)
            MinevelLogger.d("Resetting AiDeal session in $v seconds")
            val ai = Minevel.getAiDeal()
            (ai as? AiDealImpl)?.setDelay(v)
        }
    }
}
