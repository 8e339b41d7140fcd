package com.lornenex.core.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Generic ViewModelFactory that recieves the ViewModelProviders that were created by Dagger into a Map and stores theses providers in this factory object and
 * allows them to be retrieved when the ViewModel is requested using the create method.
 */
class ViewModelFactory @Inject constructor(private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match is tried first. Otherwise the first entry whose key is a subclass of
        // modelClass wins, in map iteration order.
        val viewModelProvider = viewModelsMap[modelClass] ?: viewModelsMap.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")

        // Any failure from the provider is rethrown as a RuntimeException wrapping the cause.
        try {
            // The cast relies on each map entry providing an instance of its key class.
            @Suppress("UNCHECKED_CAST")
            return viewModelProvider.get() as T
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }
    }
}
