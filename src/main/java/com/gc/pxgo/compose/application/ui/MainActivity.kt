package com.gc.pxgo.compose.application.ui

import android.content.pm.ActivityInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bootstrap.SingletonComponentImpl
import app.bootstrap.ViewModelComponentImpl
import app.compose.main.ContentLambda
import app.compose.main.SplashActivityObserver
import com.gc.pxgo.compose.application.ECApplication
import com.gc.pxgo.compose.application.base.LoginStateViewModel
import kotlinx.coroutines.launch

/**
 * The app's single Compose activity: root nav host (through [ContentLambda] and
 * MainScreenContent), biometric prompt, permission / picker launchers and orientation lock.
 */
class MainActivity : FragmentActivity() {

    companion object {
        /** The running MainActivity; set in onCreate. */
        lateinit var instance: MainActivity
    }

    var injected = false

    /** The app's component; view models come from its providers. */
    fun f(): SingletonComponentImpl = ECApplication.instance!!.f() as SingletonComponentImpl

    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val c = ViewModelComponentImpl(f(), null)
            @Suppress("UNCHECKED_CAST")
            return when (modelClass) {
                MainViewModel::class.java -> c.mainViewModelProvider.get()
                LoginStateViewModel::class.java -> c.loginStateViewModelProvider.get()
                else -> c.appEventViewModelProvider.get()
            } as T
        }
    }

    val viewModel: MainViewModel by lazy { ViewModelProvider(this, factory)[MainViewModel::class.java] }
    val loginStateViewModel: LoginStateViewModel by lazy { ViewModelProvider(this, factory)[LoginStateViewModel::class.java] }

    /** Opens LoginActivity and hands its result to [MainViewModel.handleResult]. */
    lateinit var loginResultLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>
    lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    var onImagePicked: ((Uri?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        instance = this
        injected = true
        super.onCreate(savedInstanceState)
        loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            viewModel.handleResult(app.auth.events.ActivityHost.entries[result.resultCode.coerceIn(0, 3)],
                data?.extras ?: Bundle(), data?.getBooleanExtra("isFromWeb", false) ?: false)
        }
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { onImagePicked?.invoke(it) }
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { ok -> if (!ok) onImagePicked?.invoke(null) }
        lifecycleScope.launch { SplashActivityObserver(this@MainActivity).invoke(this) }
        setContent {
            ContentLambda(viewModel, 0, loginStateViewModel).invoke(T.o_2(currentComposer), 0)
        }
    }

    /** Shows the system biometric prompt; [callback] gets the outcome. */
    fun showBiometricPrompt(title: String, negative: String, callback: BiometricPrompt.AuthenticationCallback) {
        val info = BiometricPrompt.PromptInfo.Builder().setTitle(title).setNegativeButtonText(negative).build()
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(info)
    }

    /** Locks to portrait unless rotation is allowed (full-screen video). */
    fun lockOrientation(allowRotation: Boolean) {
        requestedOrientation = if (allowRotation) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
