package com.minevel.internal.aideal.model

import org.json.JSONObject

/** A page's emit call: {"event": ..., "arg": ..., "id": ...}; the id asks for a reply. */
internal class BridgeMessage(val event: String, val arg: Any?, val id: String?) {
    companion object {
        /** Null for text that is not JSON or has no event. */
        fun parse(argString: String): BridgeMessage? {
            val json = runCatching { JSONObject(argString) }.getOrNull() ?: return null
            val event = json.optString("event").ifEmpty { return null }
            return BridgeMessage(event, json.opt("arg"), json.optString("id").ifEmpty { null })
        }
    }
}
