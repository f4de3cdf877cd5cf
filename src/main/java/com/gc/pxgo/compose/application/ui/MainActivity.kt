package com.gc.pxgo.compose.application.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bootstrap.SingletonComponentImpl
import app.bootstrap.ViewModelMapComponent
import app.bootstrap.ActivityRetainedComponentImpl
import app.compose.main.ContentLambda
import app.compose.main.SplashActivityObserver
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlinx.coroutines.launch

/**
 * The app's single Compose activity: root nav host (through [ContentLambda] and
 * MainScreenContent), the login launcher and the biometric prompt.
 */
class MainActivity : FragmentActivity(), w8.b_2 {

    companion object {
        /** The running MainActivity; set in onCreate and onResume. */
        lateinit var instance: MainActivity
    }

    var injected = false

    /** This activity's component over the app's singleton component; view models come from it. */
    private val component by lazy {
        val singleton = ECApplication.instance!!.f() as SingletonComponentImpl
        ViewModelMapComponent(singleton, ActivityRetainedComponentImpl(singleton))
    }

    override fun f(): Any = component

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    val loginStateViewModel: LoginStateViewModel by lazy { ViewModelProvider(this)[LoginStateViewModel::class.java] }

    /** Opens LoginActivity and hands its result to [MainViewModel.handleResult]. */
    lateinit var loginResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        injected = true
        super.onCreate(savedInstanceState)
        loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            viewModel.handleResult(app.auth.events.ActivityHost.fromCode(data?.getIntExtra("result", -1) ?: -1) ?: app.auth.events.ActivityHost.CANCELED_OR_FAILED,
                data?.extras ?: Bundle(), data?.getBooleanExtra("isFromWeb", false) ?: false)
        }
        lifecycleScope.launch { SplashActivityObserver(this@MainActivity).invoke(this) }
        setContent {
            ContentLambda(viewModel, 0, loginStateViewModel).invoke(T.o_2(currentComposer), 0)
        }
        // A link the app was opened with (handed on by the launcher): EC app link, SSO or web-url callback.
        intent?.data?.let { link -> lifecycleScope.launch { app.compose.main.ProcessDeepLinkTask(link, viewModel, savedInstanceState == null).process() } }
    }

    /** A link while this activity is on top (launch mode singleTop) takes the same path, not as a cold start. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.data?.let { link -> lifecycleScope.launch { app.compose.main.ProcessDeepLinkTask(link, viewModel, false).process() } }
    }

    override fun onResume() {
        super.onResume()
        instance = this // the one on screen again, e.g. after a second one (a link over the login page) has gone
    }

    /** Shows the system biometric prompt; [callback] gets the outcome. */
    fun showBiometricPrompt(title: String, negative: String, callback: BiometricPrompt.AuthenticationCallback) {
        val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negative).build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(info)
    }
}
