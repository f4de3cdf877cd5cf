/*
 * Backs the phone login, registration and password-reset screens. It keeps the entered phone
 * number and login choice, calls the auth service, saves the returned tokens and reports outcomes
 * to the screen as AuthEvent values through eventFlow. Each flow step runs on viewModelScope, so
 * it is cancelled when the ViewModel is cleared. beginLogin must run before doLogin, because
 * doLogin reads the phone number and login choice that beginLogin stores. The file also holds
 * local checks for ID numbers, names, emails, passwords and phone numbers, and a string action
 * channel for navigation.
 */
package com.gc.pxgo.login

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.events.AuthEvent
import app.auth.events.BiometricDataObserver
import app.auth.events.CheckAccountAction
import app.auth.events.EnterAuthCheckPageFailed
import app.auth.events.EnterAuthCheckPageSuccess
import app.auth.events.LoginFailed
import app.auth.events.LoginSuccess2
import app.auth.events.PhoneLoginRequester
import app.auth.events.PhoneVerifier
import app.auth2.ApplyMode
import app.auth2.AuthService
import app.auth2.AuthSessionManager
import identity.IdentityType
import app.biometric.BiometricStatus
import app.ui.util.toDigitOrNull
import app.util.AppHelpers.Companion.getBiometricStatus
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.data.model.login.request.ApplyFreecaInputReq
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Arrays
import java.util.Locale
import java.util.regex.Pattern

