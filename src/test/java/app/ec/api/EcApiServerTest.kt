/*
 * Drives EcApi against the in-process backend, built through the app's Retrofit helpers with
 * createHttpClientWithCerts. The tests cover an SMS-code login from a new device, a wrong password
 * that surfaces as an ApiError with the server's code and message, and a lapsed access token that
 * fails with 401 until the refresh token renews it. Each test registers its own phone number, so
 * the tests can share the server's store without colliding.
 */
package app.ec.api

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.network.result.ApiError
import app.network.result.GsonFactoryProvider
import app.network.result.StatusCode
import app.util2.createHttpClientWithCerts
import app.util2.createRetrofitService
import com.gc.pxgo.compose.application.data.model.login.response.LoginECResponse
import com.gc.pxgo.compose.application.data.model.login.response.RefreshECTokenResponse
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import com.gc.pxgo.compose.application.data.remote.BackendHost
import com.gc.pxgo.compose.application.data.remote.ECService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer
import server.MemberStore

/** EcApi as DependencyProvider builds it (id 1), against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class EcApiServerTest {
    private val store = BackendServer.store
    /**
     * The server starts before the service is built. JUnit makes a fresh test instance per test,
     * so this runs once for each test.
     */
    private val api = run {
        BackendServer.start()
        EcApi(
            createRetrofitService(
                BackendHost.of("https://api-box.store.example/"), Fa.y_2(createHttpClientWithCerts(ArrayList())),
                StatusCode(0), GsonFactoryProvider.createGsonFactory()
            ).f().s(ECService::class.java)
        )
    }

    /**
     * sendValidCode makes the server record a code for the phone, and the login reads that code
     * straight from the store's map.
     */
    private fun login(phone: String): LoginECResponse = runOnMain {
        store.addMember(phone, "pw-123456", "1990-01-01", "A123456789")
        api.sendValidCode(phone, "LOGIN")
        val code = store.smsCodes.getValue(phone)
        api.loginEC(phone, "pw-123456", "", "device-1", "aos", code, "").getOrThrow().data!!
    }

    @Test
    fun newDeviceLogsInWithSmsCodeAndGetsSession() {
        val session = login("0911000001")
        assertEquals("0911000001", session.phoneNumber)
        // The issued access token must map back to the same member record held in the server's
        // store.
        assertEquals(store.members.getValue("0911000001"), store.check(MemberStore.ACCESS, session.accessToken))
    }

    @Test
    fun businessErrorBecomesApiErrorWithServerCodeAndMessage() = runOnMain {
        store.addMember("0911000002", "right", "1990-01-01", "B123456789")
        val error = api.loginEC("0911000002", "wrong", "", "device-2", "aos", "", "").exceptionOrNull() as ApiError
        // The wrong password still comes back with HTTP 200, and the ApiError carries the server's
        // own code 1001 and its message.
        assertEquals(ApiError(200, "1001", "Wrong phone number or password"), error)
    }

    @Test
    fun lapsedAccessTokenGives401UntilRefreshed() = runOnMain {
        val session = login("0911000003")
        store.expireAll("0911000003", MemberStore.ACCESS)
        val failed = api.getDsfToken(session.accessToken, "device-1").exceptionOrNull() as ApiError
        // Here the HTTP status itself is 401.
        assertEquals(ApiError(401, "401", "Access token invalid or expired"), failed) // from the error body
        // parErrorECResult keeps that HTTP 401 as the result's responseCode.
        assertEquals(401, failed.parErrorECResult<Any>().responseCode)

        val renewed = api.refreshToken(session.refreshToken).getOrThrow().data as RefreshECTokenResponse
        assertNotEquals(session.accessToken, renewed.accessToken)
        // The renewed token gets code 0000 back on the same call that failed before.
        assertEquals("0000", api.getDsfToken(renewed.accessToken, "device-1").getOrThrow().code)
        // The used refresh token is spent
        assertEquals("1004", (api.refreshToken(session.refreshToken).exceptionOrNull() as ApiError).code)
    }
}
