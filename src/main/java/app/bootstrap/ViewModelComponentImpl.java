/*
 * Groups the view model providers for one view model component. The constructor creates 17
 * SwitchingProvider objects with ids 0 to 16, each pointing back at this component and at the
 * singleton component. getHiltViewModelMap pairs those providers by position with the class names
 * from ViewModelMapComponent.createViewModelFactory and wraps the result so it can be looked up by
 * Class. The static create methods build the repositories that several SwitchingProvider cases
 * use, each call making new objects.
 */
package app.bootstrap;

import app.auth.TokenRefreshManager;
import app.auth2.AuthRepositoryHolder;
import app.auth2.LinkUtils;
import app.auth2.MemberDataSource;
import app.ec.api.EcApi;
import app.location.LocationProvider;
import app.util2.AppHelpersKt;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class ViewModelComponentImpl extends ComponentBase {
  /**
   * Holds the singleton component, not this object; SwitchingProvider reaches shared dependencies
   * through it.
   */
  public final SingletonComponentImpl self;

  /**
   * One provider per view model; each field keeps the id given to it in the constructor, and the
   * array in getHiltViewModelMap lists the fields in that id order.
   */
  public final SwitchingProvider appEventViewModelProvider;

  public final SwitchingProvider customWebViewViewModelV2Provider;

  public final SwitchingProvider customWebViewViewModelProvider;

  public final SwitchingProvider deleteAccountCustomerServiceViewModelProvider;

  public final SwitchingProvider deleteAccountIdentificationViewModelProvider;

  public final SwitchingProvider deleteAccountTermsViewModelProvider;

  public final SwitchingProvider deleteAccountViewModelProvider;

  public final SwitchingProvider homeECWebViewViewModelProvider;

  public final SwitchingProvider homeViewModelV2Provider;

  public final SwitchingProvider homeViewModelProvider;

  public final SwitchingProvider loginStateViewModelProvider;

  public final SwitchingProvider loginViewModelProvider;

  public final SwitchingProvider mainViewModelProvider;

  public final SwitchingProvider payViewModelProvider;

  public final SwitchingProvider profileViewModelProvider;

  public final SwitchingProvider pxVideoActivityViewModelProvider;

  public final SwitchingProvider settingsViewModelProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    self = singletonComponent;
    // Ids run 0 to 16 in the order of createViewModelFactory's keys. Adding a view model needs a
    // new id here, a case in SwitchingProvider, a key at the same position and an entry in the
    // array below.
    appEventViewModelProvider = new SwitchingProvider(singletonComponent, this, 0);
    customWebViewViewModelV2Provider = new SwitchingProvider(singletonComponent, this, 1);
    customWebViewViewModelProvider = new SwitchingProvider(singletonComponent, this, 2);
    deleteAccountCustomerServiceViewModelProvider = new SwitchingProvider(singletonComponent, this, 3);
    deleteAccountIdentificationViewModelProvider = new SwitchingProvider(singletonComponent, this, 4);
    deleteAccountTermsViewModelProvider = new SwitchingProvider(singletonComponent, this, 5);
    deleteAccountViewModelProvider = new SwitchingProvider(singletonComponent, this, 6);
    homeECWebViewViewModelProvider = new SwitchingProvider(singletonComponent, this, 7);
    homeViewModelV2Provider = new SwitchingProvider(singletonComponent, this, 8);
    homeViewModelProvider = new SwitchingProvider(singletonComponent, this, 9);
    loginStateViewModelProvider = new SwitchingProvider(singletonComponent, this, 10);
    loginViewModelProvider = new SwitchingProvider(singletonComponent, this, 11);
    mainViewModelProvider = new SwitchingProvider(singletonComponent, this, 12);
    payViewModelProvider = new SwitchingProvider(singletonComponent, this, 13);
    profileViewModelProvider = new SwitchingProvider(singletonComponent, this, 14);
    pxVideoActivityViewModelProvider = new SwitchingProvider(singletonComponent, this, 15);
    settingsViewModelProvider = new SwitchingProvider(singletonComponent, this, 16);
  }

  /**
   * Every call builds a new MemberDataSource with its own new AuthSessionManager.
   */
  public static MemberDataSource createDeleteAccountRepository(
      ViewModelComponentImpl viewModelComponentImpl) {
    return new MemberDataSource(viewModelComponentImpl.self.provideAuthDataStoreManager(), (EcApi) viewModelComponentImpl.self.dataStoreProvider.get(), viewModelComponentImpl.self.createAuthRepository(), (TokenRefreshManager) viewModelComponentImpl.self.billingRepositoryProvider.get());
  }

  public static LinkUtils createAppRepository(ViewModelComponentImpl viewModelComponentImpl) {
    // The dependencies are still resolved although the repository takes none of them.
    viewModelComponentImpl.self.pxGoRepositoryProvider.get();
    viewModelComponentImpl.self.provideAuthDataStoreManager();
    // Also runs the context check in createDataHelper and builds a LocationProvider that is
    // dropped.
    viewModelComponentImpl.createDataHelper();
    return new LinkUtils();
  }

  public static AuthRepositoryHolder createSettingsRepository(
      ViewModelComponentImpl viewModelComponentImpl) {
    // Same four arguments, from the same sources, as createDeleteAccountRepository, but wrapped in
    // AuthRepositoryHolder; each call makes a new AuthSessionManager.
    return new AuthRepositoryHolder(viewModelComponentImpl.self.provideAuthDataStoreManager(), (EcApi) viewModelComponentImpl.self.dataStoreProvider.get(), viewModelComponentImpl.self.createAuthRepository(), (TokenRefreshManager) viewModelComponentImpl.self.billingRepositoryProvider.get());
  }

  /**
   * Not cached: each call reads the context again and returns a new LocationProvider.
   */
  public final LocationProvider createDataHelper() {
    Context context = (Context) self.applicationContextHolder.context;
    AppHelpersKt.checkReturnNotNull(context);
    return new LocationProvider(context);
  }

  /**
   * The view-model providers by class, for HiltViewModelFactory; keys in the order of the ids.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // The expected size of 17 matches the array length and the number of class names.
    ImmutableMap.Builder<String, javax.inject.Provider> builder = ImmutableMap.builderWithExpectedSize(17);
    SwitchingProvider[] providers = {appEventViewModelProvider, customWebViewViewModelV2Provider,
        customWebViewViewModelProvider, deleteAccountCustomerServiceViewModelProvider,
        deleteAccountIdentificationViewModelProvider, deleteAccountTermsViewModelProvider,
        deleteAccountViewModelProvider, homeECWebViewViewModelProvider, homeViewModelV2Provider,
        homeViewModelProvider, loginStateViewModelProvider, loginViewModelProvider,
        mainViewModelProvider, payViewModelProvider, profileViewModelProvider,
        pxVideoActivityViewModelProvider, settingsViewModelProvider};
    int id = 0;
    // Pairs by position: the first key, AppEventViewModel's name, gets providers[0] with id 0, and
    // the thirteenth, MainViewModel's, gets providers[12] with id 12. More than 17 keys would
    // throw ArrayIndexOutOfBoundsException, and a reordered key list would map names to the wrong
    // providers.
    for (String name : ViewModelMapComponent.createViewModelFactory().keySet()) {
      builder.put(name, providers[id++]);
    }
    // buildOrThrow rejects duplicate names. LazyClassKeyMap then serves the name-keyed entries
    // under Class keys, and the raw cast fits the declared return type.
    return (Map) LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /** No view model here is assisted-injected. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }
}
