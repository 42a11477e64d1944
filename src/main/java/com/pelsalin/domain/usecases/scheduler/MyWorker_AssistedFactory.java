/*
 * Declares the assisted factory that creates MyWorker once its Context and WorkerParameters are
 * known.
 */
package com.pelsalin.domain.usecases.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface MyWorker_AssistedFactory extends WorkerAssistedFactory<MyWorker> {
}
