// Stand-in for the short-video backend (app/csm/... paths of the mweb API): a small working server on
// 127.0.0.1 with an in-memory feed; collect, score and play records change its state per member token.
// The member calls of the product page's sign-in (app/member/..., which the mweb API host serves too) check
// the backend replacement's members and tokens (server.BackendServer.store).
package videoserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import server.BackendServer
import server.MemberStore

class VideoServer(port: Int = 0, feedSize: Int = 12) {

    class Article(val articleId: Int, val modelType: Int) {
        val articleViewId = "v$articleId"
        var collectNum = 0
        val scores = HashMap<String, Int>()
        val plays = ArrayList<String>()
    }

    private val gson = Gson()
    val articles = (1..feedSize).map { Article(100 + it, 0) }
    // member token -> collected article ids
    val collects = HashMap<String, MutableSet<Int>>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val baseUrl get() = "http://127.0.0.1:${server.address.port}/"

    init {
        route("app/csm/article/videoList", false) { _, body -> videoList(body) }
        route("app/csm/member/stateInfo", true) { token, _ -> stateInfo(token) }
        route("app/csm/article/onOffCollect", true) { token, body -> onOffCollect(token, body) }
        route("app/csm/article/score", true) { token, body -> score(token, body) }
        route("app/csm/article/playRecords", true) { token, body ->
            body.getAsJsonArray("playRecords").forEach { r ->
                article(r.asJsonObject.get("articleId").asInt)?.plays?.add(token)
            }
            ok(null)
        }
        server.createContext("/app/member/") { ex -> send(ex, member(ex)) }
    }

    fun start() = apply { server.start() }
    fun stop() = server.stop(0)

    private fun route(path: String, member: Boolean, handle: (String, JsonObject) -> Map<String, Any?>) {
        server.createContext("/$path") { ex: HttpExchange ->
            val token = ex.requestHeaders.getFirst("authorization").orEmpty()
            val body = runCatching { gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java) }.getOrNull()
            val reply = when {
                ex.requestMethod != "POST" || body == null -> fail(400, "bad request")
                member && token.isEmpty() -> fail(401, "login required")
                else -> handle(token, body)
            }
            send(ex, reply)
        }
    }

    private fun send(ex: HttpExchange, reply: Map<String, Any?>) {
        val bytes = gson.toJson(reply).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // The product page's sign-in: userLogin takes the app's EC access token the page's #access_token= redirect carried
    // and answers a new one (the app keeps it as its access token too); info and getPayload take it as authorization.
    private fun member(ex: HttpExchange): Map<String, Any?> {
        val store = BackendServer.store
        val m = store.check(MemberStore.ACCESS, ex.requestHeaders.getFirst("authorization").orEmpty().removePrefix("Bearer "))
        return when (ex.requestMethod + " " + ex.requestURI.path) {
            "POST /app/member/userLogin" -> runCatching { gson.fromJson(ex.requestBody.reader().readText(), JsonObject::class.java).get("accessToken").asString }
                .getOrNull()?.let { store.check(MemberStore.ACCESS, it.removePrefix("Bearer ")) }
                ?.let { ok(mapOf("token" to store.issue(MemberStore.ACCESS, it.phone), "tokenHead" to "Bearer ")) }
            "GET /app/member/info" -> m?.let { ok(mapOf("memberId" to it.pxgoMemberId, "memberNo" to it.memberId, "mobile" to it.phone)) }
            "GET /app/member/getPayload" -> m?.let {
                ok(mapOf("data" to mapOf("payload" to store.issue(MemberStore.PAYLOAD, it.phone)), "status" to mapOf("code" to 0, "message" to "")))
            }
            else -> return fail(404, "not found")
        } ?: fail(401, "login required")
    }

    private fun ok(data: Any?) = mapOf("code" to 200, "data" to data, "message" to "")
    private fun fail(code: Int, message: String) = mapOf("code" to code, "data" to null, "message" to message)
    private fun article(id: Int) = articles.firstOrNull { it.articleId == id }

    // Pages of PAGE_SIZE: moveType "0" starts at the article, any other after it; an unknown article starts the feed.
    @Synchronized
    private fun videoList(body: JsonObject): Map<String, Any?> {
        val feed = articles.filter { it.modelType == body.get("modelType").asInt }
        val viewId = body.get("articleViewId")?.asString.orEmpty()
        val at = feed.indexOfFirst { it.articleViewId == viewId }
        val from = when {
            at < 0 -> 0
            body.get("moveType")?.asString == "0" -> at
            else -> at + 1
        }
        val page = feed.drop(from).take(PAGE_SIZE).map {
            mapOf(
                "articleId" to it.articleId, "articleViewId" to it.articleViewId,
                "title" to "Video ${it.articleId}", "content" to "Recipe of video ${it.articleId}",
                "videoUrl" to "https://video.example/${it.articleViewId}.mp4",
                "publisher" to mapOf("memberId" to 7, "memberNick" to "Chef"),
                "collectNum" to it.collectNum, "articleScore" to average(it)
            )
        }
        return ok(mapOf("videoList" to page))
    }

    @Synchronized
    private fun stateInfo(token: String): Map<String, Any?> {
        val collected = collects[token].orEmpty().map { mapOf("articleId" to it) }
        val scored = articles.filter { token in it.scores }.map {
            mapOf("articleId" to it.articleId, "articleScore" to it.scores[token]!!.toDouble())
        }
        return ok(mapOf("collectedArticleList" to collected, "scoredArticleList" to scored))
    }

    @Synchronized
    private fun onOffCollect(token: String, body: JsonObject): Map<String, Any?> {
        val a = article(body.get("articleId").asInt) ?: return fail(404, "no such article")
        val mine = collects.getOrPut(token) { HashSet() }
        when (body.get("onOffType")?.asString) {
            "1" -> if (mine.add(a.articleId)) a.collectNum++
            "0" -> if (mine.remove(a.articleId)) a.collectNum--
            else -> return fail(400, "onOffType must be 0 or 1")
        }
        return ok(mapOf("beCollectedNum" to a.collectNum))
    }

    @Synchronized
    private fun score(token: String, body: JsonObject): Map<String, Any?> {
        val a = article(body.get("articleId").asInt) ?: return fail(404, "no such article")
        val score = body.get("score").asInt
        if (score !in 1..5) return fail(400, "score must be 1 to 5")
        a.scores[token] = score
        return ok(mapOf("articleScore" to average(a)))
    }

    private fun average(a: Article) = if (a.scores.isEmpty()) 0.0 else a.scores.values.average()

    companion object {
        const val PAGE_SIZE = 5

        @JvmStatic
        fun main(args: Array<String>) {
            val s = VideoServer(args.firstOrNull()?.toInt() ?: 8090).start()
            println("short-video server at ${s.baseUrl}")
        }
    }
}
