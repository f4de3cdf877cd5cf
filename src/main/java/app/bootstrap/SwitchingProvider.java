/*
 * Builds the view model for one fixed id each time get is called. It keeps no instance, so every
 * call gives a new view model. ViewModelComponentImpl creates one SwitchingProvider for each id
 * from 0 to 16, in the same order as the class names in
 * ViewModelMapComponent.createViewModelFactory, and that order is what ties an id to a view model
 * class. Dependencies come from the singleton component, either directly or through
 * viewModelComponentImpl.self, which ViewModelComponentImpl sets to that same component.
 * Repositories made by create methods are new for each view model, while provider results are
 * shared.
 */
package app.bootstrap;

import app.auth.TokenRefreshManager;
import app.auth.UpdatePromptChecker;
import app.auth2.AuthService;
import app.auth2.ECFlowController;
import app.di.Provider;
import app.ec.api.EcApi;
import app.ec.api.PxPayRepository;
import app.ec.api.PxGoRepository;
import app.logging.TransactionLogReporter;
import app.util2.AppHelpersKt;

import android.content.Context;

import com.gc.pxgo.compose.application.AppEventViewModel;
import com.gc.pxgo.compose.application.base.LoginStateViewModel;
import com.gc.pxgo.compose.application.data.datastore.AuthDataStoreManager;
import com.gc.pxgo.compose.application.data.datastore.MigrateHelper;
import com.gc.pxgo.compose.application.data.datastore.SettingsDataStoreManager;
import com.gc.pxgo.compose.application.data.datastore.SplashDataStore;
import com.gc.pxgo.compose.application.data.manager.SplashCacheManager;
import com.gc.pxgo.compose.application.ui.MainViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeECWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.HomeViewModelV2;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountCustomerServiceViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountIdentificationViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountTermsViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.deleteAccount.DeleteAccountViewModel;
import com.gc.pxgo.compose.application.ui.screen.home.settings.SettingsViewModel;
import com.gc.pxgo.compose.application.ui.screen.pay.PayViewModel;
import com.gc.pxgo.compose.application.ui.screen.profile.ProfileViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModel;
import com.gc.pxgo.compose.application.ui.screen.webview.CustomWebViewViewModelV2;
import com.gc.pxgo.login.LoginViewModel;
import com.gc.pxgo.shortvideo.PxVideoActivityViewModel;

/**
 * Creates the view model that belongs to the given id.
 */
public final class SwitchingProvider implements Provider {
  public final SingletonComponentImpl singletonComponent;
  public final ViewModelComponentImpl viewModelComponentImpl;
  /**
   * Set at construction and final, so one instance always builds the same kind of view model.
   */
  public final int id;

