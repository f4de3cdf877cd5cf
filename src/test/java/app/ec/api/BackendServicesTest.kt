/*
 * Builds the PxGo, PxPay and log-collector services through the app's own Retrofit helpers and
 * runs them against the in-process backend server. A PxGo login with a PxGo-issued token yields a
 * session whose token opens member info, while a bogus token fails with code 401. A PxPay web
 * logout ends the DSF token. A posted log reaches the server's log list.
 */
package app.ec.api

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.result.ApiError
import app.network.result.GsonFactoryProvider
import app.network.result.StatusCode
import app.util2.createHttpClient
import app.util2.createRetrofitService
import com.gc.pxgo.compose.application.data.model.LogEntry
import com.gc.pxgo.compose.application.data.model.LogPayload
import com.gc.pxgo.compose.application.data.remote.BackendHost
import com.gc.pxgo.compose.application.data.remote.LogCollectorService
import com.gc.pxgo.compose.application.data.remote.PxGoService
import com.gc.pxgo.compose.application.data.remote.PxPayService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer
import server.MemberStore

/** PxGo, PxPay and log-collector services as DependencyProvider builds them (ids 7, 11, 17). */
@RunWith(AndroidJUnit4::class)
class BackendServicesTest {
    private val store = BackendServer.store
    /**
     * The backend starts before each service is built, and the host, the client wrapped in Fa.y_2
     * and the StatusCode kind go through the same helpers the app calls. The result is typed as
     * the requested service interface.
     */
    private fun <T> service(url: String, kind: Int, type: Class<T>): T {
        BackendServer.start()
        return createRetrofitService(
            BackendHost.of(url), Fa.y_2(createHttpClient(ArrayList())), StatusCode(kind), GsonFactoryProvider.createGsonFactory()
        ).f().s(type)
    }

    @Test
    fun pxGoLoginWithPxGoTokenOpensMemberInfo() = runOnMain {
        val member = store.addMember("0922000001", "pw", "1991-02-02", "C123456789")
        val repository = PxGoRepository(service("https://mwebapiv2.shop.example/", 2, PxGoService::class.java))
        val login = repository.userLogin(member.memberId, "EC", store.issue(MemberStore.PXGO, member.phone)).getOrThrow().data!!
        // The authorization value is the token head joined directly to the token, with no
        // separator added here.
        val info = repository.fetchMemberInfo(login.tokenHead + login.token).getOrThrow().data!!
        assertEquals(member.phone, info.mobile)
        val refused = repository.userLogin(member.memberId, "EC", "pxgo.bogus").exceptionOrNull() as ApiError
        assertEquals("401", refused.code)
    }

    @Test
    fun pxPayWebLogoutEndsTheDsfToken() = runOnMain {
        val member = store.addMember("0922000002", "pw", "1991-02-02", "D123456789")
        val dsf = store.issue(MemberStore.DSF, member.phone)
        val repository = PxPayRepository(service("https://alb.pay.example/store/", 3, PxPayService::class.java))
        assertTrue(repository.fetchPxPayPayload(dsf).getOrThrow().data!!.payload.isNotEmpty())
        assertEquals(member.phone, repository.webLogout(dsf).getOrThrow().data!!.phoneNumber)
        // After logout the same DSF token fails with HTTP 200 but code 401, so this refusal
        // arrives inside an ordinary response.
        assertEquals(ApiError(200, "401", "DSF token invalid"), repository.fetchPxPayPayload(dsf).exceptionOrNull())
    }

    @Test
    fun logCollectorPostsToItsBaseUrl() = runOnMain {
        val holder = LogCollectorHolder(service("https://log-collector.example/", 1, LogCollectorService::class.java))
        val response = holder.collectorService.collectLogs(LogPayload(logs = listOf(LogEntry(level = 3, message = "boom", timestamp = 1L))))
        assertTrue(response.isSuccessful)
        // The check looks for the message under the key m in the body the server stored.
        assertTrue(store.logs.any { it.contains("\"m\":\"boom\"") })
    }
}
