/*
 * Fetches service access information through MetaApi. getServiceAccessInfos wraps a single
 * requested service in a ServiceAccessRequest and unwraps the response into its list of services.
 * translateServiceAccessInfo builds on it by asking for the translate service and picking the
 * entry named TRANSLATE from that list.
 */
package com.lornenex.communicator.data

import com.lornenex.communicator.config.SharedPrefManager
import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.MetaApi
import com.lornenex.tamarack.model.ServiceAccessInfo
import com.lornenex.tamarack.model.ServiceAccessRequest
import com.lornenex.tamarack.model.ServiceAccessResponse
import io.reactivex.Single
import javax.inject.Inject

class MetaDataSource @Inject constructor(
        apiClient: ApiClient,
        private val preferences: SharedPrefManager
) : DataSource<MetaApi>(MetaApi::class.java, apiClient) {

    val translateServiceAccessInfo: Single<ServiceAccessInfo>
        get() {
            val services = ServiceAccessRequest.ServicesEnum.TRANSLATE
            // If no entry is named TRANSLATE, the !! throws a NullPointerException inside map, and
            // the Single emits it as an error instead of a value.
            return getServiceAccessInfos(services)
                    .map { serviceAccessInfos -> serviceAccessInfos.firstOrNull { info -> ServiceAccessInfo.NameEnum.TRANSLATE == info.name }!! }
        }

    fun getServiceAccessInfos(services: ServiceAccessRequest.ServicesEnum): Single<List<ServiceAccessInfo>> {
        val body = ServiceAccessRequest().services(listOf(services))
        return api.getServiceAccessInfo(body)
                .map { it.services }
    }
}
