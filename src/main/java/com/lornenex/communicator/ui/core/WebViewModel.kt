package com.lornenex.communicator.ui.core

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class WebViewModel @Inject constructor() : ViewModel() {

    //region Fields

    var navigationCallback: NavigationCallback? = null

    //endregion Fields

    //region Life Cycle

    override fun onCleared() {
        // Drops the fragment reference so the view model stops holding it.
        navigationCallback = null

        super.onCleared()
    }

    //endregion Life Cycle

    //region Methods

    fun handleBackPressed(): Boolean {
        // With no callback this returns false, so the activity does its default back handling.
        return navigationCallback?.handleBackPressed() ?: false
    }

    //endregion Methods
}
