/*
 * Wraps one socket.io client whose listeners are set in connect and removed in disconnect. The
 * connecting flag is true from connect until the connect or connect-error event, and it is
 * volatile because event callbacks write it while callers read it through isConnecting. Events go
 * out through emit under the four names in the companion, and only the init event asks for an
 * acknowledgement.
 */
package com.minevel.internal.aideal

import com.minevel.common.MinevelLogger
import com.minevel.internal.aideal.model.AidealRequestData
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import org.json.JSONArray
import org.json.JSONObject

/**
 * The socket.io connection to the AiDeal server at [socketHost], opened with the api key. It does
 * not reconnect by itself: the manager connects again when a page needs it.
 */
internal class AiDealSocket(apikey: String, socketHost: String) {
    interface AidealSessionResult {
        fun onConnect()
        fun onReply(reply: JSONObject)
        fun onReceive(campaignDataInfo: JSONObject)
    }

    private val socket: Socket = IO.socket(
        URI(socketHost),
        IO.Options.builder().setReconnection(false).setQuery("apikey=$apikey").build()
    )

    @Volatile
    private var connecting = false

    fun isConnected() = socket.connected()

    fun isConnecting() = connecting

    fun connect(listener: AidealSessionResult) {
        // Removing all earlier listeners first keeps repeated connects from calling an old
        // listener or registering the same handler twice.
        socket.off()
        socket.on(Socket.EVENT_CONNECT) {
            connecting = false
            listener.onConnect()
        }
        socket.on(Socket.EVENT_CONNECT_ERROR) { args ->
            connecting = false
            // A failed connect only logs, and the listener hears nothing. Callers see it as
            // isConnecting turning false without onConnect.
            MinevelLogger.d("AiDeal socket connect error: %s", args.firstOrNull())
        }
        // A campaign payload that is not a JSON object is dropped.
        socket.on(EVENT_CAMPAIGN) { args -> (args.firstOrNull() as? JSONObject)?.let(listener::onReceive) }
        connecting = true
        socket.connect()
    }

    fun disconnect() {
        connecting = false
        socket.off()
        socket.disconnect()
    }

    fun emit(event: String, arg: Any?, ack: Ack? = null) {
        // A null arg emits the event with no arguments rather than with a null one.
        socket.emit(event, if (arg == null) emptyArray() else arrayOf(arg), ack)
    }

    /** The server answers the init with the visitor's uuid, usid and sid. */
    fun sendInit(requestData: AidealRequestData, listener: AidealSessionResult) {
        // Only a JSON object as the first ack argument reaches onReply; anything else is ignored.
        emit(EVENT_INIT, requestData.toJson(), Ack { args ->
            (args.firstOrNull() as? JSONObject)?.let(listener::onReply)
        })
    }

    fun sendJson(conversion: JSONObject) = emit(EVENT_CONVERSION, conversion)

    fun send(behaviors: JSONArray) = emit(EVENT_BEHAVIOR, behaviors)

    private companion object {
        const val EVENT_INIT = "init"
        const val EVENT_CONVERSION = "conversion"
        const val EVENT_BEHAVIOR = "behavior"
        const val EVENT_CAMPAIGN = "campaign"
    }
}
