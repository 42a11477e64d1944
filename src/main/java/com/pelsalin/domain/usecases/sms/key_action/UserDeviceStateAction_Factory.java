/*
 * Builds UserDeviceStateAction from one UserDeviceUseCase provider. get() resolves the provider on
 * every call and passes the result to newInstance, which invokes the constructor, while create
 * only wraps a provider. IncomingSmsUseCase takes the same UserDeviceUseCase type as a direct
 * dependency and also receives this action.
 */
package com.pelsalin.domain.usecases.sms.key_action;

import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDeviceStateAction_Factory implements Factory<UserDeviceStateAction> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  public UserDeviceStateAction_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
  }

  @Override
  public UserDeviceStateAction get() {
    return newInstance(userDeviceUseCaseProvider.get());
  }

  public static UserDeviceStateAction_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider) {
    return new UserDeviceStateAction_Factory(userDeviceUseCaseProvider);
  }

  public static UserDeviceStateAction newInstance(UserDeviceUseCase userDeviceUseCase) {
    return new UserDeviceStateAction(userDeviceUseCase);
  }
}
