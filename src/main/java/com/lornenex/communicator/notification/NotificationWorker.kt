/*
 * Registers a new push token with the backend in the background. enqueueTokenJob packs the token
 * into WorkManager input data and queues a one-time request that waits for a connected network.
 * doWork later reads the token back and hands it to RegistrationDataSource. The nested Factory
 * builds the worker with its injected data source.
 */
package com.lornenex.communicator.notification

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.lornenex.communicator.data.RegistrationDataSource
import com.lornenex.communicator.di.ChildWorkerFactory
import com.lornenex.core.logger.AppLogger

import javax.inject.Inject

class NotificationWorker constructor(
    val appContext: Context,
    val registration: RegistrationDataSource,
    params: WorkerParameters
) : Worker(appContext, params) {

    override fun doWork(): Result {
        // A request without the token fails at once, and failure is final for WorkManager, so no
        // retry follows.
        val token = inputData.getString(TOKEN) ?: return Result.failure()

        // doWork runs on WorkManager's background thread, so blocking here until the registration
        // result arrives is allowed.
        val registered = registration.getPushToken(newToken = token).blockingGet()
        return if (registered) {
            logger.d("registration successful")
            Result.success()
        } else {
            logger.d("registration failed")
            Result.failure()
        }
    }

    /**
     * The extra constructor parameter rules out WorkManager's default reflective creation, so this
     * factory supplies the injected data source.
     */
    @Suppress("UNUSED")
    class Factory @Inject constructor(
        private val registration: RegistrationDataSource,
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): Worker {
            return NotificationWorker(appContext, registration, params)
        }
    }

    companion object {
        private val logger = AppLogger.get(NotificationWorker.Companion)
        private const val TOKEN = "token"

        /** Queues registration of the push token with the backend once the network is connected. */
        fun enqueueTokenJob(context: Context, token: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = workDataOf(TOKEN to token)

            // This is a plain enqueue, not unique work, so each call adds its own request. The
            // "token" tag lets all of those requests be queried or cancelled together.
            val registerToken = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag(TOKEN)
                .build()

            WorkManager.getInstance(context).enqueue(registerToken)
        }
    }
}