  public SwitchingProvider(SingletonComponentImpl singletonComponent,
      ViewModelComponentImpl viewModelComponentImpl, int id) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponentImpl = viewModelComponentImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Each case must stay in step with the ViewModelComponentImpl constructor and the key order of
    // createViewModelFactory; renumbering only one side hands a class name the wrong view model.
    switch (id) {
      case 0: {
        // Reaches the same AuthDataStoreManager twice: once through singletonComponent and once
        // through viewModelComponentImpl.self, which holds the same singleton component.
        return new AppEventViewModel(
            singletonComponent.provideAuthDataStoreManager(),
            ViewModelComponentImpl.createSettingsRepository(viewModelComponentImpl),
            new UpdatePromptChecker(
                viewModelComponentImpl.self.provideAuthDataStoreManager()));
      }
      case 1: {
        // Each case that needs a Context reads it from the holder at call time and checks it
        // before building any dependency.
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        // Takes six arguments, fewer than the ten of case 2, with no payment use case, app
        // repository, token refresh manager or log reporter.
        return new CustomWebViewViewModelV2(
            context,
            singletonComponent.provideAuthDataStoreManager(),
            (PxGoRepository) singletonComponent.pxGoRepositoryProvider.get(),
            viewModelComponentImpl.createDataHelper(),
            singletonComponent.createAuthRepository(),
            singletonComponent.createBillingManager());
      }
      case 2: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        return new CustomWebViewViewModel(
            context,
            singletonComponent.provideAuthDataStoreManager(),
            (PxGoRepository) singletonComponent.pxGoRepositoryProvider.get(),
            viewModelComponentImpl.createDataHelper(),
            singletonComponent.createAuthRepository(),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get(),
            ViewModelComponentImpl.createAppRepository(viewModelComponentImpl),
            (TokenRefreshManager) singletonComponent.billingRepositoryProvider.get(),
            singletonComponent.createBillingManager(),
            (TransactionLogReporter) singletonComponent.ecWebServiceProvider.get());
      }
      // Cases 3, 4 and 5 differ only in the class built; each call makes its own MemberDataSource
      // with a new AuthSessionManager inside.
      case 3: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        return new DeleteAccountCustomerServiceViewModel(
            context,
            ViewModelComponentImpl.createDeleteAccountRepository(viewModelComponentImpl));
      }
      case 4: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        return new DeleteAccountIdentificationViewModel(
            context,
            ViewModelComponentImpl.createDeleteAccountRepository(viewModelComponentImpl));
      }
      case 5: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        return new DeleteAccountTermsViewModel(
            context,
            ViewModelComponentImpl.createDeleteAccountRepository(viewModelComponentImpl));
      }
      case 6: {
        // Gets two AuthSessionManager instances: one inside the new MemberDataSource and one from
        // createAuthRepository.
        return new DeleteAccountViewModel(
            ViewModelComponentImpl.createDeleteAccountRepository(viewModelComponentImpl),
            singletonComponent.createAuthRepository(),
            singletonComponent.provideAuthDataStoreManager());
      }
      case 7: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        // Same ten arguments, in the same order and from the same sources, as case 2.
        return new HomeECWebViewViewModel(
            context,
            singletonComponent.provideAuthDataStoreManager(),
            (PxGoRepository) singletonComponent.pxGoRepositoryProvider.get(),
            viewModelComponentImpl.createDataHelper(),
            singletonComponent.createAuthRepository(),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get(),
            ViewModelComponentImpl.createAppRepository(viewModelComponentImpl),
            (TokenRefreshManager) singletonComponent.billingRepositoryProvider.get(),
            singletonComponent.createBillingManager(),
            (TransactionLogReporter) singletonComponent.ecWebServiceProvider.get());
      }
      case 8: {
        // Before returning the LinkUtils passed here, createAppRepository resolves two providers
        // and builds a LocationProvider.
        return new HomeViewModelV2(
            ViewModelComponentImpl.createAppRepository(viewModelComponentImpl),
            singletonComponent.createAuthRepository(),
            singletonComponent.provideAuthDataStoreManager(),
            singletonComponent.createBillingManager(),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get());
      }
      case 9: {
        // The only case that reads settingsDataStoreProvider through singletonComponent; case 12
        // reaches it through MigrateHelper's arguments.
        return new HomeViewModel(
            ViewModelComponentImpl.createAppRepository(viewModelComponentImpl),
            (PxGoRepository) singletonComponent.pxGoRepositoryProvider.get(),
            singletonComponent.provideAuthDataStoreManager(),
            (SettingsDataStoreManager) singletonComponent.settingsDataStoreProvider.get());
      }
      case 10: {
        // Needs only the shared AuthDataStoreManager, so no context check is made.
        return new LoginStateViewModel(
            singletonComponent.provideAuthDataStoreManager());
      }
      case 11: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        // The AuthService is built per call from three shared dependencies read through
        // viewModelComponentImpl.self, the same singleton component used elsewhere in this case.
        return new LoginViewModel(
            context,
            new AuthService(
                (PxPayRepository) viewModelComponentImpl.self.apiServiceProvider.get(),
                (EcApi) viewModelComponentImpl.self.dataStoreProvider.get(),
                viewModelComponentImpl.self.provideAuthDataStoreManager()),
            singletonComponent.createAuthRepository(),
            singletonComponent.provideAuthDataStoreManager());
      }
      case 12: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        AuthDataStoreManager authDataStoreManager = singletonComponent.provideAuthDataStoreManager();
        // Same holder as the context above, read a second time through
        // viewModelComponentImpl.self, so both checks see the same value.
        Context migrateContext = (Context) viewModelComponentImpl.self.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(migrateContext);
        // MigrateHelper gets a createLoginUseCase result and a createAuthRepository result.
        // MainViewModel then gets another createLoginUseCase and a createBillingManager, so one
        // MainViewModel brings three new AuthSessionManager and three new TouchAuthRepository
        // instances.
        MigrateHelper migrateHelper = new MigrateHelper(
            migrateContext,
            (SettingsDataStoreManager) viewModelComponentImpl.self.settingsDataStoreProvider.get(),
            viewModelComponentImpl.self.provideAuthDataStoreManager(),
            viewModelComponentImpl.self.createLoginUseCase(),
            viewModelComponentImpl.self.createAuthRepository());
        // The only case that reads the two splash providers.
        return new MainViewModel(
            context,
            authDataStoreManager,
            migrateHelper,
            singletonComponent.createLoginUseCase(),
            singletonComponent.createBillingManager(),
            ViewModelComponentImpl.createAppRepository(viewModelComponentImpl),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get(),
            (SplashCacheManager) singletonComponent.splashCacheManagerProvider.get(),
            (SplashDataStore) singletonComponent.splashDataStoreProvider.get());
      }
      case 13: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        // Unlike the web view cases, it gets no LocationProvider and no new repositories, only the
        // context and five shared provider results.
        return new PayViewModel(
            context,
            singletonComponent.provideAuthDataStoreManager(),
            (PxGoRepository) singletonComponent.pxGoRepositoryProvider.get(),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get(),
            (TokenRefreshManager) singletonComponent.billingRepositoryProvider.get(),
            (TransactionLogReporter) singletonComponent.ecWebServiceProvider.get());
      }
      case 14: {
        return new ProfileViewModel(
            singletonComponent.createAuthRepository(),
            singletonComponent.provideAuthDataStoreManager());
      }
      case 15: {
        // Has no Context argument, so no context check runs for it.
        return new PxVideoActivityViewModel(
            singletonComponent.provideAuthDataStoreManager(),
            singletonComponent.createAuthRepository(),
            (TokenRefreshManager) singletonComponent.billingRepositoryProvider.get(),
            singletonComponent.createBillingManager());
      }
      case 16: {
        Context context = (Context) singletonComponent.applicationContextHolder.context;
        AppHelpersKt.checkReturnNotNull(context);
        // createSettingsRepository adds a second new AuthSessionManager beside the one passed as
        // the second argument.
        return new SettingsViewModel(
            context,
            singletonComponent.createAuthRepository(),
            singletonComponent.provideAuthDataStoreManager(),
            singletonComponent.createBillingManager(),
            ViewModelComponentImpl.createSettingsRepository(viewModelComponentImpl),
            (TransactionLogReporter) singletonComponent.ecWebServiceProvider.get(),
            (ECFlowController) singletonComponent.paymentUseCaseProvider.get());
      }
      default: {
        // Any id outside 0 to 16, such as 17, fails here; ViewModelComponentImpl only passes ids 0
        // to 16.
        throw new AssertionError(id);
      }
    }
  }
}
