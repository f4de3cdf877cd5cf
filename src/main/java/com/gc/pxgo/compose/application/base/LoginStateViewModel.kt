/*
 * Holds login-related StateFlows for the UI: an init coroutine copies the DataStore login flag
 * into loginStateMutable, while loginState and nativeLogoutSuccess start false and are never
 * written here.
 */
package com.gc.pxgo.compose.application.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginStateViewModel(
    authDataStoreManager: AuthDataStoreManager
)  : ViewModel() {
    // 現在提供的種類：Boolean
    @JvmField val loginState = MutableStateFlow(false)

    // 拿到 DataStore 登入狀態流
    val dataStoreLoginState = authDataStoreManager.isLoginStateFlow
    // 設定給狀態流
    val loginStateMutable = MutableStateFlow(false)
    //解析登入資訊
    val loginStateReadOnly = loginStateMutable
    // 原生登出成功（下次回到首頁時通知網頁 onNativeLogout）
    @JvmField val nativeLogoutSuccess = MutableStateFlow(false)

    init {
        //取得登入資訊並且在執行緒設定值
        viewModelScope.launch {
            // This collection runs until viewModelScope is cancelled, and loginStateMutable keeps
            // its false default until the first emission.
            dataStoreLoginState.collect { loginStateMutable.value = it }
        }
    }
}
