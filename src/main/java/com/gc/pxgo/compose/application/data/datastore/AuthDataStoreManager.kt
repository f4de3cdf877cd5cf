/*
 * Keeps a user's sign-in state in one preferences DataStore file: tokens, member ids, phone
 * number, login flag, per-phone biometric settings and a soft update timestamp. Each getter reads
 * a single snapshot through the base class getValue. Each setter runs its own DataStore edit
 * through setValue. The StateFlow properties map the live preference stream and start from the
 * default value until the first read arrives. Biometric entries are kept as one JSON string and
 * converted to and from a list with Gson on every read and write.
 */
package com.gc.pxgo.compose.application.data.datastore

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import android.os.Build
import android.provider.Settings
import com.gc.pxgo.compose.application.data.datastore.model.BiometricData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.UUID

/**
 * The delegate gives one DataStore per process for this file name. Creating a second DataStore on
 * the same file would fail at runtime.
 */
internal val Context.authDatastore by preferencesDataStore(
    name = "px_authentication",
    corruptionHandler = ReplaceFileCorruptionHandler {
        // The handler runs when the stored file cannot be read. The file is then replaced, so
        // every value falls back to its default: logged out, empty tokens, no biometric entries.
        Log.e(
            "AuthDataStoreManager",
            "DataStore file [px_authentication] is corrupted.",
        )

        // The returned empty Preferences become the new file contents.
        emptyPreferences() // Cleans all previous preferences
    },
)

/**
 * Authentication values kept in [authDatastore]: login state, session tokens, member ids, the
 * biometric entries per phone number and the last time the soft update prompt was seen.
 */
class AuthDataStoreManager(private val context: Context) : DataStoreManager() {
    // All get and set calls in the base class act on this store.
    override val dataStore: DataStore<Preferences> = context.authDatastore

    // These are getters, so each read builds a new StateFlow with its own IO scope. Keep the
    // returned flow instead of reading the property again.
    val isLoginStateFlow get() = getValueStateFlow(IS_LOGIN, false)
    val memberIdStateFlow get() = getValueStateFlow(MEMBER_ID, STRING_DEFAULT_VALUE)
    val phoneNumberStateFlow get() = getValueStateFlow(PHONE_NUMBER, STRING_DEFAULT_VALUE)
    // The initial value is parseBiometric(""), which is an empty list. Later values are re-parsed
    // from the JSON on every change.
    val biometricDataStateFlow get() = getValueStateFlow(BIOMETRIC_DATA, STRING_DEFAULT_VALUE, ::parseBiometric)

    /** The same name-based id as AuthLinks.deviceId: build fields plus android_id. */
    fun getDeviceId(): String {
        // A null android_id becomes an empty string, so the id then depends only on the build
        // fields.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val build = "${Build.BRAND}|${Build.DEVICE}|${Build.MANUFACTURER}|${Build.MODEL}|${Build.PRODUCT}|${Build.BOARD}"
        // nameUUIDFromBytes gives a name-based (MD5) UUID. The same build fields and android_id
        // always yield the same id string.
        return UUID.nameUUIDFromBytes("$build|$androidId".toByteArray()).toString()
    }

    suspend fun getAccessToken() = getValue(ACCESS_TOKEN, STRING_DEFAULT_VALUE)
    // Null is stored as an empty string, so a getter cannot tell a cleared value from one never
    // set. The same holds for every setter below that uses orEmpty.
    suspend fun setAccessToken(value: String?) = setValue(ACCESS_TOKEN, value.orEmpty())
    suspend fun getRefreshToken() = getValue(REFRESH_TOKEN, STRING_DEFAULT_VALUE)
    suspend fun setRefreshToken(value: String?) = setValue(REFRESH_TOKEN, value.orEmpty())
    suspend fun getPhoneNumber() = getValue(PHONE_NUMBER, STRING_DEFAULT_VALUE)
    suspend fun setPhoneNumber(value: String?) = setValue(PHONE_NUMBER, value.orEmpty())
    suspend fun getMemberId() = getValue(MEMBER_ID, STRING_DEFAULT_VALUE)
    suspend fun setMemberId(value: String?) = setValue(MEMBER_ID, value.orEmpty())
    suspend fun getPayload() = getValue(PAYLOAD, STRING_DEFAULT_VALUE)
    suspend fun setPayload(value: String?) = setValue(PAYLOAD, value.orEmpty())
    suspend fun getDsfToken() = getValue(DSF_TOKEN, STRING_DEFAULT_VALUE)
    suspend fun setDsfToken(value: String?) = setValue(DSF_TOKEN, value.orEmpty())
    /** Expiry time in epoch milliseconds, as a string. */
    suspend fun getDsfTokenExpired() = getValue(DSF_TOKEN_EXPIRED, STRING_DEFAULT_VALUE)
    suspend fun setDsfTokenExpired(value: String) = setValue(DSF_TOKEN_EXPIRED, value)
    suspend fun getPxGoToken() = getValue(PXGO_TOKEN, STRING_DEFAULT_VALUE)
    suspend fun setPxGoToken(value: String?) = setValue(PXGO_TOKEN, value.orEmpty())
    suspend fun getPxGoTokenExpired() = getValue(PXGO_TOKEN_EXPIRED, STRING_DEFAULT_VALUE)
    suspend fun setPxGoTokenExpired(value: String) = setValue(PXGO_TOKEN_EXPIRED, value)
    // Returns 0 when no member id has been stored.
    suspend fun getPxGoMemberId() = getValue(PXGO_MEMBER_ID, INT_DEFAULT_VALUE)
    suspend fun setPxGoMemberId(value: Int) = setValue(PXGO_MEMBER_ID, value)
    suspend fun setJwtToken(value: String?) = setValue(JWT_TOKEN, value.orEmpty())
    suspend fun getUserNo() = getValue(USER_NO, STRING_DEFAULT_VALUE)
    suspend fun setUserNo(value: String?) = setValue(USER_NO, value.orEmpty())
    suspend fun setShopId(value: String?) = setValue(SHOP_ID, value.orEmpty())

