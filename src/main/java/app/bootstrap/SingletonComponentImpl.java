/*
 * Builds and holds the app-wide dependency graph. The constructor turns each numbered id into a
 * provider through H0_2.o, which wraps a DependencyProvider for that id. After the others exist,
 * it wires the payment use case holder to the id 0 provider. The create methods build fresh
 * repositories from the application context and provider results on every call, while
 * provideAuthDataStoreManager and the provider fields hand out provider results. SwitchingProvider
 * and ViewModelComponentImpl read these fields and methods to assemble view models.
 */
package app.bootstrap;

import app.auth.TokenRefreshManager;
import app.auth.TouchAuthRepository;
import app.auth2.AuthSessionManager;
import app.auth2.ECFlowController;
import app.auth2.EcPayLinkHandler;
import app.context.ApplicationContextHolder;
import app.di.LogContextHolder;
import app.di.Provider;
import app.ec.api.EcApi;
import app.ec.api.PxGoRepository;
import app.ec.api.PxPayRepository;
import app.logging.TransactionLogReporter;
import app.util2.AppHelpersKt;

import android.content.Context;

import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;
import com.gc.pxgo.compose.application.data.datastore.di.DataStoreModule;
import com.gc.pxgo.compose.application.data.manager.SplashCacheManager;

/**
 * Application-wide component that holds the shared providers.
 */
public final class SingletonComponentImpl extends VideoItemEntryBase {
    public final SingletonComponentImpl self = this;

    /**
     * Every method here that needs a Context reads it from this holder and passes it to
     * checkReturnNotNull, so the lookup happens at call time rather than when the component is
     * built.
     */
    public final ApplicationContextHolder applicationContextHolder;

    public final DataStoreModule dataStoreModule;

    public final Provider repositoryProvider;

    public final Provider pxGoApiProvider;

    public final Provider loginRepositoryProvider;

    public final Provider dataStoreProvider;

    public final Provider authDataStoreManagerProvider;

    public final Provider appSettingsProvider;

    public final Provider userRepositoryProvider;

    public final Provider tokenProvider;

    public final Provider pxGoRepositoryProvider;

    public final Provider helperProvider;

    public final Provider cacheProvider;

    public final Provider storeProvider;

    public final Provider apiServiceProvider;

    public final Provider billingProvider;

    public final Provider orderProvider;

    public final Provider profileProvider;

    public final Provider accountProvider;

    public final Provider videoProvider;

    public final Provider webProvider;

    public final Provider ecWebServiceProvider;

    public final LogContextHolder paymentUseCaseProvider;

    public final Provider billingRepositoryProvider;

    public final Provider splashDataStoreProvider;

    public final Provider splashCacheManagerProvider;

    public final Provider settingsDataStoreProvider;

    public SingletonComponentImpl(ApplicationContextHolder applicationContextHolderParam,
        DataStoreModule dataStoreModuleParam) {
        this.applicationContextHolder = applicationContextHolderParam;
        this.dataStoreModule = dataStoreModuleParam;
        // All 25 ids from 0 to 24 are used once each, but not in field order: repositoryProvider
        // takes 2 while dataStoreProvider takes 1. A provider must therefore be matched to its id
        // by number.
        this.repositoryProvider = H0_2.o(this, 2);
        this.pxGoApiProvider = H0_2.o(this, 3);
        this.loginRepositoryProvider = H0_2.o(this, 4);
        this.dataStoreProvider = H0_2.o(this, 1);
        this.authDataStoreManagerProvider = H0_2.o(this, 5);
        this.appSettingsProvider = H0_2.o(this, 8);
        this.userRepositoryProvider = H0_2.o(this, 9);
        this.tokenProvider = H0_2.o(this, 10);
        this.pxGoRepositoryProvider = H0_2.o(this, 7);
        this.helperProvider = H0_2.o(this, 12);
        this.cacheProvider = H0_2.o(this, 13);
        this.storeProvider = H0_2.o(this, 14);
        this.apiServiceProvider = H0_2.o(this, 11);
        this.billingProvider = H0_2.o(this, 18);
        this.orderProvider = H0_2.o(this, 19);
        this.profileProvider = H0_2.o(this, 20);
        this.accountProvider = H0_2.o(this, 17);
        this.videoProvider = H0_2.o(this, 21);
        this.webProvider = H0_2.o(this, 16);
        this.ecWebServiceProvider = H0_2.o(this, 15);
        // Created empty; its delegate, the id 0 provider, is attached further down, after the
        // providers above exist.
        this.paymentUseCaseProvider = new LogContextHolder();
        this.billingRepositoryProvider = H0_2.o(this, 6);
        // The payment use case provider gets its delegate exactly once.
        final LogContextHolder paymentUseCase = this.paymentUseCaseProvider;
        final Provider paymentUseCaseDelegate = H0_2.o(this, 0);
        // provider is null here because the holder is new; any earlier assignment would make this
        // throw.
        if (paymentUseCase.provider != null) {
            throw new IllegalStateException();
        }
        paymentUseCase.provider = paymentUseCaseDelegate;
        this.splashDataStoreProvider = H0_2.o(this, 23);
        this.splashCacheManagerProvider = H0_2.o(this, 22);
        this.settingsDataStoreProvider = H0_2.o(this, 24);
    }

