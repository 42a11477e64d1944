/*
 * Builds RelayStateAction from a single RelayUseCase provider: get() pulls the use case and passes
 * it to newInstance, which calls the constructor. RelayUseCase_Factory in this document builds
 * that use case from the device and relay repositories plus the SMS sender.
 */
package com.pelsalin.domain.usecases.sms.key_action;

import com.pelsalin.domain.usecases.relay.RelayUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelayStateAction_Factory implements Factory<RelayStateAction> {
  private final Provider<RelayUseCase> relayUseCaseProvider;

  public RelayStateAction_Factory(Provider<RelayUseCase> relayUseCaseProvider) {
    this.relayUseCaseProvider = relayUseCaseProvider;
  }

  @Override
  public RelayStateAction get() {
    return newInstance(relayUseCaseProvider.get());
  }

  public static RelayStateAction_Factory create(Provider<RelayUseCase> relayUseCaseProvider) {
    return new RelayStateAction_Factory(relayUseCaseProvider);
  }

  public static RelayStateAction newInstance(RelayUseCase relayUseCase) {
    return new RelayStateAction(relayUseCase);
  }
}
