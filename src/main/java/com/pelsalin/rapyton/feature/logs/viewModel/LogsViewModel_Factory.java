/*
 * Supplies LogsViewModel objects to Dagger. Each get() takes a LogUseCase from the held provider
 * and hands it to newInstance, which calls the constructor directly.
 */
package com.pelsalin.rapyton.feature.logs.viewModel;

import com.pelsalin.domain.usecases.log.LogUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  private final Provider<LogUseCase> logUseCaseProvider;

  public LogsViewModel_Factory(Provider<LogUseCase> logUseCaseProvider) {
    this.logUseCaseProvider = logUseCaseProvider;
  }

  @Override
  public LogsViewModel get() {
    // Each call builds a new view model, and nothing is cached here.
    return newInstance(logUseCaseProvider.get());
  }

  public static LogsViewModel_Factory create(Provider<LogUseCase> logUseCaseProvider) {
    return new LogsViewModel_Factory(logUseCaseProvider);
  }

  public static LogsViewModel newInstance(LogUseCase logUseCase) {
    return new LogsViewModel(logUseCase);
  }
}
