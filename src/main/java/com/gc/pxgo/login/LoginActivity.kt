/*
 * Chooses what to show from the launching intent and completes sign-in when an auth deep link
 * arrives. onCreate first runs setupComponent, which calls super.onCreate and prepares the
 * saved-state holder. It then reads a login type index, the source, target, password and auth URL
 * from the extras, and shows either the security-verification web page or the login-or-register
 * screen; any other case exits to main. Deep links, whether they come in the launching intent or
 * later through onNewIntent, are handed to AccessTokenHandler on the view model's scope. Injection
 * runs once, in the first context-available callback, using a component built lazily over the
 * application's singleton component.
 */
package com.gc.pxgo.login

import app.activity.EdgeToEdgeActivity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.auth.events.AccessTokenHandler
import app.auth.events.AuthActivityInjector
import auth.LoginType
import auth.buildAuthUrl
import com.gc.pxgo.compose.application.ui.container.book.Book
import core.AppContextHolder
import inject.ComponentOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.exitToMain

class LoginActivity : EdgeToEdgeActivity(), ComponentOwner {

    init {
        // Context-available listeners fire during super.onCreate, so injection happens inside
        // setupComponent before any extras are read. The flag keeps a repeated callback from
        // injecting twice.
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as AuthActivityInjector).inject(this)
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContextHolder.createViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val data = intent.data
        if (data != null) {
            // APP is running.
            handleDeepLink(data)
        }
    }

    private val viewModel: LoginViewModel by viewModels()

    private fun handleDeepLink(data: Uri) {
        // Using the view model's scope keeps token handling running across activity recreation; it
        // is cancelled only when the view model is cleared. The handler is driven by calling
        // invokeSuspend directly with Unit.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            AccessTokenHandler(
                viewModel,
                data, null
            ).invokeSuspend(Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setupComponent(savedInstanceState = savedInstanceState)
        // Index 0 selects the first LoginType entry. A missing extra (-1) or an index at or beyond
        // the number of entries gives null, which exits to main.
        val typeIndex = intent?.getIntExtra("type", -1) ?: -1
        val loginTypes = LoginType.entries.toTypedArray()
        val initialType =
            if (typeIndex >= 0 && typeIndex < loginTypes.size) loginTypes[typeIndex] else null
        val from = intent?.getStringExtra("from") ?: "home"
        val to = intent?.getStringExtra("to") ?: "loginOrRegister"
        val password = intent?.getStringExtra("password") ?: ""
        val isFromWeb = intent?.getBooleanExtra("isFromWeb", false) ?: false
        // An explicit deep link in the extras wins; otherwise buildAuthUrl builds one from the
        // fixed template, passing isFromWeb through.
        val authUrl = intent?.getStringExtra("pxpayLoginDeepLink") ?: buildAuthUrl(
            uri = "com-example-wallet://auth.example/authorize?src=&platform=&state=&should_login=&auth_src=&redirect_uri=",
            phoneNumber = "",
            isFromWeb = isFromWeb
        )
        when (initialType) {
            LoginType.SecurityVerification -> {
                setContent {
                    AppScaffold(
                        book = Book(
                            cover = WebPages().securityVerification(
                                from = from,
                                to = to,
                                password = password,
                                initialUrl = authUrl,
                            )
                        )
                    )
                }
            }

            LoginType.LoginOrRegister -> {
                setContent {
                    AppScaffold(
                        book = Book(

                            cover = LoginOrRegisterScreen()
                        )
                    )
                }
                // In this branch the screen stays up only while a deep link is being handled; with
                // no intent data the activity leaves for main right after setting its content.
                val data = intent.data
                if (data != null) {
                    handleDeepLink(data)
                } else {
                    exitToMain(this)
                }
            }

            null -> {
                exitToMain(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy();
        savedStateHandleHolder?.let {
            it.a = null;
        }
    }

    private var savedStateHandleHolder: dagger.hilt.android.internal.managers.j_2? = null

    private var injected = false;

    fun setupComponent(savedInstanceState: Bundle?) {
        // super.onCreate is called here instead of in onCreate, so this must be the first call in
        // onCreate; it is also what fires the injection listener.
        super.onCreate(savedInstanceState);
        if (application is ComponentOwner){
            // The holder is fetched only when the application is a ComponentOwner, and it receives
            // the default creation extras only if that slot is still empty.
            savedStateHandleHolder = componentManager().b();
            if (savedStateHandleHolder!!.a == null) {
                savedStateHandleHolder!!.a = defaultViewModelCreationExtras;
            }
        }
    }

    @Volatile
    private var activityComponentManager: dagger.hilt.android.internal.managers.b_2? = null;
    private val componentLock = Any();


    /** This activity's component over the app's singleton component, as MainActivity's. */
    private val component by lazy {
        // Built on first use, which is the injection listener. It needs the application instance
        // to be non-null and builds a new retained component for each activity instance.
        val singleton = com.gc.pxgo.compose.application.ECApplication.instance!!.f() as app.bootstrap.SingletonComponentImpl
        app.bootstrap.ViewModelMapComponent(singleton, app.bootstrap.ActivityRetainedComponentImpl(singleton))
    }

    override fun generatedComponent():Any {
        return component
    }

    fun componentManager(): dagger.hilt.android.internal.managers.b_2 {
        // The @Volatile field lets the unlocked first check see a fully published manager, and the
        // second check under the lock ensures only one manager is created per activity.
        if (activityComponentManager == null) {
            synchronized(componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = dagger.hilt.android.internal.managers.b_2(this);
                }
            }
        }
        return activityComponentManager as dagger.hilt.android.internal.managers.b_2;
    }
}
