/*
 * Holds the id of the search being edited, read from the screen's arguments.
 */
package com.lornenex.communicator.ui.contacts.selection

import android.app.Application
import android.os.Bundle

import com.lornenex.communicator.data.SearchesDataSource
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.communicator.util.AppViewModel
import com.lornenex.core.utility.RxScheduler

import javax.inject.Inject

class SearchEditViewModel @Inject constructor(
    application: Application,
    scheduler: RxScheduler,
    analytics: AnalyticsManager,
    private val dataSource: SearchesDataSource
) : AppViewModel(application, scheduler, analytics) {

    var searchId: String? = null

    fun onCreate(args: Bundle) {
        // Reads the key that SearchEditActivity.IntentBuilder writes. A missing key leaves
        // searchId null.
        searchId = args.getString(SearchEditActivity.ARGS_SEARCH_ID)
    }
}
