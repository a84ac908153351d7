package org.app.pipesdukan.ui.main.Feed

import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import e.c.h.b_2
import kotlinx.android.synthetic.main.activity_player.*
import org.app.pipesdukan.R

/**
 * Plays the URL from the "videoUrl" extra. An absent or empty extra leaves the player view with
 * nothing to play.
 */
class PlayerActivity : b_2() {

    private var player: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var dataSourceFactory: DataSource.Factory? = null

    private fun play(url: String) {
        trackSelector = DefaultTrackSelector()
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
        player_view.player = player
        // playWhenReady is set before prepare, so playback starts as soon as enough media is
        // buffered.
        player?.playWhenReady = true
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSource = ExtractorMediaSource(Uri.parse(url),
            dataSourceFactory, extractorsFactory, null, null)
        player?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // The field is nulled after release, so a repeated call does not release the same player
        // twice.
        if (player != null) {
            player?.release()
            player = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        setContentView(R.layout.activity_player)
        val url = intent.getStringExtra("videoUrl")
        if (!url.isNullOrEmpty()) {
            play(url)
        }
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }
}
