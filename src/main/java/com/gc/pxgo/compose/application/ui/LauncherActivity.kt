/*
 * Forwards a launch to MainActivity after a loading step. It stores the intent's link in
 * ECApplication.tempIntentUri and runs LauncherViewModelLoader in the lifecycle scope. It then
 * starts MainActivity with the same data and extras and finishes itself. Its view models come from
 * a component built lazily over the application's singleton component; f() exposes that component
 * and the Hilt activity factory reads it.
 */
package com.gc.pxgo.compose.application.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bootstrap.SingletonComponentImpl
import app.bootstrap.ViewModelMapComponent
import app.bootstrap.ActivityRetainedComponentImpl
import app.compose.main.LauncherViewModelLoader
import com.gc.pxgo.compose.application.ECApplication
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch

/**
 * Notification tap target: loads the initial data, then opens [MainActivity] with the tapped
 * intent's data and extras.
 */
class LauncherActivity : FragmentActivity(), w8.b_2 {
    var injected = false

    private val component by lazy {
        // Built on first use, so ECApplication.instance must be set by then; the !! throws if it
        // is null.
        val singleton = ECApplication.instance!!.f() as SingletonComponentImpl
        ViewModelMapComponent(singleton, ActivityRetainedComponentImpl(singleton))
    }

    override fun f(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val mainViewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        injected = true
        super.onCreate(savedInstanceState)
        // Without a link the earlier tempIntentUri is kept, so a plain launch does not clear a
        // stored one.
        ECApplication.tempIntentUri = intent?.data ?: ECApplication.tempIntentUri
        lifecycleScope.launch {
            // MainActivity starts only after this suspend call returns; if the scope is cancelled
            // first, nothing is started.
            LauncherViewModelLoader(this@LauncherActivity).invoke()
            startActivity(Intent(this@LauncherActivity, MainActivity::class.java).apply {
                data = intent?.data
                intent?.extras?.let { putExtras(it) }
            })
            // Finishing means back from MainActivity does not return to this activity.
            finish()
        }
    }
}
