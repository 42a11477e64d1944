/*
 * Builds RelayUseCase objects for dependency injection by holding one Provider per constructor
 * dependency. Each get() call pulls a value from every provider and passes the three values to
 * newInstance, which calls the constructor. The static create wraps providers that are already
 * available, and newInstance lets callers build the use case directly from ready instances without
 * any providers.
 */
package com.pelsalin.domain.usecases.relay;

import com.pelsalin.domain.repositories.device.DeviceRepository;
import com.pelsalin.domain.repositories.relay.RelayRepository;
import com.pelsalin.domain.usecases.sms.SendSmsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelayUseCase_Factory implements Factory<RelayUseCase> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  private final Provider<RelayRepository> relayRepositoryProvider;

  public RelayUseCase_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<RelayRepository> relayRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.relayRepositoryProvider = relayRepositoryProvider;
  }

  @Override
  public RelayUseCase get() {
    // Providers are read in constructor argument order: device repository, SMS sender, relay
    // repository. If one of them throws, no RelayUseCase is built.
    return newInstance(deviceRepositoryProvider.get(), sendSmsUseCaseProvider.get(), relayRepositoryProvider.get());
  }

  public static RelayUseCase_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<RelayRepository> relayRepositoryProvider) {
    return new RelayUseCase_Factory(deviceRepositoryProvider, sendSmsUseCaseProvider, relayRepositoryProvider);
  }

  public static RelayUseCase newInstance(DeviceRepository deviceRepository,
      SendSmsUseCase sendSmsUseCase, RelayRepository relayRepository) {
    return new RelayUseCase(deviceRepository, sendSmsUseCase, relayRepository);
  }
}
