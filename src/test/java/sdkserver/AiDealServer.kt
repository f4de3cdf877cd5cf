// Stand-in for AiDeal's socket.io server on 127.0.0.1, on the served netty-socketio server.
package sdkserver

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.ServerSocket
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps what each event from the SDK brought (as JSON text), answers `init` with the visitor's
 * uuid, usid and sid (those the page sent, new ones where it sent none) and sends campaigns to the
 * connected clients.
 */
class AiDealServer : AutoCloseable {
    private val json = ObjectMapper()
    private val events = CopyOnWriteArrayList<Pair<String, String>>()
    private val port = ServerSocket(0).use { it.localPort }
    private val server = SocketIOServer(Configuration().apply { hostname = "127.0.0.1"; port = this@AiDealServer.port })

    init {
        for (event in listOf("init", "behavior", "conversion", "minevel_id", "cart_button_click")) {
            server.addEventListener(event, Any::class.java) { _, data, ack ->
                events += event to json.writeValueAsString(data)
                if (event == "init" && ack.isAckRequested) {
                    val page = data as Map<*, *>
                    ack.sendAckData(listOf("uuid", "usid", "sid").associateWith { page[it] ?: UUID.randomUUID().toString() })
                }
            }
        }
        server.start()
    }

    /** http://127.0.0.1:port */
    val url = "http://127.0.0.1:$port"

    /** What the events of that name brought, oldest first. */
    fun received(event: String): List<String> = events.filter { it.first == event }.map { it.second }

    /** Sends a campaign (JSON object text) to every connected client. */
    fun sendCampaign(campaign: String) = server.broadcastOperations.sendEvent("campaign", json.readValue(campaign, Map::class.java))

    override fun close() = server.stop()
}
