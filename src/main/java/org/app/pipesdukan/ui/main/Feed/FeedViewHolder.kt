/*
 * Binds one feed post, a CreatePostResponse, into the feed row: the author name, a formatted date,
 * the URL-decoded title, like and comment counts, hashtags, an avatar and an optional image. Each
 * view is looked up once, when the holder is built. Each bind first hides the media views, then
 * fills the rest and sets click handlers again, because a recycled row still holds the previous
 * post's state. Like, comment and image clicks are all passed to the same FeedClickListener, and a
 * like also updates the item and its counter right away.
 */
package org.app.pipesdukan.ui.main.Feed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.ui.PlayerView
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.app.pipesdukan.R
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.json.LetterTileProvider
import org.app.pipesdukan.json.NetworkUtils
import org.app.pipesdukan.ui.model.CreatePostResponse

class FeedViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val context: Context,
    val listener: FeedClickListener

) : PostViewHolder(inflater.inflate(R.layout.feeds_item, parent, false)) {
    private val nameText=itemView.findViewById<TextView>(R.id.name_tv)
    private val dateText=itemView.findViewById<TextView>(R.id.date_tv)
    private val contentText=itemView.findViewById<TextView>(R.id.content_tv)
    val likeCountText=itemView.findViewById<TextView>(R.id.like_tv)
    private val commentCountText=itemView.findViewById<TextView>(R.id.comment_tv)
    val postImage=itemView.findViewById<SimpleDraweeView>(R.id.iv_posted_image)
    private val userImage=itemView.findViewById<ImageView>(R.id.userimg_iv)
    private val playButton=itemView.findViewById<ImageView>(R.id.iv_play_btn)
    val likeIcon=itemView.findViewById<ImageView>(R.id.like_iv)
    private val commentIcon=itemView.findViewById<ImageView>(R.id.comment_iv)
    private val shareIcon=itemView.findViewById<ImageView>(R.id.share_iv)
    private val shareText=itemView.findViewById<TextView>(R.id.share_tv)
    private val hashtagText=itemView.findViewById<TextView>(R.id.ll_hashTag)
    /**
     * Set again on every bind, so it is never read before bind has run.
     */
    private lateinit var avatarProvider: LetterTileProvider
    private val videoView=itemView.findViewById<PlayerView>(R.id.video_view)
    /**
     * These hold the values from the last image click, and the same values are passed on to
     * onImageClick.
     */
    private var imageUrl: String? = null
    private var content:String?=null
    private var imageView: SimpleDraweeView? = null

    override fun bind(item: Any?) {
        super.bind(item)
        if (item is CreatePostResponse) {
            // Hide all media first; the branches below only turn the image back on, so a recycled
            // row can't keep showing the last post's picture or play button.
            playButton.visibility=View.GONE
            videoView.visibility=View.GONE
            postImage.visibility=View.GONE
            nameText.text=item.user?.name
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z", Locale.getDefault()).format(Date())
            // createDate and title must be non-null here, since the !! throws a
            // NullPointerException on null and the row is never filled.
            dateText.text= AppState.formatDate(item.createDate!!)
            // The title is stored URL-encoded, so it is decoded here: "Hi%20there" and "Hi+there"
            // both become "Hi there".
            val decodedUrl = URLDecoder.decode(item.title!!, "UTF-8")
            contentText.text=decodedUrl
            likeCountText.text=item.likeCount.toString()
            commentCountText.text=item.commentCount.toString()


            shareIcon.setOnClickListener {
                NetworkUtils.showToast(context, "Coming soon")
            }
            // A null list also takes the else branch: the view stays visible with its text
            // cleared. Only a non-null empty list hides it.
            if(item.hashtags!=null && item.hashtags.size==0){
                hashtagText.visibility=View.GONE
            }else {
                hashtagText.visibility=View.VISIBLE
                hashtagText.text=null
                // Tags are joined with a leading space before each one: tags "pipes" and "pvc"
                // give " #pipes #pvc".
                var hashtag: String? = null
                item.hashtags?.forEach { s ->

                    hashtag = "${hashtag ?: ""} #${s.hashtag}"
                    hashtagText.text=hashtag
                }
            }

            if (item.liked) {
                likeIcon.setImageResource(R.drawable.ic_liked)

            } else {
                likeIcon.setImageResource(R.drawable.ic_like)
            }
            // The listener only gets the post id in both branches, so the like/unlike choice is
            // made locally. The item's liked flag and count are changed in place so a rebind shows
            // the new state.
            likeIcon.setOnClickListener {
                if (item.liked) {
                    listener.onPostClick(item.id.toLong())
                    item.liked = false
                    // The count is kept at zero or above: liked with 3 goes to 2, but 0 stays 0.
                    if (item.likeCount != 0) item.likeCount -= 1
                    likeIcon.setImageResource(R.drawable.ic_like)
                }else{
                    listener.onPostClick(item.id.toLong())
                    item.liked= true
                    item.likeCount+=1
                    likeIcon.setImageResource(R.drawable.ic_liked)
                }
                likeCountText.text=item.likeCount.toString()
            }

            commentIcon.setOnClickListener {
                listener.onItemSelected(item)
            }
            avatarProvider = LetterTileProvider(context, AppState.dpToPx(context, 28))
            if (item.user?.profilePhotoUrl.isNullOrEmpty()) {
                val bitmap = avatarProvider.createLetterBitmap(item.user?.name, item.user?.name ?: "", AppState.dpToPx(context,100), AppState.dpToPx(context,100))
                // Clearing first stops a Glide load still running for the row's previous user from
                // replacing the letter tile when it finishes.
                Glide.with(context).clear(userImage)
                userImage.setImageBitmap(bitmap)
            } else {
                Glide.with(context)
                    .load(item.user?.profilePhotoUrl)
                    .into(userImage)
            }


            // Only a post with an image and no video shows the image. If the post has a video,
            // postImage and playButton both stay hidden from the reset above.
            if (item.imageUrl.isNullOrEmpty() && item.videoUrl.isNullOrEmpty()) {
                postImage.visibility=View.GONE
            } else if(!item.imageUrl.isNullOrEmpty() && item.videoUrl.isNullOrEmpty()) {
                postImage.visibility=View.VISIBLE
                playButton.visibility=View.GONE
                Glide.with(context)
                    .load(item.imageUrl)
                    .into(postImage)
            }

            // The handler is set even when the image is hidden, so it only fires for rows whose
            // image is visible.
            postImage.setOnClickListener {
                imageView=postImage
                imageUrl=item.imageUrl
                content=item.title
                listener.onImageClick(imageUrl,content,imageView)
            }
        }

    }
}
