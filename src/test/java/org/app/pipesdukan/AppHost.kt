package org.app.pipesdukan

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import com.cloudinary.Configuration
import com.cloudinary.android.MediaManager
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The app's host here, as Robolectric runs it: a fresh backend replacement on a loopback port, the
 * app's settings (base URL, Cloudinary's upload address) pointed at it, and screens started the way
 * Android starts them.
 */
object AppHost {
    lateinit var backend: Backend

    /** Starts a fresh backend and points the app at it; call before the first screen starts. */
    fun start(): Backend {
        backend = Backend.start()
        System.setProperty("pipesdukan.baseUrl", backend.url())
        // Retrofit hands its callbacks to the main thread, as on a device, when it sees Android's VM.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        if (RuntimeEnvironment.getApplication() !is App) return backend
        val upload = Configuration.from(backend.growbiz.files.cloudinaryUrl())
        MediaManager.get().cloudinary.config.apply {
            cloudName = upload.cloudName
            apiKey = upload.apiKey
            apiSecret = upload.apiSecret
            uploadPrefix = upload.uploadPrefix
        }
        return backend
    }

    /** The manifest's launcher activity, started as the launcher starts it. */
    fun launch(): ActivityController<AppCompatActivity> {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Starts the launcher and returns the screen its splash moves on to once its 3 s have passed. */
    fun pastSplash(): ActivityController<AppCompatActivity> {
        launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return next()
    }

    /** Starts the activity [intent] names, as Android does after startActivity. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<AppCompatActivity> {
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The next activity the app asked Android to start, started. */
    fun next(): ActivityController<AppCompatActivity> =
        start(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

    /** Runs the main looper until [done] holds (the backend's answers arrive on it), for at most 10 s. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for 100 ms of its time: posted work, layout passes and short delays. */
    fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Settles the main looper until [done] holds, for at most 10 s. */
    fun until(done: () -> Boolean) = await { settle(); done() }

    /** Runs the Cloudinary uploads the app has scheduled, as the job service would. */
    fun runUploads() {
        val app = RuntimeEnvironment.getApplication()
        for (request in JobManager.instance().allJobRequests) {
            val common = JobProxy.Common(app, JobCat("uploads"), request.jobId)
            common.getPendingRequest(true, true)?.let { common.executeJobRequest(it, null) }
        }
    }
}
