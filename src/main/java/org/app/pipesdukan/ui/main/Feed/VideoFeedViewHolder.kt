/*
 * Shows one video post in a feed list and also acts as a Toro player, so the surrounding Toro
 * Container starts and stops its video. bind() fills the views from a CreatePostResponse and
 * stores the video Uri, which initialize() then uses to build an ExoPlayerViewHelper. play(),
 * pause() and the state queries all go through that helper until release() detaches the logger and
 * drops it. Like and comment taps are forwarded to the FeedClickListener, and the like state and
 * count are changed in place on the bound item.
 */
package org.app.pipesdukan.ui.main.Feed

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import im.ene.toro.ToroPlayer
import im.ene.toro.ToroUtil
import im.ene.toro.exoplayer.ExoPlayerViewHelper
import im.ene.toro.media.PlaybackInfo
import im.ene.toro.widget.Container
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.app.pipesdukan.App
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.ui.model.CreatePostResponse
import timber.log.Timber

class VideoFeedViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val context: Context, private val multiViewTypeClickListener: FeedClickListener) :
        PostViewHolder(inflater.inflate(R.layout.feeds_item, parent, false)), ToroPlayer{

    /**
     * Looked up on first use; bind() makes it visible for every video post.
     */
    private val playerFrame: AspectRatioFrameLayout by lazy {
        itemView.findViewById(R.id.aspect_frame) as AspectRatioFrameLayout
    }
    /**
     * Null before the first initialize() and again after release(), so play() and pause() rely on
     * the Container calling initialize() first.
     */
    private var playerHelper: ExoPlayerViewHelper? = null
    private var playerEventListener: ToroPlayer.EventListener? = null
    private var mediaUri: Uri? = null

    private var playButtonView: ImageView
    private var postedImageView: ImageView
    private var userImageImageView: ImageView

    var likeImageView: ImageView
    private var commentImageView: ImageView
    private var shareImageView: ImageView

    private var nameTextView: TextView
    private var dateTextView: TextView
    private var contentTextView: TextView
    var likeTextView: TextView
    private var commentTextView: TextView
    private var shareTextView: TextView
    private var hashTagTextView: TextView
    private val videoView: PlayerView
    private lateinit var tileProvider: LetterTileProvider
    /**
     * Each view is looked up once per holder; a cast throws ClassCastException if a layout id
     * refers to a different view type.
     */
    init {
         nameTextView = itemView.findViewById(R.id.name_tv) as TextView
        dateTextView = itemView.findViewById(R.id.date_tv) as TextView
        contentTextView = itemView.findViewById(R.id.content_tv) as TextView
        likeTextView = itemView.findViewById(R.id.like_tv) as TextView
        commentTextView = itemView.findViewById(R.id.comment_tv) as TextView
        shareTextView = itemView.findViewById(R.id.share_tv) as TextView
        postedImageView = itemView.findViewById(R.id.iv_posted_image) as ImageView
        userImageImageView = itemView.findViewById(R.id.userimg_iv) as ImageView
        playButtonView = itemView.findViewById(R.id.iv_play_btn) as ImageView
        likeImageView = itemView.findViewById(R.id.like_iv) as ImageView
        commentImageView = itemView.findViewById(R.id.comment_iv) as ImageView
        shareImageView = itemView.findViewById(R.id.share_iv) as ImageView
        hashTagTextView = itemView.findViewById(R.id.ll_hashTag) as TextView
        videoView = itemView.findViewById(R.id.video_view) as PlayerView
    }

    /**
     * Toro attaches the helper's player to this view.
     */
    override fun getPlayerView(): PlayerView = videoView
    private val textView: AppCompatTextView by lazy {
        itemView as AppCompatTextView
    }

    /**
     * Throws NullPointerException if called before initialize() or after release().
     */
    override fun play() {
        playerHelper!!.play()
    }

    /**
     * The logger is removed and cleared before the helper is released, so the next initialize()
     * registers a new logger on a new helper built from the current mediaUri.
     */
    override fun release() {
        playerEventListener?.let {
            playerHelper?.removePlayerEventListener(it)
            playerEventListener = null
        }
        playerHelper?.release()
        playerHelper = null
    }

    override fun initialize(container: Container, playbackInfo: PlaybackInfo) {
        if (playerHelper == null) {
            // The helper is built once per holder and reused until release(). bind() must have set
            // mediaUri before this runs, and App.imageLoader (the player config holding the video
            // cache) must be set, or the !! throws.
            playerHelper = ExoPlayerViewHelper(this, mediaUri!!, null, App.imageLoader!!)
        }
        // Registered once per helper lifetime, so repeated initialize() calls do not log each
        // event twice.
        if (playerEventListener == null) {
            playerEventListener = PlayerEventLogger()
            playerHelper!!.addPlayerEventListener(playerEventListener!!)
        }
        // Runs on every call, not only when the helper is new, so the given playbackInfo is
        // applied each time.
        playerHelper!!.initialize(container, playbackInfo)
    }

    /**
     * True when at least 65% of the row is visible in its parent, e.g. 260 of 400 px gives 0.65
     * and plays, 250 px gives 0.625 and does not.
     */
    override fun wantsToPlay(): Boolean {
        return ToroUtil.visibleAreaOffset(this, itemView.parent) >= 0.65
    }

    /**
     * Reports not playing once the helper is gone, so the Container can still query a released
     * holder.
     */
    override fun isPlaying(): Boolean {
        return playerHelper?.isPlaying() ?: false
    }

    /**
     * Without a helper an empty PlaybackInfo is returned instead of null.
     */
    override fun getCurrentPlaybackInfo(): PlaybackInfo {
        return playerHelper?.latestPlaybackInfo ?: PlaybackInfo()
    }

    /**
     * Toro compares this order between players, so rows higher in the adapter come first.
     */
    override fun getPlayerOrder(): Int {
        return adapterPosition
    }

    override fun pause() {
        playerHelper!!.pause()
    }

    /**
     * Items that are not a CreatePostResponse only get the base binding.
     */
    override fun bind(item: Any?) {
        super.bind(item)
        if (item is CreatePostResponse) {
            playButtonView.visibility = View.GONE
            videoView.visibility = View.VISIBLE
            postedImageView.visibility = View.INVISIBLE
            playerFrame.visibility = View.VISIBLE

            if (item.videoUrl != null)
                mediaUri = Uri.parse(item.videoUrl)

            nameTextView.text = item.user?.name

            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.getDefault()).format(Date())
            // Throws if createDate is null.
            dateTextView.text = AppState.formatDate(item.createDate!!)

            // Decodes URL encoding in the title, e.g. "hi%20there+x" becomes "hi there x"; a
            // malformed escape throws IllegalArgumentException.
            contentTextView.text = URLDecoder.decode(item.title, "UTF-8")

            likeTextView.text = item.likeCount.toString()
            commentTextView.text = item.commentCount.toString()

            shareImageView!!.setOnClickListener {
                NetworkUtils.showToast(context, "Coming soon")
            }

            if (item.hashtags.isNullOrEmpty())
                hashTagTextView.visibility = View.GONE
            else {
                hashTagTextView.visibility = View.VISIBLE

                // Tags "a" and "b" build " #a #b", each with a leading space; the text is reset on
                // every step, so it ends with the full string.
                var value = ""
                item.hashtags?.map {
                    value = "${value} #${it.hashtag}"
                    hashTagTextView.text = value
                }
            }

            if (item.liked)
                likeImageView.setImageResource(R.drawable.ic_liked)
            else
                likeImageView.setImageResource(R.drawable.ic_like)

            // The click captures this item, so toggling changes the same object the adapter holds.
            // The listener is told in both branches before the local toggle, and the count never
            // drops below zero.
            likeImageView.setOnClickListener {
                if (item.liked) {
                    multiViewTypeClickListener.onPostClick(item.id.toLong())
                    item.liked = false
                    if (item.likeCount != 0) {
                        item.likeCount -= 1
                    }
                    likeImageView.setImageResource(R.drawable.ic_like)
                } else {
                    multiViewTypeClickListener.onPostClick(item.id.toLong())
                    item.liked = true
                    item.likeCount += 1
                    likeImageView.setImageResource(R.drawable.ic_liked)
                }
                likeTextView.text = item.likeCount.toString()
            }
            commentImageView.setOnClickListener {
                multiViewTypeClickListener.onItemSelected(item)
            }

            // A new provider is made on every bind, sized from 28 dp for the current screen
            // density.
            tileProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))
            // With no photo URL a 100 dp letter tile from the user's name is shown; clearing Glide
            // first stops a load started by an earlier bind from replacing the tile later.
            if(item.user?.profilePhotoUrl.isNullOrEmpty()) {
                val bitmap = tileProvider.createLetterBitmap(item.user?.name, item.user?.name ?: "", AppState.dpToPx(context, 100), AppState.dpToPx(context, 100))
                Glide.with(context).clear(userImageImageView)
                userImageImageView!!.setImageBitmap(bitmap)
            }else{
                Glide.with(context)
                        .load(item.user?.profilePhotoUrl)
                        .into(userImageImageView!!)
            }
        }
    }

    /**
     * Only writes each player state change to the Timber debug log; it changes no playback.
     */
    class PlayerEventLogger : ToroPlayer.EventListener {
        override fun onPaused() {
            Timber.d("------------------VideoPlayer-------------------- Paused  ")
        }

        override fun onFirstFrameRendered() {
            Timber.d("------------------VideoPlayer-------------------- First frame rendered  ")
        }

        override fun onPlaying() {
            Timber.d("------------------VideoPlayer-------------------- Playing ")
        }

        override fun onBuffering() {
            Timber.d("------------------VideoPlayer-------------------- Buffering ")
        }

        override fun onCompleted() {
            Timber.d("------------------VideoPlayer-------------------- Completed  ")
        }
    }

    companion object {

        /**
         * Matches digits, a dot and more digits, e.g. "12.5", but not "12." or ".5".
         */
        private val NUMBER_PATTERN: Pattern = Pattern.compile("(\\d)+\\.(\\d+)")!!
    }
}
