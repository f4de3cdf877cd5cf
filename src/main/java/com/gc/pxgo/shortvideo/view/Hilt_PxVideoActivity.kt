/*
 * Abstract activity base that gives subclasses a lazily built ViewModelMapComponent over the
 * application's singleton component. f() exposes that component, and the default view model
 * factory is wrapped by AppContextHolder.createViewModelFactory.
 */
package com.gc.pxgo.shortvideo.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.ActivityRetainedComponentImpl
import app.bootstrap.SingletonComponentImpl
import app.bootstrap.ViewModelMapComponent
import com.gc.pxgo.compose.application.ECApplication
import core.AppContextHolder

/** Hilt's base for PxVideoActivity: view models come from its component over the app's, as for MainActivity. */
abstract class Hilt_PxVideoActivity : AppCompatActivity(), w8.b_2 {
    private val component by lazy {
        // Built on first use; the !! throws if ECApplication.instance is not yet set.
        val singleton = ECApplication.instance!!.f() as SingletonComponentImpl
        ViewModelMapComponent(singleton, ActivityRetainedComponentImpl(singleton))
    }

    override fun f(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContextHolder.createViewModelFactory(this, super.defaultViewModelProviderFactory)
}
