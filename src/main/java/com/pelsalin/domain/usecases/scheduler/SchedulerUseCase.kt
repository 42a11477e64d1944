/*
 * Fetches scheduler entries from the repository and, for each entry in a successful response,
 * queues a one-time delayed job that later sends a status request by SMS.
 */
package com.pelsalin.domain.usecases.scheduler

import android.content.Context
import android.util.Log
import com.pelsalin.domain.models.Resource
import com.pelsalin.domain.repositories.scheduler.SchedulerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SchedulerUseCase @Inject constructor(
    @ApplicationContext private var context: Context,
    private val schedulerRepository: SchedulerRepository
) {



    suspend fun startSchedulers(){
        val response = this.schedulerRepository.schedulers()
        // A Failure response is ignored and schedules nothing.
        when(response){
            is Resource.Failure -> {

            }

            is Resource.Success -> {

                // Each item gets its own work request, so an empty list queues nothing, and
                // repeated device ids queue repeated jobs and repeated SMS messages.
                response.data.item.forEach {
                    Log.d("TAG", it.functionCode.toString())
                    StartWorkSchedule().startWorkSchedule(context =  context , scheduler = it)
                }


            }
        }

    }
}
