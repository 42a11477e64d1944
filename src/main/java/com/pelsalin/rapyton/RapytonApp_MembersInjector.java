/*
 * Fills the three injected fields of RapytonApp (the worker factory, the device use case and the
 * scheduler use case) from providers held since construction. injectMembers reads each provider
 * once per call and assigns the fields in a fixed order. The static setters let each field be set
 * alone.
 */
package com.pelsalin.rapyton;

import androidx.hilt.work.HiltWorkerFactory;

import com.pelsalin.domain.usecases.device.DeviceUseCase;
import com.pelsalin.domain.usecases.scheduler.SchedulerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RapytonApp_MembersInjector implements MembersInjector<RapytonApp> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  public RapytonApp_MembersInjector(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
  }

  public static MembersInjector<RapytonApp> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider) {
    return new RapytonApp_MembersInjector(hiltWorkerFactoryProvider, deviceUseCaseProvider, schedulerUseCaseProvider);
  }

  @Override
  public void injectMembers(RapytonApp instance) {
    // Assigned directly rather than through setters, so these fields cannot be private in
    // RapytonApp, and they stay null until this method runs.
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectDeviceUseCase(instance, deviceUseCaseProvider.get());
    injectSchedulerUseCase(instance, schedulerUseCaseProvider.get());
  }

  public static void injectHiltWorkerFactory(RapytonApp instance,
      HiltWorkerFactory hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectDeviceUseCase(RapytonApp instance, DeviceUseCase deviceUseCase) {
    instance.deviceUseCase = deviceUseCase;
  }

  public static void injectSchedulerUseCase(RapytonApp instance,
      SchedulerUseCase schedulerUseCase) {
    instance.schedulerUseCase = schedulerUseCase;
  }
}
