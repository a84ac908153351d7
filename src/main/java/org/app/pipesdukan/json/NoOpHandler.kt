package org.app.pipesdukan.json

/**
 * EMPTY holds whatever AppJsonAdapterFactory.instance is when this companion initializes.
 */
internal abstract class NoOpHandler : d.l.a.f_2.e_2 {
    companion object {

        // Shared instance provided by AppJsonAdapterFactory
        val EMPTY: NoOpHandler = AppJsonAdapterFactory.instance
    }
}
