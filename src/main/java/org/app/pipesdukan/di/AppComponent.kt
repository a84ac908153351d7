/*
 * Declares the App injector and its builder, which takes the App and an AppModule before build.
 */
package org.app.pipesdukan.di

import dagger.android.AndroidInjector
import org.app.pipesdukan.App

interface AppComponent : AndroidInjector<App> {
    interface Builder {
        fun setApplication(app: App): Builder

        fun setAppModule(appModule: AppModule): Builder

        fun build(): AppComponent
    }
}
