package com.lornenex.communicator.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker. WorkerModule binds each worker's Factory into a map keyed by the
 * worker class, and [AppWorkerFactory] picks the entry for the class WorkManager asks for.
 */
interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
