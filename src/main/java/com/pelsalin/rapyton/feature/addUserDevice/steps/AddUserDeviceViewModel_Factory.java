/*
 * Builds AddUserDeviceViewModel for Dagger from a device use case, a user-device use case and a
 * Context. The constructor and create only store the providers. get() reads each provider once and
 * passes the values to newInstance, which calls the view model's constructor.
 */
package com.pelsalin.rapyton.feature.addUserDevice.steps;

import android.content.Context;

import com.pelsalin.domain.usecases.device.DeviceUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddUserDeviceViewModel_Factory implements Factory<AddUserDeviceViewModel> {
  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<Context> applicationContextProvider;

  public AddUserDeviceViewModel_Factory(Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<Context> applicationContextProvider) {
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AddUserDeviceViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(deviceUseCaseProvider.get(), userDeviceUseCaseProvider.get(), applicationContextProvider.get());
  }

  public static AddUserDeviceViewModel_Factory create(
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<Context> applicationContextProvider) {
    return new AddUserDeviceViewModel_Factory(deviceUseCaseProvider, userDeviceUseCaseProvider, applicationContextProvider);
  }

  /**
   * Argument order follows the constructor: device use case, then user-device use case, then
   * context. The three parameter types all differ, so a swapped argument fails to compile.
   */
  public static AddUserDeviceViewModel newInstance(DeviceUseCase deviceUseCase,
      UserDeviceUseCase userDeviceUseCase, Context applicationContext) {
    return new AddUserDeviceViewModel(deviceUseCase, userDeviceUseCase, applicationContext);
  }
}
