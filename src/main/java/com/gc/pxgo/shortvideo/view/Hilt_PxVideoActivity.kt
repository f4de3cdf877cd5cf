package com.gc.pxgo.shortvideo.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import core.AppContextHolder

/** Hilt's base for PxVideoActivity: view models come from the app's component, as for LoginActivity. */
abstract class Hilt_PxVideoActivity : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContextHolder.createViewModelFactory(this, super.defaultViewModelProviderFactory)
}
