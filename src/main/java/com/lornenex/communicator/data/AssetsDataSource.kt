/*
 * Fetches one asset by id through the assets API and emits it as a Single.
 */
package com.lornenex.communicator.data

import com.lornenex.core.api.ApiClient
import com.lornenex.core.api.DataSource
import com.lornenex.tamarack.api.AssetsApi
import com.lornenex.tamarack.model.Asset
import io.reactivex.Single

/**
 * DataSource for getting information about assets.
 */
class AssetsDataSource(apiClient: ApiClient) : DataSource<AssetsApi>(AssetsApi::class.java, apiClient) {
    fun getAssetDetails(assetId: String): Single<Asset> {
        // The id goes in as a one-element list with every other filter null, and only the first
        // returned item is emitted.
        return api.findAssets(1, 1, listOf(assetId), null, null, null)
                .map { asset -> asset.items?.first() }
    }
}
