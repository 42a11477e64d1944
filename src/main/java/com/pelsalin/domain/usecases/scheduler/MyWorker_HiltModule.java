/*
 * Adds MyWorker's assisted factory to a map of worker factories keyed by its fully qualified class
 * name. The string key must match MyWorker's actual name, or lookup by class name finds nothing.
 */
package com.pelsalin.domain.usecases.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.pelsalin.domain.usecases.scheduler.MyWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(MyWorker_AssistedFactory factory);
}