class LoginViewModel(
    val context: Context,
    val loginUseCase: AuthService,
    memberUseCase: AuthSessionManager,
    val authDataStoreManager: AuthDataStoreManager
) : ViewModel() {

    var applyFreecaInputReq: ApplyFreecaInputReq? = null

    var optionList: List<*>? = null
    var optionMap: LinkedHashMap<*, *>? = null
    var selectedOptions: List<*>? = null

    /**
     * Public and writable; isLoading reads the same value through the read-only loadingFlow view.
     */
    val loadingState = MutableStateFlow(false)
    private val loadingFlow = loadingState.asStateFlow()

    private val _eventFlow = MutableSharedFlow<AuthEvent>()
    val eventFlow = _eventFlow.asSharedFlow()



    var phoneNumber: String = ""
    /**
     * Set only by beginLogin; doLogin destructures it, so calling doLogin first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tempInputLoginValue: Pair<ApplyMode, Any>
    /**
     * Resolved on first access only; any drawable that is not a ColorDrawable makes the cast
     * throw.
     */
    val placeholderDrawable: ColorDrawable by lazy {
        androidx.core.content.ContextCompat.getDrawable(context, 2131230846) as ColorDrawable
    }

    var cachedInput: String = ""

    /** The account typed on the login page. */
    var account: String = ""
    /** The SMS code the server last accepted. */
    var code: String = ""
    /** Lookups the login pages load once: terms texts and the city-to-regions map. */
    var systemProperties: List<AppSystemPropertyResponse>? = null
    var addressRegions: Map<String, List<String>>? = null

    /** The phone number entered on the registration page. */
    @JvmField var phone: String = ""

    /** The page the forgot-password or registration step was opened from. */
    @JvmField var from: String = ""

    /**
     * Searched by findBiometricData; an empty list makes canUseBiometric return false for every
     * number.
     */
    var biometricDataList = listOf<BiometricData>()
    private var inputValue: String = ""

    /**
     * Starts the biometric observer as soon as the ViewModel is built, in the same scope as every
     * other step.
     */
    init {
        viewModelScope.launch {
            BiometricDataObserver(this@LoginViewModel).observe()
        }
    }

    /**
     * Both fields are stored before the launch because doLogin reads them later rather than taking
     * them as arguments.
     */
    fun beginLogin(phoneNumber: String, inputLoginValue: Pair<ApplyMode, Any>) {

        this.phoneNumber = phoneNumber
        this.tempInputLoginValue = inputLoginValue

        viewModelScope.launch {
            PhoneLoginRequester(this@LoginViewModel, phoneNumber, inputLoginValue).execute()
        }
    }

    fun submitPhoneNumber(phoneNumber: String) {
        viewModelScope.launch {
            PhoneVerifier(this@LoginViewModel, phoneNumber).execute()
        }

    }



    fun verifyPhoneNumber(phoneNumber: String) {

        viewModelScope.launch {
            CheckAccountAction(phoneNumber, this@LoginViewModel).invoke()
        }

    }

    /**
     * The login value is sent as password in PASSWORD mode and as webAuthenticationText in
     * BIOMETRIC mode; any other mode sends both empty. The cast to String throws if the paired
     * value is not a String.
     */
    suspend fun doLogin(authCode: String = "") {

        loadingState.update { true }


        val (mode, value) = tempInputLoginValue
        val password = if (mode == ApplyMode.PASSWORD) value as String else ""
        val finger = if (mode == ApplyMode.BIOMETRIC) value as String else ""

        val result = loginUseCase.loginEC(
            phoneNumber = phoneNumber,
            password = password,
            authCode = authCode,
            deviceToken = authDataStoreManager.getDeviceId(),
            deviceType = "aos",
            tokenCode = "",
            webAuthenticationText = finger,
        )

        val data = result.data
        // A null payload counts as failure. Loading is cleared before the event so the screen
        // never shows a spinner after the result arrives.
        if (data == null) {
            loadingState.update { false }
            sendEvent(LoginFailed(result.getResultCode(), result.getResultMessage()))
            return
        }

        authDataStoreManager.saveAuthData(
            data.accessToken,
            data.refreshToken,
            data.phoneNumber,
            data.memberId,
            data.payload,
            data.dsfToken,
        )

        loadingState.update { false }

        sendEvent(
            LoginSuccess2(false, false)
        )
    }



    /**
     * True only when a stored entry for this exact number is enabled, holds a non-empty token, and
     * the device reports biometrics as available.
     */
    fun canUseBiometric(context: Context, phoneNumber: String): Boolean {
        val data = findBiometricData(phoneNumber) ?: return false

        val permission = data.enabled &&
                !data.biometricToken.isNullOrEmpty() &&
                getBiometricStatus(context) == BiometricStatus.BiometricStatusAvailable

        return permission
    }

    fun findBiometricData(phoneNumber: String): BiometricData? {
        // Exact string match; the first matching entry wins if a number appears twice.
        return biometricDataList.find { it.phoneNumber == phoneNumber }
    }

    fun isValidIdNumber(idType: IdentityType, value: String): Boolean {
        val number = value
        // Only surrounding characters up to the space character are trimmed, and there is no
        // uppercasing, so a lowercase first letter fails the pattern.
        if (idType == IdentityType.ID) {
            if (value.isEmpty()) return false
            val upperId: String
            val pattern = Pattern.compile("^[A-Z][12]\\d{8}$")
            upperId = value.trim { it <= ' ' }
            val isValid = pattern.matcher(upperId).matches()
            if (!isValid) return false

            // The lookup string holds all 26 letters, so the index is 0..25 and letterIndex + 10
            // is always two digits. That makes temp 11 digits, matching the 11 weights.
            val letterIndex = "ABCDEFGHJKLMNPQRSTUVXYWZIO".indexOf(upperId[0])

            val temp = (letterIndex + 10).toString() + upperId.substring(1)

            val weighting = intArrayOf(1, 9, 8, 7, 6, 5, 4, 3, 2, 1, 1)

            var sum = 0

            for (i in 0 until temp.length) {
                sum += Character.getNumericValue(temp[i]) * weighting[i]
            }

            // Example "A123456789": temp "10123456789" gives 1+0+8+14+18+20+20+18+14+8+9 = 130,
            // and 130 % 10 == 0, so it passes.
            if (sum % 10 != 0) {
                return false
            }
        } else {
            if (number.isEmpty()) return false
            val intArrayOf = intArrayOf(
                1,
                10,
                9,
                8,
                7,
                6,
                5,
                4,
                9,
                3,
                2,
                2,
                11,
                10,
                8,
                9,
                8,
                7,
                6,
                5,
                4,
                3,
                11,
                3,
                12,
                10
            )
            val intArrayOf2 = intArrayOf(
                0,
                8,
                6,
                4,
                2,
                0,
                8,
                6,
                2,
                4,
                2,
                0,
                8,
                6,
                0,
                4,
                2,
                0,
                8,
                6,
                4,
                2,
                6,
                0,
                8,
                4
            )
            // Alphabetically sorted, so Arrays.binarySearch returns a letter's alphabet index for
            // looking up the two tables.
            val charArray = charArrayOf(
                'A',
                'B',
                'C',
                'D',
                'E',
                'F',
                'G',
                'H',
                'I',
                'J',
                'K',
                'L',
                'M',
                'N',
                'O',
                'P',
                'Q',
                'R',
                'S',
                'T',
                'U',
                'V',
                'W',
                'X',
                'Y',
                'Z'
            )
            // Uppercased first, so lowercase letters are accepted in this branch.
            val upperIdNumber = number.uppercase(Locale.getDefault())
            val idChars = upperIdNumber.toCharArray()


            val sNow = Pattern.compile("[A-Z]{1}[A-D]{1}[0-9]{8}").matcher(upperIdNumber)
            val sOld = Pattern.compile("[A-Z]{1}[89]{1}[0-9]{8}").matcher(upperIdNumber)


            // The pattern limits the second letter to A–D, so the second table is only read at
            // indices 0..3.
            if (sNow.matches()) {

                var total = intArrayOf[Arrays.binarySearch(
                    charArray,
                    idChars[0]
                )] + intArrayOf2[Arrays.binarySearch(
                    charArray,
                    idChars[1]
                )]

                var weight = 7

                // Positions 2..8 take weights 7 down to 1. The pattern has already required digits
                // at these positions.
                for (i in 2..8) {

                    val currentChar = idChars[i]
                    val number = currentChar.toDigitOrNull()?.times(weight) ?: weight * -1

                    total += number

                    weight--
                }

                // The check digit takes total to the next multiple of 10; for example, total 37
                // gives (10 - 7) % 10 = 3, and total 40 gives 0.
                val checkDigit = (10 - total % 10) % 10
                val lastNum = idChars[9].toDigitOrNull() ?: -1


                if (checkDigit != lastNum) {
                    return false
                }
            } else if (sOld.matches()) {

                var total = intArrayOf[Arrays.binarySearch(charArray, idChars[0])]

                var weight = 8

                // The form with 8 or 9 as its second character adds positions 1..8 with weights 8
                // down to 1 to the first letter's value from the first table.
                for (i in 1..8) {

                    val currentChar = idChars[i]
                    // 如果不是数字就乘以负的权重
                    val number = currentChar.toDigitOrNull()?.times(weight) ?: weight * -1

                    total += number

                    weight--

                }

                val checkDigit = (10 - total % 10) % 10

                val i9 = idChars[9].toDigitOrNull() ?: -1

                if (checkDigit != i9) return false
            } else {
                // Input matching neither pattern, for example one with the wrong length, is
                // rejected.
                return false
            }
        }


        return true
    }



    fun isValidName(value: String): Boolean {
        for (element in value) {
            // Allows CJK ideographs from '一' up to but not including '龦', plus ASCII A–Z ('['
            // follows 'Z') and a–z ('{' follows 'z'). Spaces and digits fail, and an empty name
            // passes.
            if (!(('一' <= element && element < '龦') || ('A' <= element && element < '[') || ('a' <= element && element < '{'))) {
                return false
            }
        }
        return true
    }

    fun isValidEmail(value: String): Boolean {
        // The domain is either dotted labels or a bracketed three-number prefix. It must end in a
        // 2–4 letter suffix or 1–3 digits, and may have an optional trailing ']'.
        return Pattern.compile("^([a-zA-Z0-9_\\-\\.%+]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)\$")
            .matcher(value).matches()
    }

    fun isValidPassword(password: String): Boolean {
        // Accepts lengths 6 through 10 inclusive.
        if (6 > password.length || password.length >= 11) {
            return false
        }
        for (c in password.toCharArray()) {
            // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
            if (!Character.isLetterOrDigit(c)) {
                return false
            }
        }
        return true
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Requires exactly ten characters, all digits, starting with "09".
        return phoneNumber.startsWith("09", false) && phoneNumber.length == 10 && TextUtils.isDigitsOnly(
            phoneNumber
        )
    }

    fun isAlphanumeric(value: String): Boolean {
        for (i in 0 until value.length) {
            if (!Character.isLetterOrDigit(value[i])) {
                return false
            }
        }
        return true
    }

    /** A new device's login, retried with the SMS code the user entered ([account]) as auth code. */
    suspend fun checkLoginName() = doLogin(account)

    /**
     * Asks whether the number must pass identity verification before a password reset; the answer
     * goes out as EnterAuthCheckPageSuccess or EnterAuthCheckPageFailed.
     */
    suspend fun enterAuthCheckPage() {
        loadingState.update { true }
        val result = loginUseCase.sendCode(phoneNumber)
        loadingState.update { false }
        // The payload is cast to Boolean, so a non-Boolean payload throws. Loading has already
        // been cleared on both paths.
        val data = result.data
        if (data != null) {
            sendEvent(EnterAuthCheckPageSuccess(data as Boolean))
        } else {
            sendEvent(EnterAuthCheckPageFailed(result.getResultCode(), result.getResultMessage()))
        }
    }

    fun isLoading(): Boolean {
        return loadingFlow.value
    }

    fun sendEvent(event: AuthEvent) {
        // With no replay or buffer, an event waits for the screen to collect (a cold start's wallet login ends before it does).
        viewModelScope.launch {
            // Suspends until at least one collector exists. The coroutine is cancelled, and the
            // event dropped, if the ViewModel is cleared first.
            _eventFlow.subscriptionCount.first { it > 0 }
            _eventFlow.emit(event)
        }
    }

    /** Login-page actions named by string ("GO_LOGIN", "GO_REGISTER", "GO_FORGETLOGINPASS"), for the screen that navigates on them. */
    val actionFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun handleAction(action: String) {
        // With no collector the action is discarded. With collectors, one extra slot lets a single
        // action wait; when that slot is full, tryEmit returns false and the action is lost.
        actionFlow.tryEmit(action)
    }

    /** The wallet's authorize link with [phoneNumber] as src, whose redirect brings the access token back. */
    @Suppress("UNUSED_PARAMETER")
    fun buildAccessTokenUri(context: Context, phoneNumber: String): android.net.Uri =
        android.net.Uri.parse(java.net.URLDecoder.decode(app.auth.events.AuthLinks.buildAuthUrl("shopapp-prod", phoneNumber, false), "UTF-8"))
}
