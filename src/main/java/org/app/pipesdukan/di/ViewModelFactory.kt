/*
 * Creates ViewModels from injected providers keyed by class, and throws IllegalArgumentException
 * when no provider fits.
 */
package org.app.pipesdukan.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory (private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>):
   ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first entry whose class is a subtype of modelClass is used,
            // in the map's iteration order; asking for ViewModel itself therefore matches any
            // entry.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }

        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
