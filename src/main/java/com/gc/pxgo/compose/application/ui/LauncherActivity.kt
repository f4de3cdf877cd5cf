package com.gc.pxgo.compose.application.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bootstrap.SingletonComponentImpl
import app.bootstrap.ViewModelComponentImpl
import app.compose.main.LauncherViewModelLoader
import com.gc.pxgo.compose.application.ECApplication
import kotlinx.coroutines.launch

/**
 * Notification tap target: loads the initial data, then opens [MainActivity] with the tapped
 * intent's data and extras.
 */
class LauncherActivity : FragmentActivity() {
    var injected = false

    fun f(): SingletonComponentImpl = ECApplication.instance!!.f() as SingletonComponentImpl

    val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ViewModelComponentImpl(f(), null).mainViewModelProvider.get() as T
        })[MainViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injected = true
        super.onCreate(savedInstanceState)
        ECApplication.tempIntentUri = intent?.data ?: ECApplication.tempIntentUri
        lifecycleScope.launch {
            LauncherViewModelLoader(this@LauncherActivity).invoke()
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java).apply {
                data = intent?.data
                intent?.extras?.let { putExtras(it) }
            })
            finish()
        }
    }
}
