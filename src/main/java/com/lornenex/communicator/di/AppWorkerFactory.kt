/*
 * Lets WorkManager create workers through Dagger: it loads the requested class by name, finds a
 * ChildWorkerFactory provider in the injected map, and returns null when none applies.
 */
package com.lornenex.communicator.di

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.lornenex.core.logger.AppLogger

import javax.inject.Inject
import javax.inject.Provider

class AppWorkerFactory
@Inject constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>
) : WorkerFactory() {
    companion object {
        private val logger = AppLogger.get(this)
    }

    override fun createWorker(
            appContext: Context,
            workerClassName: String,
            workerParameters: WorkerParameters
    ): ListenableWorker? {

        // An unknown class name returns null without logging; WorkManager's default fallback then
        // tries to build the worker itself.
        val workerKlass = try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
        } catch (e: ClassNotFoundException) {
            return null
        }

        // A key matches when it is the requested class or a subclass of it; the first match in map
        // order wins.
        val factoryProvider: Provider<ChildWorkerFactory>? = workerFactories.entries.find { (worker, _) ->
            workerKlass.isAssignableFrom(worker)
        }?.value

        return if (factoryProvider != null) {
            factoryProvider.get().create(appContext, workerParameters)
        } else {
            logger.w("unknown worker class name: $workerClassName")
            null
        }
    }
}
