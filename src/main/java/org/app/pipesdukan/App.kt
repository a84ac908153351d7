package org.app.pipesdukan

import android.content.ComponentCallbacks2
import android.content.Context
import com.crashlytics.android.e.l_2
import d.g.b.a.w0.i0.q_2
import d.g.b.a.w0.i0.r
import e.c.h.d_2
import g.a.a.f.b_2
import g.a.a.f.g_2
import h.a.a.a.c_2
import java.io.File
import org.app.pipesdukan.di.AppComponentImpl
import org.app.pipesdukan.di.AppModule

/**
 * Base [Application] class
 * Initializes some modules and libraries
 */
open class App : d_2() {

    /**
     * Assigned in attachBaseContext, which runs before onCreate, so it is set before any onCreate
     * step.
     */
    private lateinit var injector: e.c.b_2<out d_2>

    companion object {
        // disk cache size - 2 MB
        private var cacheSize = (1024 * 1024 * 2).toLong()

        var imageLoader: b_2? = null
            private set
    }

    private fun initCrashlytics() {
        val core = l_2.d_2()
           .a(false)
           .a()
        c_2.a(
           this, com.crashlytics.android.a_2.a_3()
              .a(core)
              .a()
        )
    }

    override fun a(): e.c.b_2<out d_2> {
        return injector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // createAppModule is called here, so a subclass override takes effect before onCreate.
        injector = AppComponentImpl.builder()
            .setApplication(this)
            .setAppModule(createAppModule())
            .build()
    }

    protected open fun initStetho() {
        p.a.a_2.a(p.a.a_2.b_2())
    }

    /**
     * Open so a subclass can supply a different module for the injector.
     */
    protected open fun createAppModule(): AppModule {
        return AppModule()
    }

    override fun onCreate() {
        super.onCreate()
        d.e.f.b.a.c_2.a(this)
        initStetho()
        initCrashlytics()
        com.cloudinary.android.l_2.a(this)
        // Lives under filesDir, so the cache survives restarts and is removed only with app data.
        val exoPlayerCacheDir = filesDir.path + "/pipe_cache"
        val downloadDirectory = File(exoPlayerCacheDir)
        val evictor = q_2(cacheSize)
        val simpleCache = r(downloadDirectory, evictor)
        imageLoader = b_2.a_2()
           .a(g_2.b)
            .a(simpleCache)
            .a()
        // imageLoader stays null until this line runs in onCreate.
        imageLoader?.let { g.a.a.f.l_2.a(this).a(it) }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Fires for TRIM_MEMORY_BACKGROUND and every higher level, but not for the running-state
        // levels below it.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            g.a.a.f.l_2.a(this).a()
        }
    }
}
