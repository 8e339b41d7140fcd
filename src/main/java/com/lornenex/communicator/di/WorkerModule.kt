/*
 * Wires WorkManager worker creation into Dagger. WorkerFactory is bound to AppWorkerFactory, and
 * each worker class is mapped to its nested Factory as a ChildWorkerFactory entry keyed by
 * WorkerKey.
 */
package com.lornenex.communicator.di

import androidx.work.WorkerFactory
import com.lornenex.communicator.notification.BeaconWorker
import com.lornenex.communicator.notification.NotificationWorker
import com.lornenex.communicator.service.content.ContentWorker
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class WorkerModule {
    /**
     * Anything in the graph that injects WorkerFactory receives AppWorkerFactory.
     */
    @Binds
    internal abstract fun bindWorkerFactory(factory: AppWorkerFactory): WorkerFactory

    /**
     * A worker class missing from this map has no ChildWorkerFactory entry, and its WorkerKey must
     * stay unique.
     */
    @WorkerKey(NotificationWorker::class)
    @Binds
    @IntoMap
    internal abstract fun bindNotificationWorkerFactory(worker: NotificationWorker.Factory): ChildWorkerFactory

    @WorkerKey(BeaconWorker::class)
    @Binds
    @IntoMap
    internal abstract fun bindBeaconWorkerFactory(worker: BeaconWorker.Factory): ChildWorkerFactory

    @WorkerKey(ContentWorker::class)
    @Binds
    @IntoMap
    internal abstract fun bindContentWorkerFactory(worker: ContentWorker.Factory): ChildWorkerFactory
}
