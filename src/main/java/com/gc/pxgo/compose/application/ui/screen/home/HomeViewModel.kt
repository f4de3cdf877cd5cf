/*
 * Loads the home page once, when the view model is created, and exposes it through homePage. Only
 * pxGoRepository is called in the shown code. The other constructor values take no part in that
 * fetch.
 */
package com.gc.pxgo.compose.application.ui.screen.home

import app.ec.api.PxGoRepository
import app.auth2.LinkUtils
import app.home.tasks.SingletonHolder
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import com.gc.pxgo.compose.application.data.datastore.SettingsDataStoreManager
import com.gc.pxgo.compose.application.data.model.indexNavigationBars.state.IndexNavigationBarsState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class HomeViewModel(
    homePageUseCase: LinkUtils,
    private val pxGoRepository: PxGoRepository,
    private val authDataStoreManager: AuthDataStoreManager,
    private val settingsDataStoreManager: SettingsDataStoreManager

) : ViewModel() {
    /**
     * Declared without a value and assigned in init. Null means the page has not arrived yet;
     * after that it holds whatever getHomePage returned, which may itself be null.
     */
    val homePage: MutableStateFlow<Any?>

    init {
        mutableStateOf(false)
        MutableStateFlow<Any>(SingletonHolder.INSTANCE)
        MutableSharedFlow<Any>()
        MutableStateFlow(IndexNavigationBarsState())
        MutableStateFlow(false)
        MutableStateFlow(false)
        MutableStateFlow(0f)
        homePage = MutableStateFlow(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        MutableStateFlow<Any?>(null)
        viewModelScope.launch {
            // This assignment replaces the null start value, so collectors of homePage see null
            // first and then the fetched page. The call runs in viewModelScope and is cancelled if
            // the view model is cleared before it returns.
            homePage.value = pxGoRepository.getHomePage()
        }
    }

}
