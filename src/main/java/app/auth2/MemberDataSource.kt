/*
 * Wraps EcApi calls for member account screens. Each suspend method calls the repository, reading
 * the access token from AuthDataStoreManager where the endpoint takes one, and folds the Result
 * into an ECResult. Success goes through ECResultMapper and failure becomes a connection-error
 * result. The invoke operators choose between account removal, member info and the birthday check.
 * fetchAppSystemProperties casts the privacy-policy result to a typed list. A static helper
 * collects regex matches from text, optionally filtered by a Linkify match filter.
 */
package app.auth2

import android.text.util.Linkify
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.model.ECResult
import com.gc.pxgo.compose.application.data.model.login.response.AppSystemPropertyResponse
import com.gc.pxgo.compose.application.data.model.defaultDataNullECResult
import com.gc.pxgo.compose.application.data.model.parErrorECResult
import app.result.ECResultMapper
import app.error.toConnectionException
import app.ec.api.EcApi
import app.auth.TokenRefreshManager
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The extension functions in this package read these fields directly.
 */
class MemberDataSource(
    val authDataStoreManager: AuthDataStoreManager,
    val eCRepository: EcApi,
    val memberUseCase: AuthSessionManager,
    val tokenManager: TokenRefreshManager,
) {

    suspend fun fetchMemberInfo(): ECResult<*> {
        return eCRepository.fetchSystemCustomer()
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )
    }

    /**
     * Calls the privacy-policy endpoint. A successful response whose data is null or empty is
     * replaced by defaultDataNullECResult, so callers see a distinct result instead of empty data.
     */
    suspend fun fetchMemberInfoOrDefault(): ECResult<*> {
        return eCRepository.privacyPolicy()
            .fold(
                onSuccess = { ECResultMapper.map(it).takeIf { r -> !r.data.isNullOrEmpty() } ?: defaultDataNullECResult() },
                onFailure = { it.toConnectionException().parErrorECResult() }
            )
    }
    /** Asks the backend to remove the signed-in member's account ([logonId] names it). */
    suspend fun deleteAccount(logonId: String): ECResult<*> {
        // The access token is read again on every call, not cached.
        return eCRepository.removeAccount(authDataStoreManager.getAccessToken(), logonId)
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult<Any>() }
            )
    }

    /** With [deleteAccount] the account is removed as in [deleteAccount]; otherwise only the member info is read. */
    suspend operator fun invoke(deleteAccount: Boolean, logonId: String): ECResult<*> =
        if (deleteAccount) deleteAccount(logonId) else fetchMemberInfo()

    /** Checks the member's identity ([password]: the birthday entered) before the account is removed; data is true when it matches. */
    suspend operator fun invoke(password: String): ECResult<*> {
        return eCRepository.checkBirthday(authDataStoreManager.getAccessToken(), password)
            .fold(
                onSuccess = { ECResultMapper.map(it) },
                onFailure = { it.toConnectionException().parErrorECResult<Any>() }
            )
    }

    /** The app's system properties (the delete-account terms are among them). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAppSystemProperties() = fetchMemberInfoOrDefault() as ECResult<List<AppSystemPropertyResponse>>

    companion object {
        // Callable as a static method from Java. Returns, in order, the full text of every match
        // the optional filter accepts. For example, pattern \d+ over "a12b3" yields ["12", "3"].
        @JvmStatic
        fun findMatches(pattern: Pattern, matchFilter: Linkify.MatchFilter?, text: String): ArrayList<String> {
            val links = ArrayList<String>()

            val matcher: Matcher = pattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                if (matchFilter == null || matchFilter.acceptMatch(text, start, end)) {
                    val url: String? = matcher.group(0)

                    // Zero-length matches are dropped, so a pattern that can match nothing adds no
                    // empty strings.
                    if (url != null && url.isNotEmpty()) {
                        links.add(url)
                    }
                }

            }

            return links
        }
    }
}
