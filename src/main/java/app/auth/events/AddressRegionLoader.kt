package app.auth.events

import com.gc.pxgo.R
import com.gc.pxgo.compose.application.data.model.getResultCode
import com.gc.pxgo.compose.application.data.model.getResultMessage
import com.gc.pxgo.compose.application.data.model.login.response.AddressResponse
import com.gc.pxgo.login.LoginViewModel

// Loads the city-to-regions map once and posts it.
class AddressRegionLoader(private val viewModel: LoginViewModel) {
    // Loads address regions from the API if not cached,
    // keeps entries with a non-empty city, then posts success or failure.
    suspend fun load() {
        // Busy is set before the cache check, so every branch below must clear it.
        while (true) {
            val current = viewModel.loadingState
            val curVal = current.value
            if (current.compareAndSet(curVal, true)) break
        }

        val existing = viewModel.addressRegions
        // A null or empty cache triggers a fetch; a non-empty cache is reused unchanged.
        if (existing != null && !existing.isEmpty()) {
            // already cached: release busy and skip the API call
            while (true) {
                val current = viewModel.loadingState
                val curVal = current.value
                if (current.compareAndSet(curVal, false)) break
            }
        } else {
            val result = viewModel.loginUseCase.fetchStatus()
            if (result.data != null) {
                @Suppress("UNCHECKED_CAST")
                val rawList = result.data as Iterable<AddressResponse>
                // keep entries with a city, then map city -> regions
                val map = rawList
                    .filter { it.city.isNotEmpty() }
                    .associate { it.city to it.regions }
                // associate keeps the last entry per city. For example, ("A",[x]), ("",[y]),
                // ("A",[z]) gives {"A"=[z]}.
                viewModel.addressRegions = map
                while (true) {
                    val current = viewModel.loadingState
                    val curVal = current.value
                    if (current.compareAndSet(curVal, false)) break
                }
            } else {
                val errorCode = result.getResultCode()
                val errorMessage = when (errorCode) {
                    "2147483645", "2147483646", "2147483647" -> {
                        viewModel.context.getString(R.string.dialog_server_error)
                    }
                    else -> result.getResultMessage()
                }
                while (true) {
                    val current = viewModel.loadingState
                    val curVal = current.value
                    if (current.compareAndSet(curVal, false)) break
                }
                // The cache stays as it was, so the check below posts no success.
                viewModel.sendEvent(FetchAddressFailed(errorCode, errorMessage))
            }
        }

        // post the current address regions map if non-empty
        val regions = viewModel.addressRegions
        // If every fetched city is empty, the map is empty and neither success nor failure is
        // posted.
        if (regions != null && !regions.isEmpty()) {
            viewModel.sendEvent(FetchAddressSuccess(regions))
        }
    }
}
