package com.pelsalin.services.smsReceiver;

import com.pelsalin.domain.usecases.log.LogUseCase;
import com.pelsalin.domain.usecases.sms.IncomingSmsUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the four injected fields of IncomingSmsReceiver from providers held since construction.
 */
public final class IncomingSmsReceiver_MembersInjector implements MembersInjector<IncomingSmsReceiver> {
  private final Provider<LogUseCase> logsUseCaseProvider;

  private final Provider<IncomingSmsUseCase> incomingSmsUseCaseProvider;

  private final Provider<UserDeviceUseCase> userDevicesUseCaseProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public IncomingSmsReceiver_MembersInjector(Provider<LogUseCase> logsUseCaseProvider,
      Provider<IncomingSmsUseCase> incomingSmsUseCaseProvider,
      Provider<UserDeviceUseCase> userDevicesUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    // Providers are only stored here; no dependency is resolved until injectMembers runs.
    this.logsUseCaseProvider = logsUseCaseProvider;
    this.incomingSmsUseCaseProvider = incomingSmsUseCaseProvider;
    this.userDevicesUseCaseProvider = userDevicesUseCaseProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with these four providers.
   */
  public static MembersInjector<IncomingSmsReceiver> create(
      Provider<LogUseCase> logsUseCaseProvider,
      Provider<IncomingSmsUseCase> incomingSmsUseCaseProvider,
      Provider<UserDeviceUseCase> userDevicesUseCaseProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new IncomingSmsReceiver_MembersInjector(logsUseCaseProvider, incomingSmsUseCaseProvider, userDevicesUseCaseProvider, applicationScopeProvider);
  }

  @Override
  public void injectMembers(IncomingSmsReceiver instance) {
    // Each call asks every provider again, so repeated injection takes whatever each provider
    // returns at that moment.
    injectLogsUseCase(instance, logsUseCaseProvider.get());
    injectIncomingSmsUseCase(instance, incomingSmsUseCaseProvider.get());
    injectUserDevicesUseCase(instance, userDevicesUseCaseProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
  }

  /**
   * Assigns the field directly, so the matching receiver field must stay non-private and in this
   * package.
   */
  public static void injectLogsUseCase(IncomingSmsReceiver instance, LogUseCase logsUseCase) {
    instance.logsUseCase = logsUseCase;
  }

  public static void injectIncomingSmsUseCase(IncomingSmsReceiver instance,
      IncomingSmsUseCase incomingSmsUseCase) {
    instance.incomingSmsUseCase = incomingSmsUseCase;
  }

  public static void injectUserDevicesUseCase(IncomingSmsReceiver instance,
      UserDeviceUseCase userDevicesUseCase) {
    instance.userDevicesUseCase = userDevicesUseCase;
  }

  public static void injectApplicationScope(IncomingSmsReceiver instance,
      CoroutineScope applicationScope) {
    instance.applicationScope = applicationScope;
  }
}
