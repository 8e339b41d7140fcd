/*
 * Loads the whole CMS menu, picks the node for the current path and exposes it as LiveData, along
 * with busy state, error message ids and navigation events. getMenu stores the path as a
 * CmsMenuPath and runs fetchMenu only when no menu has been loaded yet, so repeated calls share
 * one result. navigate builds the tapped child's full path from the stored path and the row
 * position, then emits it on urlEvent or menuEvent.
 */
package com.lornenex.communicator.ui.content.v2

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lornenex.communicator.R
import com.lornenex.communicator.data.CmsDataSource
import com.lornenex.communicator.domain.content.CmsMenuModel
import com.lornenex.communicator.domain.content.CmsMenuPath
import com.lornenex.communicator.ui.core.SingleLiveEvent
import com.lornenex.core.logger.AppLogger
import com.lornenex.core.utility.RxScheduler
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CmsMenuViewModel @Inject constructor(
        private val scheduler: RxScheduler,
        private val cmsDataSource: CmsDataSource) : ViewModel() {

    private val tag = AppLogger.buildTag(CmsMenuViewModel::class.java)
    private var cmsMenuPath = CmsMenuPath()
    private val disposables = CompositeDisposable()
    private val menu = MutableLiveData<CmsMenuModel>()
    val errorMessage = MutableLiveData<Int>()
    val isBusy = MutableLiveData<Boolean>()
    val urlEvent = SingleLiveEvent<String>()
    val menuEvent = SingleLiveEvent<String>()

    fun getMenu(path: String): LiveData<CmsMenuModel> {
        cmsMenuPath = CmsMenuPath(path)
        // Fetch only when no menu has been loaded yet
        if (menu.value == null) {
            fetchMenu()
        }
        return menu
    }

    fun navigate(model: CmsMenuModel, position: Int) {
        // A url takes precedence over children, and an item with neither emits nothing.
        val fullPath =  cmsMenuPath.createDescendant(position).fullPath
        when {
            model.url.isNotEmpty() -> urlEvent.value = fullPath
            model.children.isNotEmpty() -> menuEvent.value = fullPath
        }
    }

    /**
     * The key picks a top-level entry by index, and the path is then looked up under that entry.
     * Any error thrown in the chain sets errorMessage and leaves menu unset, so a later getMenu
     * call fetches again.
     */
    private fun fetchMenu() {
        disposables.add(
                cmsDataSource.getMenu()
                        .map { it[cmsMenuPath.key.toInt()] }
                        .map { it.findDescendant(cmsMenuPath.path) }
                        .map { resolveUrl(it) }
                        .compose(scheduler.singleIo())
                        .doOnSubscribe { isBusy.value = true }
                        .doAfterTerminate { isBusy.value = false }
                        .subscribe({
                            menu.value = it
                        }, {
                            errorMessage.value = R.string.error_message
                            Log.e(tag, "fetchMenu->ERROR", it)
                        }))
    }

    /**
     * Only a node with a url is copied, with its url replaced by the data source's resolved form.
     */
    private fun resolveUrl(menu: CmsMenuModel) = if (menu.url.isNotEmpty()) {
        menu.copy(url = cmsDataSource.resolveUrl(menu))
    } else {
        menu
    }

    /**
     * Disposing here stops a pending fetch from writing to LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.clear()
    }

}
