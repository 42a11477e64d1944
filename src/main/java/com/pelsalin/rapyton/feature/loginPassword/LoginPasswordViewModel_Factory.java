/*
 * Creates LoginPasswordViewModel instances from five dependencies: the app-config,
 * phone-number-check, answer-calculation and user-device use cases, plus a SharedPreferences. The
 * constructor and create only store one provider per dependency. On each call, get resolves all
 * five in parameter order and passes them to newInstance, which invokes the LoginPasswordViewModel
 * constructor. Nothing is cached here, so the providers' scopes decide whether instances are
 * shared between calls.
 */
package com.pelsalin.rapyton.feature.loginPassword;

import android.content.SharedPreferences;

import com.pelsalin.domain.usecases.appconfig.GetAppConfigUseCase;
import com.pelsalin.domain.usecases.loginpassword.CalculateCorrectAnswerUseCase;
import com.pelsalin.domain.usecases.loginpassword.IsCorrectUserDevicePhoneNumberUseCase;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider;

  private final Provider<IsCorrectUserDevicePhoneNumberUseCase> isCorrectUserDevicePhoneNumberUseCaseProvider;

  private final Provider<CalculateCorrectAnswerUseCase> calculateCorrectAnswerUseCaseProvider;

  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Arguments pass by position from get through newInstance to the view model constructor. That is
   * why the five-parameter order is the same at every step.
   */
  public LoginPasswordViewModel_Factory(Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<IsCorrectUserDevicePhoneNumberUseCase> isCorrectUserDevicePhoneNumberUseCaseProvider,
      Provider<CalculateCorrectAnswerUseCase> calculateCorrectAnswerUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.getAppConfigUseCaseProvider = getAppConfigUseCaseProvider;
    this.isCorrectUserDevicePhoneNumberUseCaseProvider = isCorrectUserDevicePhoneNumberUseCaseProvider;
    this.calculateCorrectAnswerUseCaseProvider = calculateCorrectAnswerUseCaseProvider;
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // All five provider lookups happen before construction. If any lookup throws, no view model is
    // created and the values already fetched are dropped.
    return newInstance(getAppConfigUseCaseProvider.get(), isCorrectUserDevicePhoneNumberUseCaseProvider.get(), calculateCorrectAnswerUseCaseProvider.get(), userDeviceUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<GetAppConfigUseCase> getAppConfigUseCaseProvider,
      Provider<IsCorrectUserDevicePhoneNumberUseCase> isCorrectUserDevicePhoneNumberUseCaseProvider,
      Provider<CalculateCorrectAnswerUseCase> calculateCorrectAnswerUseCaseProvider,
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginPasswordViewModel_Factory(getAppConfigUseCaseProvider, isCorrectUserDevicePhoneNumberUseCaseProvider, calculateCorrectAnswerUseCaseProvider, userDeviceUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * A direct construction path for callers that already hold all five dependencies, skipping the
   * providers.
   */
  public static LoginPasswordViewModel newInstance(GetAppConfigUseCase getAppConfigUseCase,
      IsCorrectUserDevicePhoneNumberUseCase isCorrectUserDevicePhoneNumberUseCase,
      CalculateCorrectAnswerUseCase calculateCorrectAnswerUseCase,
      UserDeviceUseCase userDeviceUseCase, SharedPreferences sharedPreferences) {
    return new LoginPasswordViewModel(getAppConfigUseCase, isCorrectUserDevicePhoneNumberUseCase, calculateCorrectAnswerUseCase, userDeviceUseCase, sharedPreferences);
  }
}
