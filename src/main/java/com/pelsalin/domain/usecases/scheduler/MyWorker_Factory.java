/*
 * Creates MyWorker objects whose Context and WorkerParameters arrive with each call, while the SMS
 * use case comes from an injected provider. Because of this, get() takes two arguments and the
 * class implements no no-argument Factory interface. The static create wraps a provider, and
 * newInstance builds a worker directly from ready values.
 */
package com.pelsalin.domain.usecases.scheduler;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.pelsalin.domain.usecases.sms.SendSmsUseCase;

import javax.inject.Provider;

public final class MyWorker_Factory {
  private final Provider<SendSmsUseCase> sendSmsUseCaseProvider;

  public MyWorker_Factory(Provider<SendSmsUseCase> sendSmsUseCaseProvider) {
    this.sendSmsUseCaseProvider = sendSmsUseCaseProvider;
  }

  public MyWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, sendSmsUseCaseProvider.get());
  }

  public static MyWorker_Factory create(Provider<SendSmsUseCase> sendSmsUseCaseProvider) {
    return new MyWorker_Factory(sendSmsUseCaseProvider);
  }

  public static MyWorker newInstance(Context context, WorkerParameters params,
      SendSmsUseCase sendSmsUseCase) {
    return new MyWorker(context, params, sendSmsUseCase);
  }
}
