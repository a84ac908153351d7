/*
 * Plays one video whose URL comes from the videoUrl intent extra. play builds a fresh ExoPlayer
 * and attaches it to player_view; onPause releases it and clears the field, and onResume rebuilds
 * only when the field is null, so a first launch creates one player, not two.
 */
package org.app.pipesdukan.ui.main.Feed

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_player.*
import org.app.pipesdukan.R

class PlayerActivity : DaggerAppCompatActivity() {

    private var player: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var dataSourceFactory: DataSource.Factory? = null

    /**
     * Every call makes a new track selector, player and data source factory; playWhenReady is set
     * before prepare, so playback begins once the source is ready.
     */
    private fun play(url: String) {
        trackSelector = DefaultTrackSelector()
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector!!).build()
        player_view.player = player
        player?.playWhenReady = true
        dataSourceFactory = DefaultDataSourceFactory(this)
        val extractorsFactory = DefaultExtractorsFactory()
        // A progressive source reads a single media file through the extractors, not a segmented
        // stream.
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory!!, extractorsFactory)
            .createMediaSource(Uri.parse(url))
        player?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        if (player != null) {
            player?.release()
            // Clearing the field is what tells onResume to rebuild; the rebuilt player starts the
            // video from the beginning, as no position is kept.
            player = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        val url = intent.getStringExtra("videoUrl")
        if (!url.isNullOrEmpty()) {
            play(url)
        }
    }

    override fun onResume() {
        super.onResume()
        if (player == null) {
            val url = intent.getStringExtra("videoUrl")
            if (!url.isNullOrEmpty()) {
                play(url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }
}