    @Override
    public final AuthDataStoreManager provideAuthDataStoreManager() {
        // The cast assumes the provider built for id 5 yields an AuthDataStoreManager; any other
        // type would throw ClassCastException here.
        return (AuthDataStoreManager) authDataStoreManagerProvider.get();
    }

    /**
     * Each call builds a new TouchAuthRepository from the checked context and six provider
     * results, so a caller that calls it twice gets two separate repositories.
     */
    public final TouchAuthRepository createBillingManager() {
        Context checkedContext = (Context) applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(checkedContext);
        return new TouchAuthRepository(checkedContext, (AuthDataStoreManager) authDataStoreManagerProvider.get(), (TokenRefreshManager) billingRepositoryProvider.get(), (EcApi) dataStoreProvider.get(), (PxGoRepository) pxGoRepositoryProvider.get(), (ECFlowController) paymentUseCaseProvider.get(), (TransactionLogReporter) ecWebServiceProvider.get());
    }

    public final EcPayLinkHandler createLoginUseCase() {
        // Each call also runs createAuthRepository and createBillingManager, so every
        // EcPayLinkHandler brings one new AuthSessionManager and one new TouchAuthRepository with
        // it.
        return new EcPayLinkHandler((PxGoRepository) pxGoRepositoryProvider.get(), (AuthDataStoreManager) authDataStoreManagerProvider.get(), createAuthRepository(), (EcApi) dataStoreProvider.get(), createBillingManager(), (TokenRefreshManager) billingRepositoryProvider.get());
    }

    /**
     * Not cached: every call returns a new AuthSessionManager, while its four non-context
     * arguments come from the shared providers.
     */
    public final AuthSessionManager createAuthRepository() {
        Context checkedContext = (Context) applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(checkedContext);
        return new AuthSessionManager(checkedContext, (PxGoRepository) pxGoRepositoryProvider.get(), (PxPayRepository) apiServiceProvider.get(), (EcApi) dataStoreProvider.get(), (AuthDataStoreManager) authDataStoreManagerProvider.get());
    }

    /** Entry points (SplashSyncWorkManager, short-video views) read these through EntryPointAccessors. */
    public final AuthDataStoreManager authDataStoreManager() {
        // Goes through provideAuthDataStoreManager, so both names return whatever the id 5
        // provider gives.
        return provideAuthDataStoreManager();
    }

    @SuppressWarnings("unchecked")
    public final javax.inject.Provider<SplashCacheManager> splashCacheManagerProvider() {
        // The cast through a wildcard always compiles, but it only succeeds at run time if the
        // object from H0_2.o also implements javax.inject.Provider; otherwise it throws
        // ClassCastException.
        return (javax.inject.Provider<SplashCacheManager>) (javax.inject.Provider<?>) splashCacheManagerProvider;
    }

    /** Provider per id, built once (the generated switching provider behind a double check). */
    static final class H0_2 {
        /**
         * The component is passed while its constructor is still running, so a get made before
         * that constructor finishes would find the later fields still null.
         */
        static Provider o(SingletonComponentImpl component, int id) {
            return app.di.ScopedProvider.of(new DependencyProvider(component, id));
        }
    }
}
