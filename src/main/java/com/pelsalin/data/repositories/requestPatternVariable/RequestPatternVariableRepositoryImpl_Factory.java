/*
 * Builds RequestPatternVariableRepositoryImpl objects for the Dagger graph from two dependencies:
 * a local data source and a mapper. create or the constructor stores one provider for each
 * dependency. Each get call asks both providers for a value and passes them to newInstance, which
 * calls the repository constructor.
 */
package com.pelsalin.data.repositories.requestPatternVariable;

import com.pelsalin.data.dataSource.local.dataSource.requestPatternVariable.RequestPatternVariableLocalDataSource;
import com.pelsalin.data.mappers.requestPatternVariable.RequestPatternVariableMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPatternVariableRepositoryImpl_Factory implements Factory<RequestPatternVariableRepositoryImpl> {
  private final Provider<RequestPatternVariableLocalDataSource> requestPatternVariableLocalDataSourceProvider;

  private final Provider<RequestPatternVariableMapper> requestPatternVariableMapperProvider;

  public RequestPatternVariableRepositoryImpl_Factory(
      Provider<RequestPatternVariableLocalDataSource> requestPatternVariableLocalDataSourceProvider,
      Provider<RequestPatternVariableMapper> requestPatternVariableMapperProvider) {
    this.requestPatternVariableLocalDataSourceProvider = requestPatternVariableLocalDataSourceProvider;
    this.requestPatternVariableMapperProvider = requestPatternVariableMapperProvider;
  }

  @Override
  public RequestPatternVariableRepositoryImpl get() {
    // The data source is resolved before the mapper, in constructor order. Nothing is cached, so
    // every call builds a new repository. Whether its dependencies are shared across repositories
    // depends on how their providers are scoped.
    return newInstance(requestPatternVariableLocalDataSourceProvider.get(), requestPatternVariableMapperProvider.get());
  }

  public static RequestPatternVariableRepositoryImpl_Factory create(
      Provider<RequestPatternVariableLocalDataSource> requestPatternVariableLocalDataSourceProvider,
      Provider<RequestPatternVariableMapper> requestPatternVariableMapperProvider) {
    return new RequestPatternVariableRepositoryImpl_Factory(requestPatternVariableLocalDataSourceProvider, requestPatternVariableMapperProvider);
  }

  /**
   * Used by get and also callable with dependencies already in hand; it is the only place the
   * repository constructor is invoked here.
   */
  public static RequestPatternVariableRepositoryImpl newInstance(
      RequestPatternVariableLocalDataSource requestPatternVariableLocalDataSource,
      RequestPatternVariableMapper requestPatternVariableMapper) {
    return new RequestPatternVariableRepositoryImpl(requestPatternVariableLocalDataSource, requestPatternVariableMapper);
  }
}
