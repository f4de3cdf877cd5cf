/*
 * AuthService turns each account request (sign-up, sign-in, password reset, identity check, SMS
 * codes, profile, address list, payment authorization) into a call on eCRepository. Every network
 * method gets back a Result and folds it the same way: a success goes through ECResultMapper.map,
 * and a failure is wrapped by toConnectionException and then parErrorECResult. Callers therefore
 * see one result type from every method, whichever way the call ended. Methods that need a device
 * id read it from authDataStoreManager at call time. The companion object holds two static text
 * helpers that do not touch the network.
 */
package app.auth2

import android.text.util.Linkify
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.defaultDataNullECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import com.gc.pxgo.compose.application.data.model.forgetPassword.req.ForgetPasswordRequest
import com.gc.pxgo.compose.application.data.model.identityAuthenticate.req.IdentityAuthenticateRequest
import com.gc.pxgo.compose.application.data.model.login.request.ApplyFreecaInputReq
import com.gc.pxgo.compose.application.data.model.login.request.SignECReq
import app.error.toConnectionException
import kotlinx.coroutines.delay
import app.result.ECResultMapper
import app.ec.api.EcApi
import app.ec.api.PxPayRepository
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class AuthService(
    pxPayRepository: PxPayRepository,
    val eCRepository: EcApi,
    val authDataStoreManager: AuthDataStoreManager
) {

    /**
     * Only sends the mobile number and code to smsValid, and no new password goes into this call.
     */
    suspend fun changePassword(mobile: String, verifyCode: String) =
        eCRepository
            .smsValid(mobile, verifyCode)
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    /**
     * SignECReq is built by position, so the arguments must follow the order of its constructor:
     * phone, password, code, device id, the eight profile fields of applyFreecaInputReq, then
     * preCustomerCode.
     */
    suspend fun applyFreeca(
        phone: String,
        pwd: String,
        verificationCode: String,
        applyFreecaInputReq: ApplyFreecaInputReq,
        preCustomerCode: String
    ) = eCRepository
        .signUpEC(
            SignECReq(
                phone,
                pwd,
                verificationCode,
                authDataStoreManager.getDeviceId(),
                applyFreecaInputReq.name,
                applyFreecaInputReq.birthDay,
                applyFreecaInputReq.email,
                applyFreecaInputReq.city,
                applyFreecaInputReq.region,
                applyFreecaInputReq.address,
                applyFreecaInputReq.identityType,
                applyFreecaInputReq.identityValue,
                preCustomerCode
            )
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )

    /**
     * delay suspends the coroutine without blocking the thread. After 500 ms the method returns
     * true, and it has no other outcome.
     */
    suspend fun waitBriefly(): Boolean {
        delay(500L)
        return true
    }

    suspend fun fetchNonEmptyData() =
        eCRepository
            .privacyPolicy()
            .fold(
                onSuccess = {
                    // An empty or missing list counts as no data.
                    ECResultMapper.map(it).let { result ->
                        if (result.data.isNullOrEmpty()) {
                            // Returning null here makes the elvis below return
                            // defaultDataNullECResult instead. A mapped result whose data is an
                            // empty list is therefore reported the same way as one with no data at
                            // all.
                            null
                        } else {
                            result
                        }
                    } ?: defaultDataNullECResult()
                },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    suspend fun fetchProfile() =
        eCRepository
            .fetchSystemCustomer()
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    suspend fun fetchStatus() =
        eCRepository
            .listAddress()
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    /**
     * authorizePxPay takes the device id as its first argument, ahead of the caller's params and
     * orderCode.
     */
    suspend fun submitForm(
        params: String,
        orderCode: String,
    ) = eCRepository
        .authorizePxPay(
            authDataStoreManager.getDeviceId(),
            params,
            orderCode,
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )

    /**
     * The device id is read here and passed to enterForgetPasswordAuthCheckPage along with the
     * mobile number.
     */
    suspend fun sendCode(mobile: String) =
        eCRepository
            .enterForgetPasswordAuthCheckPage(
                mobile,
                authDataStoreManager.getDeviceId()
            ).fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    /**
     * Arguments go to sendValidCode positionally, with verifyCode first and invitationCode second.
     */
    suspend fun bindAccount(verifyCode: String, invitationCode: String) =
        eCRepository
            .sendValidCode(
                verifyCode, invitationCode
            ).fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    suspend fun checkStatus(mobile: String) =
        eCRepository
            .checkMobile(mobile)
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )

    suspend fun signIn(
        pwd: String,
        phone: Pair<ApplyMode, String>
    ) = run {
        // The pair carries the mode and the account together. The mode decides which of the two
        // checkDevice slots gets the account, and the other slot gets an empty string.
        val (applyMode: ApplyMode, account: String) = phone
        // The account goes into the customer code or the agent code, depending on the mode.
        val preparedData = when (applyMode) {
            // For example, (PASSWORD, "A1") gives first = "A1" and second = "".
            ApplyMode.PASSWORD -> account to ""
            // For example, (BIOMETRIC, "A1") gives first = "" and second = "A1".
            ApplyMode.BIOMETRIC -> "" to account
        }
        eCRepository.checkDevice(
            authDataStoreManager.getDeviceId(), // the device's id goes in device_id (the phone number last)
            preparedData.first,
            preparedData.second,
            pwd
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )
    }

    /**
     * isSignUp is passed on as a String, not a Boolean. The sixth field of the request is always
     * sent as an empty string.
     */
    suspend fun authenticateIdentity(
        idType: String,
        idNumber: String,
        isSignUp: String,
        verifyCode: String,
        preCustomerCode: String
    ) = eCRepository
        .identityAuthenticate(
            IdentityAuthenticateRequest(
                idType,
                idNumber,
                isSignUp,
                verifyCode,
                preCustomerCode,
                ""
            )
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )

    suspend fun forgetPassword(
        idType: String,
        idNumber: String,
        smsValidCode: String,
        newPassword: String,
    ) = eCRepository
        .forgetPassword(
            ForgetPasswordRequest(
                idType,
                idNumber,
                smsValidCode,
                newPassword
            )
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )

    /**
     * Passes all seven values to loginEC unchanged, with no device id lookup, unlike sendCode or
     * signIn.
     */
    suspend fun loginEC(
        phoneNumber: String,
        password: String,
        tokenCode: String,
        deviceToken: String,
        deviceType: String,
        authCode: String,
        webAuthenticationText: String
    ) = eCRepository
        .loginEC(
            phoneNumber,
            password,
            tokenCode,
            deviceToken,
            deviceType,
            authCode,
            webAuthenticationText
        ).fold(
            onSuccess = { ECResultMapper.map(it) },
            onFailure = { it.toConnectionException().parErrorECResult() }
        )


    companion object {
        @JvmStatic
        fun findMatches(pattern: Pattern, filter: Linkify.MatchFilter?, text: String): ArrayList<String> {
            val found = arrayListOf<String>()
            val m = pattern.matcher(text)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                if (filter == null || filter.acceptMatch(text, start, end)) {
                    val str = m.group(0)
                    // Drops zero-length matches, which a pattern such as \d* would otherwise add
                    // at every position.
                    if (str?.isNotEmpty() == true) {
                        found.add(str)
                    }
                }
            }
            return found
        }

        @JvmStatic
        fun formatDate(value: String, dateFormat: String): String {
            // The input must use the exact "yyyy / MM / dd" layout, spaces around the slashes
            // included. An invalid dateFormat pattern throws from the next line, which is outside
            // the try.
            val dateOld: SimpleDateFormat = SimpleDateFormat("yyyy / MM / dd", Locale.getDefault())
            val dateNew: SimpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            return try {
                dateNew.format(
                    dateOld.parse(value) ?: ""
                )
            } catch (e: Exception) {
                ""
            }
        }
    }

}
