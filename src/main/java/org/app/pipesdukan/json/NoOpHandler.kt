package org.app.pipesdukan.json

/**
 * EMPTY holds whatever AppJsonAdapterFactory.instance is when this companion initializes.
 */
internal abstract class NoOpHandler : com.squareup.moshi.JsonAdapter.Factory {
    companion object {

        // Shared instance provided by AppJsonAdapterFactory
        val EMPTY: NoOpHandler = AppJsonAdapterFactory.instance
    }
}
