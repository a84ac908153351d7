package org.app.pipesdukan.ui.main.product.productType

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.repository.ApiRepositoryImpl

/**
 * preferenceHelper is injected into the field, not passed in; remoteRepository is only a
 * constructor parameter and is not kept.
 */
class SanitariesByBrandViewModel(
    remoteRepository: ApiRepositoryImpl
) : ViewModel(), LifecycleObserver {
    @JvmField
    @Inject
    var preferenceHelper: PreferenceHelper? = null

    init {
        MutableLiveData<Any>()
    }
}