    /** Entries are kept as one JSON list, one entry per phone number. */
    suspend fun getBiometricData() = parseBiometric(getValue(BIOMETRIC_DATA, STRING_DEFAULT_VALUE))
    // The whole list is written as one JSON array, replacing all earlier entries.
    suspend fun setBiometricData(value: List<BiometricData>) = setValue(BIOMETRIC_DATA, Gson().toJson(value))

    /** Turns biometric payment off for the stored phone number; false when it was not on. */
    suspend fun disableBiometric(): Boolean {
        // The phone number and the list are read as two separate snapshots.
        val phone = getPhoneNumber()
        val list = getBiometricData()
        // Example: phone "0912" with list [(0912, enabled), (0933, enabled)] passes this check.
        // Phone "0912" with only (0912, disabled) returns false without writing.
        if (list.none { it.phoneNumber == phone && it.enabled }) return false
        // Every entry for the phone is turned off, and entries for other numbers are kept as they
        // are.
        setBiometricData(list.map { if (it.phoneNumber == phone) it.copy(enabled = false) else it })
        return true
    }

    /** Stores what a login or sign-up answers with; the login flag is set by the member sync. */
    suspend fun saveAuthData(
        accessToken: String?,
        refreshToken: String?,
        phoneNumber: String?,
        memberId: String?,
        payload: String?,
        dsfToken: String?,
    ) {
        // Each setter is a separate edit, not one transaction. An observer can see, for example,
        // the new access token next to the old refresh token until all six writes finish.
        setAccessToken(accessToken)
        setRefreshToken(refreshToken)
        setPhoneNumber(phoneNumber)
        setMemberId(memberId)
        setPayload(payload)
        setDsfToken(dsfToken)
    }

    // An empty string means nothing has been stored. Any other text goes to Gson, which throws on
    // malformed JSON.
    private fun parseBiometric(json: String): List<BiometricData> =
        if (json.isEmpty()) emptyList()
        else Gson().fromJson(json, object : TypeToken<List<BiometricData>>() {}.type)

    suspend fun getIsLogin() = getValue(IS_LOGIN, false)
    suspend fun setIsLogin(value: Boolean) {
        setValue(IS_LOGIN, value)
    }

    /** 0 when the soft update prompt was never seen. */
    suspend fun getRecordLastSoftUpdateViewedTime() = getValue(LAST_SOFT_UPDATE_VIEWED_TIME, LONG_DEFAULT_VALUE)
    // Overwrites the stored time. Reading it gives 0 until this has been called once.
    suspend fun setRecordLastSoftUpdateViewedTime(value: Long) {
        setValue(LAST_SOFT_UPDATE_VIEWED_TIME, value)
    }

    // The string names are the keys inside the saved file. Renaming one leaves its stored value
    // unreadable, and reads return the default instead.
    companion object {
        private val IS_LOGIN = booleanPreferencesKey("is_login")
        private val LAST_SOFT_UPDATE_VIEWED_TIME = longPreferencesKey("record_last_soft_update_viewed_time")
        private val ACCESS_TOKEN = stringPreferencesKey("access_token")
        private val REFRESH_TOKEN = stringPreferencesKey("refresh_token")
        private val PHONE_NUMBER = stringPreferencesKey("phone_number")
        private val MEMBER_ID = stringPreferencesKey("member_id")
        private val PAYLOAD = stringPreferencesKey("payload")
        private val DSF_TOKEN = stringPreferencesKey("dsf_token")
        private val DSF_TOKEN_EXPIRED = stringPreferencesKey("dsf_token_expired")
        private val PXGO_TOKEN = stringPreferencesKey("pxgo_token")
        private val PXGO_TOKEN_EXPIRED = stringPreferencesKey("pxgo_token_expired")
        private val PXGO_MEMBER_ID = intPreferencesKey("pxgo_member_id")
        private val JWT_TOKEN = stringPreferencesKey("jwt_token")
        private val USER_NO = stringPreferencesKey("user_no")
        private val SHOP_ID = stringPreferencesKey("shop_id")
        private val BIOMETRIC_DATA = stringPreferencesKey("biometric_data")
        private val PAYMENT_TOKEN = stringPreferencesKey("payment_token")
    }

    /** The stored payment token; empty until one is stored. */
    fun getPaymentToken() = getValueStateFlow(PAYMENT_TOKEN, STRING_DEFAULT_VALUE)
}
