/*
 * Builds HomeViewModel instances by fetching a UserDeviceUseCase, a UserSessionManager and a
 * GetAppConfigUseCase from stored providers and handing them to newInstance, which calls the
 * HomeViewModel constructor. The constructor and create only store the providers, and no
 * dependency is resolved until get.
 */
package com.pelsalin.rapyton.feature.homePage;

import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;
import com.pelsalin.rapyton.feature.loginPassword.util.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  public HomeViewModel_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every call does a fresh lookup on each provider. Whether two calls share a
    // UserSessionManager or a use case depends on how each provider is scoped.
    return newInstance(userDeviceUseCaseProvider.get(), userSessionManagerProvider.get(), getAppConfigUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider) {
    return new HomeViewModel_Factory(userDeviceUseCaseProvider, userSessionManagerProvider, getAppConfigUseCaseProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand.
   */
  public static HomeViewModel newInstance(UserDeviceUseCase userDeviceUseCase,
      UserSessionManager userSessionManager, GetAppConfigUseCase getAppConfigUseCase) {
    return new HomeViewModel(userDeviceUseCase, userSessionManager, getAppConfigUseCase);
  }
}
