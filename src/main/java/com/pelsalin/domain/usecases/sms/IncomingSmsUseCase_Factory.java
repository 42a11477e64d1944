/*
 * Assembles IncomingSmsUseCase from six dependencies: a user device use case, logging, a plain
 * notification sender, an alarm-sound notification sender, a relay state action and a user device
 * state action. The factory keeps one Provider per dependency, and get() reads all six in
 * constructor order before handing them to newInstance, which calls the constructor. The static
 * create builds a factory from providers, while newInstance builds the use case from ready
 * objects. RelayStateAction_Factory and UserDeviceStateAction_Factory in this document build the
 * two actions, each from a single use case.
 */
package com.pelsalin.domain.usecases.sms;

import com.pelsalin.domain.usecases.log.LogUseCase;
import com.pelsalin.domain.usecases.notification.SendNotificationUseCase;
import com.pelsalin.domain.usecases.notification.SendNotificationWithAlarmSoundUseCase;
import com.pelsalin.domain.usecases.sms.key_action.RelayStateAction;
import com.pelsalin.domain.usecases.sms.key_action.UserDeviceStateAction;
import com.pelsalin.domain.usecases.userDevice.UserDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingSmsUseCase_Factory implements Factory<IncomingSmsUseCase> {
  private final Provider<UserDeviceUseCase> userDeviceUseCaseProvider;

  private final Provider<LogUseCase> logUseCaseProvider;

  private final Provider<SendNotificationUseCase> sendNotificationUseCaseProvider;

  private final Provider<SendNotificationWithAlarmSoundUseCase> sendNotificationWithAlarmSoundUseCaseProvider;

  private final Provider<RelayStateAction> relayStateActionProvider;

  private final Provider<UserDeviceStateAction> userDeviceStateActionProvider;

  /**
   * Only stores the providers, so no dependency is resolved until get() runs, and creating this
   * factory builds none of the six objects.
   */
  public IncomingSmsUseCase_Factory(Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<SendNotificationUseCase> sendNotificationUseCaseProvider,
      Provider<SendNotificationWithAlarmSoundUseCase> sendNotificationWithAlarmSoundUseCaseProvider,
      Provider<RelayStateAction> relayStateActionProvider,
      Provider<UserDeviceStateAction> userDeviceStateActionProvider) {
    this.userDeviceUseCaseProvider = userDeviceUseCaseProvider;
    this.logUseCaseProvider = logUseCaseProvider;
    this.sendNotificationUseCaseProvider = sendNotificationUseCaseProvider;
    this.sendNotificationWithAlarmSoundUseCaseProvider = sendNotificationWithAlarmSoundUseCaseProvider;
    this.relayStateActionProvider = relayStateActionProvider;
    this.userDeviceStateActionProvider = userDeviceStateActionProvider;
  }

  @Override
  public IncomingSmsUseCase get() {
    // Resolves all six providers on each call, in the order the IncomingSmsUseCase constructor
    // expects. A provider that throws stops construction before newInstance runs, and a new use
    // case is built per call.
    return newInstance(userDeviceUseCaseProvider.get(), logUseCaseProvider.get(), sendNotificationUseCaseProvider.get(), sendNotificationWithAlarmSoundUseCaseProvider.get(), relayStateActionProvider.get(), userDeviceStateActionProvider.get());
  }

  public static IncomingSmsUseCase_Factory create(
      Provider<UserDeviceUseCase> userDeviceUseCaseProvider,
      Provider<LogUseCase> logUseCaseProvider,
      Provider<SendNotificationUseCase> sendNotificationUseCaseProvider,
      Provider<SendNotificationWithAlarmSoundUseCase> sendNotificationWithAlarmSoundUseCaseProvider,
      Provider<RelayStateAction> relayStateActionProvider,
      Provider<UserDeviceStateAction> userDeviceStateActionProvider) {
    return new IncomingSmsUseCase_Factory(userDeviceUseCaseProvider, logUseCaseProvider, sendNotificationUseCaseProvider, sendNotificationWithAlarmSoundUseCaseProvider, relayStateActionProvider, userDeviceStateActionProvider);
  }

  /**
   * Passes its arguments through unchanged, so a null argument reaches the IncomingSmsUseCase
   * constructor as is.
   */
  public static IncomingSmsUseCase newInstance(UserDeviceUseCase userDeviceUseCase,
      LogUseCase logUseCase, SendNotificationUseCase sendNotificationUseCase,
      SendNotificationWithAlarmSoundUseCase sendNotificationWithAlarmSoundUseCase,
      RelayStateAction relayStateAction, UserDeviceStateAction userDeviceStateAction) {
    return new IncomingSmsUseCase(userDeviceUseCase, logUseCase, sendNotificationUseCase, sendNotificationWithAlarmSoundUseCase, relayStateAction, userDeviceStateAction);
  }
}
