package com.lornenex.communicator.ui.drawer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lornenex.communicator.auth.SessionManager
import com.lornenex.communicator.config.AppConfig
import com.lornenex.communicator.data.BundleDataSource
import com.lornenex.communicator.data.CmsDataSource
import com.lornenex.communicator.data.UserDataSource
import com.lornenex.communicator.domain.navigation.DrawerMenuItem
import com.lornenex.communicator.otto.MainThreadBus
import com.lornenex.communicator.otto.events.UnreadAlertCountEvent
import com.lornenex.communicator.otto.events.UnreadChatCountEvent
import com.lornenex.communicator.service.drawer.DrawerMenuManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.UnreadCounts
import com.squareup.otto.Subscribe

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DrawerMenuViewModel @Inject constructor(
    val menuManager: DrawerMenuManager,
    val sessionManager: SessionManager,
    val userDataSource: UserDataSource,
    val cmsDataSource: CmsDataSource,
    val bundleDataSource: BundleDataSource,
    val config: AppConfig,
    val scheduler: RxScheduler,
    val eventBus: MainThreadBus
) : ViewModel() {
    val unreadUpdatedLive = MutableLiveData<Boolean>()
    val bundleUpdatedLive = MutableLiveData<Boolean>()

    val disposables = CompositeDisposable()

    val menuItems: List<DrawerMenuItem> get() = menuManager.menuItems
    val menuItemsLive get() = menuManager.menuItemsLive
    val userLive get() = menuManager.userLive

    val unreadAlertCount get() = sessionManager.unreadAlertCount
    val unreadChatCount get() = sessionManager.unreadChatCount

    init {
        eventBus.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        eventBus.unregister(this)
    }

    @Subscribe
    fun onUnreadChatCountEvent(event: UnreadChatCountEvent) {
        unreadUpdatedLive.value = true
    }

    @Subscribe
    fun onUnreadAlertCountEvent(event: UnreadAlertCountEvent) {
        unreadUpdatedLive.value = true
    }

    fun refreshItems() {
        unreadUpdatedLive.value = true
        menuManager.updateMenuItems(userDataSource, cmsDataSource)

        disposables.add(
            userDataSource.getUnreadCounts()
                .compose(scheduler.singleIo())
                .subscribe({ unreadCounts: UnreadCounts ->
                    sessionManager.unreadAlertCount = unreadCounts.alerts ?: 0
                    sessionManager.unreadChatCount = unreadCounts.chats ?: 0
                    unreadUpdatedLive.value = true
                }, { e: Throwable -> logger.w("unreadCounts error", e) })
        )
    }

    fun downloadBundles() {
        if (!bundleDataSource.isUpdateAvailable()) return
        disposables.add(
            bundleDataSource.downloadBundles(scheduler)
                .compose(scheduler.singleIo())
                .doOnError { e -> logger.w("downloadBundles error", e) }
                .subscribe { bundleUpdatedLive.postValue(true) }
        )
    }

    companion object {
        private val logger = AppLogger[this]
    }
}
