/*
 * Builds UserDeviceUseCase objects for Dagger out of five Providers that are kept in final fields.
 * create only wraps the providers in a factory. Each call to get asks every provider for a value
 * and hands the five values to newInstance, which calls the use case constructor. The factory
 * caches nothing, so whether two use cases share a repository or SendSmsUseCase depends on how
 * each Provider is scoped.
 */
package com.pelsalin.domain.usecases.userDevice;

import com.pelsalin.domain.repositories.device.DeviceRepository;
import com.pelsalin.domain.repositories.deviceComponents.DeviceComponentsRepository;
import com.pelsalin.domain.repositories.relay.RelayRepository;
import com.pelsalin.domain.repositories.userDevice.UserDeviceRepository;
import com.pelsalin.domain.usecases.sms.SendSmsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceUseCase_Factory implements Factory<UserDeviceUseCase> {
  private final Provider<UserDeviceRepository> userDeviceRepositoryProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<RelayRepository> relayRepositoryProvider;

  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  private final Provider<DeviceComponentsRepository> deviceComponentsRepositoryProvider;

  public UserDeviceUseCase_Factory(Provider<UserDeviceRepository> userDeviceRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RelayRepository> relayRepositoryProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<DeviceComponentsRepository> deviceComponentsRepositoryProvider) {
    this.userDeviceRepositoryProvider = userDeviceRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.relayRepositoryProvider = relayRepositoryProvider;
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
    this.deviceComponentsRepositoryProvider = deviceComponentsRepositoryProvider;
  }

  @Override
  public UserDeviceUseCase get() {
    // Every call pulls fresh values from all five providers, in the constructor's parameter order,
    // and returns a new UserDeviceUseCase. An exception thrown by any provider stops construction
    // and reaches the caller.
    return newInstance(userDeviceRepositoryProvider.get(), deviceRepositoryProvider.get(), relayRepositoryProvider.get(), sendSmsUseCaseProvider.get(), deviceComponentsRepositoryProvider.get());
  }

  public static UserDeviceUseCase_Factory create(
      Provider<UserDeviceRepository> userDeviceRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<RelayRepository> relayRepositoryProvider,
      Provider<SendSmsUseCase> sendSmsUseCaseProvider,
      Provider<DeviceComponentsRepository> deviceComponentsRepositoryProvider) {
    // No provider is called here, so building the factory never triggers dependency creation. That
    // work waits until get runs.
    return new UserDeviceUseCase_Factory(userDeviceRepositoryProvider, deviceRepositoryProvider, relayRepositoryProvider, sendSmsUseCaseProvider, deviceComponentsRepositoryProvider);
  }

  public static UserDeviceUseCase newInstance(UserDeviceRepository userDeviceRepository,
      DeviceRepository deviceRepository, RelayRepository relayRepository,
      SendSmsUseCase sendSmsUseCase, DeviceComponentsRepository deviceComponentsRepository) {
    // Callers that already hold the five dependencies can use this directly and bypass the
    // providers. It adds no checks of its own, so null arguments go straight to the constructor.
    return new UserDeviceUseCase(userDeviceRepository, deviceRepository, relayRepository, sendSmsUseCase, deviceComponentsRepository);
  }
}
