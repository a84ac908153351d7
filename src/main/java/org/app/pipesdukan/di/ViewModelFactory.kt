package org.app.pipesdukan.di

import androidx.lifecycle.w
import androidx.lifecycle.x
import i.a.a_2

class ViewModelFactory (private val creators: Map<Class<out w>, @JvmSuppressWildcards a_2<w>>):
   x.b_2 {

    override fun <T : w> a(modelClass: Class<T>): T {
        // An exact key match wins. Otherwise the first key that is a subclass of modelClass is
        // used, in map iteration order.
        var creator: a_2<w>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        // Neither an exact nor a subclass match was found.
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }

        @Suppress("UNCHECKED_CAST")
        return creator.get() as T
    }
}
