/*
 * Builds SendSmsUseCase from a logging use case, the user device repository and a common
 * repository. Each dependency is held as a Provider, and get() reads them in constructor order
 * before newInstance calls the constructor. RelayUseCase_Factory and MyWorker_Factory in this
 * document both ask their providers for this SendSmsUseCase type, so relay handling and the worker
 * depend on the same SMS-sending use case.
 */
package com.pelsalin.domain.usecases.sms;

import com.pelsalin.domain.repositories.common.CommonRepository;
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository;
import com.pelsalin.domain.usecases.log.LogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendSmsUseCase_Factory implements Factory<SendSmsUseCase> {
  private final Provider<LogUseCase> logUseCaseProvider;

  private final Provider<UserDeviceRepository> userDeviceRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public SendSmsUseCase_Factory(Provider<LogUseCase> logUseCaseProvider,
      Provider<UserDeviceRepository> userDeviceRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
    this.userDeviceRepositoryProvider = userDeviceRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public SendSmsUseCase get() {
    // Each call builds a new SendSmsUseCase from whatever the three providers currently return.
    return newInstance(logUseCaseProvider.get(), userDeviceRepositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static SendSmsUseCase_Factory create(Provider<LogUseCase> logUseCaseProvider,
      Provider<UserDeviceRepository> userDeviceRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new SendSmsUseCase_Factory(logUseCaseProvider, userDeviceRepositoryProvider, commonRepositoryProvider);
  }

  public static SendSmsUseCase newInstance(LogUseCase logUseCase,
      UserDeviceRepository userDeviceRepository, CommonRepository commonRepository) {
    return new SendSmsUseCase(logUseCase, userDeviceRepository, commonRepository);
  }
}
