/*
 * Base AndroidViewModel that carries a scheduler, an analytics manager and a CompositeDisposable
 * that is cleared when the model is cleared. It also provides string lookups through the
 * Application and LiveData holders for title, subtitle, busy state and one-shot toast and retry
 * events.
 */
package com.lornenex.communicator.util

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.lornenex.communicator.service.analytics.AnalyticsManager
import com.lornenex.core.livedata.Event
import com.lornenex.core.utility.RetryInfo
import com.lornenex.core.utility.RxScheduler
import io.reactivex.disposables.CompositeDisposable

open class AppViewModel(application: Application, val scheduler: RxScheduler, val analytics: AnalyticsManager) :
        AndroidViewModel(application) {
    val disposables = CompositeDisposable()
    val app: Application
        get() = getApplication()

    fun getString(@StringRes res: Int): String = app.getString(res)
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String {
        return app.getString(resId, *formatArgs)
    }

    override fun onCleared() {
        // clear disposes the subscriptions added so far but leaves the container usable, unlike
        // dispose.
        disposables.clear()
        super.onCleared()
    }

    val titleLive = MutableLiveData<String>()
    val subtitleLive = MutableLiveData<String>()
    val isBusyLive = MutableLiveData<Boolean>()
    val toastLive = MutableLiveData<Event<String>>()
    val retryLive = MutableLiveData<Event<RetryInfo>>()
}
