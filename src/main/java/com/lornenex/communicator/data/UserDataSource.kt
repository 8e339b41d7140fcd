/*
 * Wraps the user and tenant APIs as RxJava Single and Completable calls, reshaping each response
 * before it reaches callers. getUser and getUnreadCounts both pass counts through processCounts,
 * which fills missing or negative values from the cached session user. getNavigationMenu also
 * saves each fetched menu to shared preferences.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.auth.Session
import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.communicator.domain.user.User
import com.lornenex.communicator.util.extension.RxOptional
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.TenantApi
import com.lornenex.tamarack.api.UserApi
import com.lornenex.tamarack.model.DisclaimerContent
import com.lornenex.tamarack.model.NavigationElement
import com.lornenex.tamarack.model.NavigationMenu
import com.lornenex.tamarack.model.UnreadCounts
import io.reactivex.Completable
import io.reactivex.Single

class UserDataSource(
        apiClient: ApiClient, private val session: Session,
        private val prefManager: SharedPrefManager
)
    : DataSource<UserApi>(UserApi::class.java, apiClient) {

    /**
     * Built from the same ApiClient as the inherited user api.
     */
    val tenantApi: TenantApi = apiClient.createService(TenantApi::class.java)

    fun getUser(): Single<User> {
        return api.user.map {
            // A response without counts gets a fresh UnreadCounts, so processCounts falls back to
            // the session values.
            val unreadCounts = it.item?.unreadCounts ?: UnreadCounts()
            it.item?.unreadCounts = processCounts(unreadCounts)
            User.Builder(it.item!!).build()
        }
    }

    fun getUnreadCounts(): Single<UnreadCounts> {
        return api.userUnreadCounts
                .map { return@map processCounts(it.unreadCounts ?: UnreadCounts()) }
    }

    fun getNavigationMenu(): Single<RxOptional<NavigationMenu>> {
        // Saving happens inside map, so it runs on each successful fetch before the item is
        // wrapped in RxOptional.
        return api.getNavigation(MOBILE_CLIENT)
                .map { return@map RxOptional(it.item.also { prefManager.saveNavigationMenu(it) }) }
    }

    fun getTenantNavigation(): Single<List<NavigationElement>> {
        // A null items list becomes an empty list.
        return tenantApi.getTenantNavigation(null).map {
            it.items ?: emptyList()
        }
    }

    fun processCounts(counts: UnreadCounts): UnreadCounts {
        // The elvis binds before the comparison, so null or negative counts are replaced: null
        // alerts becomes -1, then the session user's alerts, or 0 if the session has none.
        if (counts.alerts ?: -1 < 0) {
            counts.alerts = session.user.unreadCounts?.alerts ?: 0
        }
        if (counts.chats ?: -1 < 0) {
            counts.chats = session.user.unreadCounts?.chats ?: 0
        }
        return counts
    }

    fun getDisclaimer(): Single<DisclaimerContent> {
        return api.userDisclaimer.map { it.item }
    }

    fun acceptDisclaimer(): Completable {
        return api.acceptDisclaimer()
    }

    fun declineDisclaimer(): Completable {
        return api.declineDisclaimer()
    }


    companion object {
        const val MOBILE_CLIENT = "mobile"
    }
}
