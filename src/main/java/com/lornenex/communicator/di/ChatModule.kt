/*
 * Provides SendBirdChatProvider by packing its dependencies into a Builder and passing it to
 * SendBirdChatProvider.getInstance.
 */
package com.lornenex.communicator.di

import android.app.Application

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.data.SendBirdDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.notification.ChatNotificationHandler
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.service.chat.SendBirdChatProvider
import com.lornenex.communicator.service.chat.SendBirdConnection
import com.lornenex.communicator.service.chat.SendBirdWrapper
import com.lornenex.core.connectivity.NetworkManager
import com.lornenex.core.utility.RxScheduler

import dagger.Module
import dagger.Provides

@Module
class ChatModule {

    /**
     * The five dagger.Lazy parameters postpone creating the connection, the data sources, the
     * session manager and the notification handler until get() is first called on each; each Lazy
     * then keeps the object it created. The other parameters are built before the Builder exists.
     */
    @Provides
    fun provideSendBirdProvider(
            application: Application,
            sendBird: SendBirdWrapper,
            connectionLazy: dagger.Lazy<SendBirdConnection>,
            dataSourceLazy: dagger.Lazy<SendBirdDataSource>,
            sessionManagerLazy: dagger.Lazy<SessionManager>,
            userDataSourceLazy: dagger.Lazy<UserDataSource>,
            notificationHandlerLazy: dagger.Lazy<ChatNotificationHandler>,
            analytics: AnalyticsManager,
            prefManager: SharedPrefManager,
            scheduler: RxScheduler,
            session: Session,
            ottoBus: MainThreadBus,
            network: NetworkManager): SendBirdChatProvider {
        // Unscoped, so this method and all its eager dependencies, including AnalyticsManager's
        // new ApiClient from AppModule, are resolved on every injection; any reuse of the chat
        // provider itself rests on getInstance.
        return SendBirdChatProvider.getInstance(
            SendBirdChatProvider.Builder(
                application,
                sendBird,
                connectionLazy,
                dataSourceLazy,
                sessionManagerLazy,
                userDataSourceLazy,
                notificationHandlerLazy,
                analytics,
                prefManager,
                scheduler,
                session,
                ottoBus,
                network
            )
        )
    }
}
