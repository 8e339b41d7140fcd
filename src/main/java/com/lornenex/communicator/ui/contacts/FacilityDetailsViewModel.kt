/*
 * Loads one asset by facility id and exposes the result, any error and a busy flag as LiveData for
 * the UI to observe. fetchAsset applies the scheduler's singleIo transformer to getAssetDetails.
 * The busy flag goes true on subscribe and false after success or error. Success posts the asset;
 * failure is recorded with analytics and then posted to errorLive. The subscriptions are disposed
 * in onCleared.
 */
package com.lornenex.communicator.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.data.AssetsDataSource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import com.lornenex.tamarack.model.Asset
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FacilityDetailsViewModel @Inject constructor(
    private val assetsData: AssetsDataSource,
    private val scheduler: RxScheduler,
    private val analytics: AnalyticsManager
) : ViewModel() {


    companion object {
        private val TAG = AppLogger.buildTag(FacilityDetailsViewModel::class.java)
    }

    //region Public properties

    val isBusyLive = MutableLiveData<Boolean>()
    /**
     * postValue is used so results may arrive from the IO thread.
     */
    val assetLive = MutableLiveData<Asset>()
    val errorLive = MutableLiveData<Throwable>()

    private val subscriptions: CompositeDisposable = CompositeDisposable()
    //endregion Public properties

    override fun onCleared() {

        // clear disposes pending requests but keeps the composite usable, unlike dispose.
        subscriptions.clear()
        super.onCleared()
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so overlapping calls post
     * in completion order.
     */
    fun fetchAsset(facilityId: String) {
        subscriptions.add(
            assetsData
                .getAssetDetails(facilityId)
                .compose(scheduler.singleIo())
                .doOnSubscribe { isBusyLive.postValue(true) }
                .doAfterTerminate { isBusyLive.postValue(false) }
                .subscribe(
                    { asset ->
                        assetLive.postValue(asset)
                    },
                    { throwable ->
                        analytics.recordError(
                            TAG,
                            "Error fetching asset details for facilityId: $facilityId",
                            throwable
                        )
                        // Observers receive the throwable after it has been recorded with
                        // analytics.
                        errorLive.postValue(throwable)
                    }
                )
        )
    }
}
