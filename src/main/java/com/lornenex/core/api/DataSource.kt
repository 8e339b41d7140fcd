package com.lornenex.core.api

/** A data source that will be responsible for a set of API calls.
 *
 * Each data source creates its own service from the given [ApiClient].
 *
 */
abstract class DataSource<TApi> protected constructor(classOfTApi: Class<TApi>, apiClient: ApiClient) {
    /**
     * Built once at construction, using the client's settings at that moment.
     */
    var api: TApi = apiClient.createService(classOfTApi)
}
