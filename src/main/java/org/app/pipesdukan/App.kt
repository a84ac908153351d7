/*
 * Sets up the application by building the Dagger injector before onCreate, then starting Fresco,
 * Timber, Crashlytics and Cloudinary's MediaManager. It also hands ToroExo a looping player config
 * backed by an on-disk LRU cache. The config stays in imageLoader for other code to read, and
 * ToroExo.cleanUp runs when the process is trimmed in the background.
 */
package org.app.pipesdukan

import android.content.ComponentCallbacks2
import android.content.Context
import com.cloudinary.android.MediaManager
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import im.ene.toro.exoplayer.Config
import im.ene.toro.exoplayer.MediaSourceBuilder
import im.ene.toro.exoplayer.ToroExo
import io.fabric.sdk.android.Fabric
import java.io.File
import org.app.pipesdukan.di.AppComponentImpl
import org.app.pipesdukan.di.AppModule
import timber.log.Timber

/**
 * Base [Application] class
 * Initializes some modules and libraries
 */
open class App : DaggerApplication() {

    /**
     * Set in attachBaseContext; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var injector: AndroidInjector<out DaggerApplication>

    companion object {
        // disk cache size - 2 MB
        private var cacheSize = (1024 * 1024 * 2).toLong()

        var imageLoader: Config? = null
            private set
    }

    private fun initCrashlytics() {
        val core = CrashlyticsCore.Builder()
           .disabled(false)
           .build()
        Fabric.with(
           this, Crashlytics.Builder()
              .core(core)
              .build()
        )
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return injector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Built here rather than in onCreate because attachBaseContext runs first, so the injector
        // exists by the time DaggerApplication's onCreate asks applicationInjector for it.
        injector = AppComponentImpl.builder()
            .setApplication(this)
            .setAppModule(createAppModule())
            .build()
    }

    protected open fun initStetho() {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * Open so a subclass can give the injector a different AppModule.
     */
    protected open fun createAppModule(): AppModule {
        return AppModule()
    }

    override fun onCreate() {
        super.onCreate()
        Fresco.initialize(this)
        initStetho()
        initCrashlytics()
        MediaManager.init(this)
        val exoPlayerCacheDir = filesDir.path + "/pipe_cache"
        val downloadDirectory = File(exoPlayerCacheDir)
        // Once the cache grows past cacheSize, 2,097,152 bytes, entries are dropped least recently
        // used first.
        val evictor = LeastRecentlyUsedCacheEvictor(cacheSize)
        val simpleCache = SimpleCache(downloadDirectory, evictor)
        imageLoader = Config.Builder()
           .setMediaSourceBuilder(MediaSourceBuilder.LOOPING)
            .setCache(simpleCache)
            .build()
        imageLoader?.let { ToroExo.with(this).getCreator(it) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_BACKGROUND is 40, so UI_HIDDEN (20) and the running-process levels leave
        // players alone, while BACKGROUND, MODERATE and COMPLETE trigger cleanup.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            ToroExo.with(this).cleanUp()
        }
    }
}
