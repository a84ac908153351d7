/*
 * Drives the Feed tab and the post-creation screen through Robolectric against the backend
 * replacement in SocialHost.backend. Each test seeds posts, likes, comments and follows directly
 * in that backend, then checks what the screens show and what the backend stored. The screens are
 * opened for asha, and the test waits for the feed fragment's adapter before it reads any rows.
 * Post titles are stored URL-encoded, so seeded titles use plus signs and comparisons go through
 * decoded(). Started screens are taken in order from AppHost.next() and dialogs from
 * ShadowDialog's latest dialog, so each click that opens a dialog must come before that dialog is
 * looked up.
 */
package org.app.pipesdukan.social

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend.obj
import backend.Backend.str
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.URLEncoder
import javax.imageio.ImageIO
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.social.SocialHost.backend
import org.app.pipesdukan.social.SocialHost.home
import org.app.pipesdukan.social.SocialHost.row
import org.app.pipesdukan.social.SocialHost.tab
import org.app.pipesdukan.social.SocialHost.text
import org.app.pipesdukan.social.SocialHost.until
import org.app.pipesdukan.social.SocialHost.user
import org.app.pipesdukan.ui.main.Feed.CreatePostActivity
import org.app.pipesdukan.ui.main.Feed.FeedsFragment
import org.app.pipesdukan.ui.main.Feed.VideoFeedViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 23–28: the Feed tab of a logged-in user, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    /**
     * Both users are created again in host() before every test. Their JSON objects carry the "id"
     * string that likes, comments, follows and visibleTo are keyed by.
     */
    private lateinit var ravi: com.google.gson.JsonObject
    private lateinit var asha: com.google.gson.JsonObject

    @Before
    fun host() {
        // The host is started before the users are created, so the users are made after this
        // test's host start.
        AppHost.start()
        ravi = user("Ravi Kumar", "9811111111")
        asha = user("Asha Verma", "9822222222")
    }

    /**
     * Opens the Feed tab of the given home screen and does not return until the fragment's
     * feedAdapter is set. Every later read of posts and rows relies on that.
     */
    private fun feed(home: androidx.appcompat.app.AppCompatActivity): FeedsFragment {
        val feed = tab(home, R.id.feed_view) as FeedsFragment
        until { feed.feedAdapter != null }
        return feed
    }

    /**
     * Looked up afresh on each call from the fragment's current view.
     */
    private fun list(feed: FeedsFragment) = feed.requireView().findViewById<RecyclerView>(R.id.container)

    /**
     * Reads the fragment's loaded posts rather than the rows on screen, decoding each title, so
     * "Post+25" compares as "Post 25".
     */
    private fun decoded(feed: FeedsFragment) = feed.posts.map { java.net.URLDecoder.decode(it.title, "UTF-8") }

    /** Job 23: the backend's posts, newest first, 10 a page, the next page when the list nears its end; each post shows once. */
    @Test
    fun feedShowsThePostsNewestFirstPageByPage() {
        // Posts are added oldest first, so Post+25 is the newest and must head the list.
        for (i in 1..25) backend.social.addPost(ravi, "Post+$i")
        val feed = feed(home(asha).get())

        // The first page holds 10 posts: 25 down to 16.
        assertEquals((25 downTo 16).map { "Post $it" }, decoded(feed))
        assertEquals("Post 25", text(row(list(feed), 0), R.id.content_tv))
        assertEquals("Ravi Kumar", text(row(list(feed), 0), R.id.name_tv))

        // Asking for the row at the last loaded index brings the list to its end. The first pass
        // must grow the posts to 20 and the second to 25, because the last page holds only the 5
        // that are left.
        for (size in listOf(20, 25)) {
            row(list(feed), feed.posts.size - 1)
            until { feed.posts.size == size }
        }
        // Binding row 24 and settling lets any further page request finish before the on-screen
        // rows are compared. A post loaded twice, or out of order, would break this list.
        row(list(feed), 24)
        SocialHost.settle()
        assertEquals((25 downTo 1).map { "Post $it" }, (0 until list(feed).adapter!!.itemCount).map { text(row(list(feed), it), R.id.content_tv) })
    }

    /** Job 24: the like icon likes and unlikes; the count and icon follow on screen and in the backend. */
    @Test
    fun likeAndUnlikeAPost() {
        val post = backend.social.addPost(ravi, "Fittings")
        val feed = feed(home(asha).get())
        val item = row(list(feed), 0)
        val icon = item.findViewById<ImageView>(R.id.like_iv)

        // The first click must add asha's id to the post's likes in the backend and switch the
        // count to 1 and the icon to ic_liked.
        icon.performClick()
        until { backend.social.likes(post["id"].asString).contains(asha["id"].asString) }
        assertEquals("1", text(item, R.id.like_tv))
        // createdFromResId tells which drawable resource the icon was last given.
        assertEquals(R.drawable.ic_liked, shadowOf(icon.drawable).createdFromResId)

        // A second click on the same view removes the like again, which brings the count back to
        // 0.
        icon.performClick()
        until { backend.social.likes(post["id"].asString).isEmpty() }
        assertEquals("0", text(item, R.id.like_tv))
        assertEquals(R.drawable.ic_like, shadowOf(icon.drawable).createdFromResId)
    }

    /** Job 25: the post's comments from the backend; a sent comment reaches the backend and the sheet; empty text is refused. */
    @Test
    fun readAndAddComments() {
        val post = backend.social.addPost(ravi, "New+range")
        // The comment is put straight into the backend's list for the post before the feed opens,
        // so it can reach the sheet only through the app's own comment request.
        backend.social.comments(post["id"].asString)
            .add(obj("id", 900, "userId", ravi["id"].asString, "comment", "Call me for prices", "createDate", "2024-05-01T10:00:00.000Z"))
        val feed = feed(home(asha).get())
        row(list(feed), 0).findViewById<View>(R.id.comment_iv).performClick()
        // The test waits for the comments sheet to be the latest dialog before it looks up any of
        // its views.
        until { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        val sheet = ShadowDialog.getLatestDialog()
        val comments = sheet.findViewById<RecyclerView>(R.id.comments_rv)
        assertEquals("Call me for prices", text(row(comments, 0), R.id.user_comment))

        // Sending while the comment field is empty must be refused with a toast.
        sheet.findViewById<View>(R.id.send_comment_msg).performClick()
        assertEquals("Please enter comment..", ShadowToast.getTextOfLatestToast())

        sheet.findViewById<EditText>(R.id.comment_message).setText("Is CPVC in stock?")
        sheet.findViewById<View>(R.id.send_comment_msg).performClick()
        // Two rows means the sent comment has come back into the sheet.
        until { comments.adapter?.itemCount == 2 }
        // The backend appends, so the new comment sits at index 1 there and is stored under asha's
        // id.
        assertEquals(listOf("Call me for prices", "Is CPVC in stock?"), backend.social.comments(post["id"].asString).map { it["comment"].asString })
        assertEquals(asha["id"].asString, backend.social.comments(post["id"].asString)[1]["userId"].asString)
        // The sheet lists the newest comment first, so the sent comment is row 0 while the seeded
        // one moves down.
        assertEquals("Is CPVC in stock?", text(row(comments, 0), R.id.user_comment))
        assertEquals("Asha Verma", text(row(comments, 0), R.id.user_name))
    }

    /** Job 26: tapping a post's image opens the full-screen viewer on that image, with the post's text. */
    @Test
    fun postImageOpensTheViewer() {
        // Two image posts are made. Asha's is added last, so it is row 0, and ravi's showroom post
        // at row 1 is the one tapped.
        val url = backend.url() + "files/showroom.jpg"
        // %26 is the URL-encoded ampersand, so the viewer must show the title decoded.
        backend.social.addPost(ravi, "New+showroom+%26+display").addProperty("imageUrl", url)
        backend.social.addPost(asha, "Bath+fittings").addProperty("imageUrl", backend.url() + "files/bath.jpg")
        val feed = feed(home(asha).get())
        val image = row(list(feed), 1).findViewById<View>(R.id.iv_posted_image)
        assertEquals(View.VISIBLE, image.visibility)

        image.performClick()
        SocialHost.settle()
        val viewer = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(viewer.isShowing)
        // findAll walks the dialog's whole view tree to find the image page. The check relies on
        // the controller's toString naming the image address, and it passes that string as the
        // failure message.
        val page = findAll(viewer.window!!.decorView).first { it is com.facebook.drawee.view.DraweeView<*> } as com.facebook.drawee.view.DraweeView<*>
        assertTrue(page.controller.toString(), page.controller.toString().contains(url))
        assertEquals("New showroom & display", viewer.findViewById<TextView>(R.id.tvDescription)!!.text.toString())
    }

    /** Job 27: a video post plays inline in the feed through ExoPlayer. */
    @Test
    fun videoPostPlaysInline() {
        // Ravi's video post is added last, so it is the newest and sits at row 0, with asha's post
        // at row 1.
        val url = backend.url() + "files/clip.mp4"
        backend.social.addPost(asha, "Installing+a+wall+mixer").addProperty("videoUrl", backend.url() + "files/mixer.mp4")
        backend.social.addPost(ravi, "Installation+video").addProperty("videoUrl", url)
        val feed = feed(home(asha).get())
        assertEquals("Installing a wall mixer", text(row(list(feed), 1), R.id.content_tv))
        // Calling row for position 0 first makes sure the holder is bound before
        // findViewHolderForAdapterPosition is asked for it. The cast also checks that a video post
        // gets a VideoFeedViewHolder.
        val holder = list(feed).also { row(it, 0) }.findViewHolderForAdapterPosition(0) as VideoFeedViewHolder
        assertEquals("Installation video", text(holder.itemView, R.id.content_tv))
        val player = holder.itemView.findViewById<PlayerView>(R.id.video_view)
        // The test waits for a player to be attached, then checks that it is set to play and holds
        // ravi's clip rather than the other post's.
        until { player.player != null }
        assertTrue(player.player!!.playWhenReady)
        assertEquals(Uri.parse(url), player.player!!.currentMediaItem!!.playbackProperties!!.uri)
    }

    /** Job 28: text, a link and a photo (uploaded to Cloudinary's address here) for everyone; the feed then shows the post. */
    @Test
    fun createAPostWithAPhoto() {
        // The home controller is kept so the home screen can be paused and resumed after posting.
        val homeScreen = home(asha)
        val feed = feed(homeScreen.get())
        feed.requireView().findViewById<View>(R.id.iv_create_post).performClick()
        // The tap must have started CreatePostActivity as the next activity.
        val create = AppHost.next()
        val screen = create.get()
        assertTrue(screen is CreatePostActivity)

        // Posting with no text must be refused with a toast.
        screen.findViewById<View>(R.id.btn_post).performClick()
        assertEquals("Please enter post", ShadowToast.getTextOfLatestToast())

        screen.findViewById<EditText>(R.id.et_post).setText("Fresh stock of CPVC pipes & fittings")
        screen.findViewById<View>(R.id.addexternallink_textview).performClick()
        screen.findViewById<EditText>(R.id.et_add_link).setText("https://shop.example/cpvc")
        pickPhoto(screen)

        // Posting opens the audience sheet. Choosing rb_all is what the backend then stores as
        // "public".
        screen.findViewById<View>(R.id.btn_post).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RadioButton>(R.id.rb_all)!!.performClick()
        // runUploads is called on every retry of the wait, so pending uploads are run while the
        // test waits for the post to appear.
        until { AppHost.runUploads(); backend.social.posts().isNotEmpty() }
        val post = backend.social.posts()[0]
        // The title arrives URL-encoded as UTF-8, so its spaces and ampersand are encoded. The
        // link is stored unchanged in body.
        assertEquals(URLEncoder.encode("Fresh stock of CPVC pipes & fittings", "UTF-8"), post["title"].asString)
        assertEquals("https://shop.example/cpvc", post["body"].asString)
        assertEquals("public", post["audience"].asString)
        // The imageUrl must name a file that the backend's file store actually holds.
        assertNotNull(backend.growbiz.files.file(post["imageUrl"].asString))
        until { screen.isFinishing }

        // The feed is expected to load again on resume and pick up the single new post.
        homeScreen.pause().resume()
        until { feed.posts.size == 1 }
        assertEquals("Fresh stock of CPVC pipes & fittings", text(row(list(feed), 0), R.id.content_tv))
    }

    /** Job 28, the followers audience: the picker lists the user's followers from the backend; the post is for the ticked ones. */
    @Test
    fun createAPostForChosenFollowers() {
        // follow(a, b) records that a follows b, so ravi is asha's only follower.
        backend.social.follow(ravi["id"].asString, asha["id"].asString)
        val homeScreen = home(asha)
        feed(homeScreen.get()).requireView().findViewById<View>(R.id.iv_create_post).performClick()
        val screen = AppHost.next().get()
        screen.findViewById<EditText>(R.id.et_post).setText("Only for my followers")
        // Choosing rb_followers opens a picker, which becomes the latest dialog.
        screen.findViewById<View>(R.id.btn_post).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RadioButton>(R.id.rb_followers)!!.performClick()
        val picker = ShadowDialog.getLatestDialog()
        val followers = picker.findViewById<RecyclerView>(R.id.recyclerView)
        until { followers.adapter?.itemCount == 1 }
        // Each picker row is itself a CheckBox labelled with the follower's name.
        val box = row(followers, 0) as android.widget.CheckBox
        assertEquals("Ravi Kumar", box.text.toString())
        box.performClick()
        picker.findViewById<TextView>(R.id.submit).performClick()

        until { backend.social.posts().isNotEmpty() }
        val post = backend.social.posts()[0]
        assertEquals("users", post["audience"].asString)
        assertEquals(listOf(ravi["id"].asString), post.getAsJsonArray("visibleTo").map { it.asString })
    }

    /** Job 28 with a photo and a video: one post carries both. */
    @Test
    fun createAPostWithAPhotoAndAVideo() {
        // pickPhoto runs first, so the photo is already attached and the permissions are already
        // granted when the video is picked.
        feed(home(asha).get()).requireView().findViewById<View>(R.id.iv_create_post).performClick()
        val screen = AppHost.next().get()
        screen.findViewById<EditText>(R.id.et_post).setText("Wall mixer fitting")
        pickPhoto(screen)
        // This time the second item of the first media dialog is chosen, and the video file
        // answers the next activity started for a result.
        screen.findViewById<View>(R.id.addphoto_view).performClick()
        SocialHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        // A 4096-byte file in the cache directory is returned as the picked video.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "mixer.mp4").apply { writeBytes(ByteArray(4096)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // The test waits for the media dialog to close before posting.
        until { !ShadowDialog.getLatestDialog().isShowing }

        screen.findViewById<View>(R.id.btn_post).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RadioButton>(R.id.rb_all)!!.performClick()
        // str(it, "videoUrl") is compared with null to find a post that carries a video address.
        until { AppHost.runUploads(); backend.social.posts().any { str(it, "videoUrl") != null } }
        SocialHost.settle()
        // single() fails if the photo and the video were stored as two separate posts.
        val post = backend.social.posts().single()
        assertNotNull(backend.growbiz.files.file(post["imageUrl"].asString))
        assertNotNull(backend.growbiz.files.file(post["videoUrl"].asString))
    }

    /** Job 23 after a created post reloads the feed: the list's end still brings the next page. */
    @Test
    fun feedPagesOnAfterAPostIsCreated() {
        // Fifteen seeded posts fill a first page of 10 and a second page of 5. With the created
        // post the total becomes 16.
        for (i in 1..15) backend.social.addPost(ravi, "Post+$i")
        val homeScreen = home(asha)
        val feed = feed(homeScreen.get())
        feed.requireView().findViewById<View>(R.id.iv_create_post).performClick()
        val screen = AppHost.next().get()
        screen.findViewById<EditText>(R.id.et_post).setText("Post 16")
        screen.findViewById<View>(R.id.btn_post).performClick()
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RadioButton>(R.id.rb_all)!!.performClick()
        until { screen.isFinishing }

        // After the reload the first page again holds 10 posts, headed by the post just made.
        homeScreen.pause().resume()
        until { feed.posts.size == 10 }
        // Reaching row 9 must fetch the next page from the right offset, giving 16 in all with no
        // post repeated or skipped.
        row(list(feed), 9)
        until { feed.posts.size == 16 }
        assertEquals((16 downTo 1).map { "Post $it" }, decoded(feed))
    }

    /** The feed's error path: a token the backend no longer knows shows its message. */
    @Test
    fun refusedFeedShowsTheBackendsMessage() {
        val homeScreen = home(asha).get()
        // The tokens are cleared only after home has loaded, so the feed's own request is the one
        // sent with an unknown token.
        backend.tokens.clear()
        tab(homeScreen, R.id.feed_view)
        until { ShadowToast.getTextOfLatestToast() == "Access token unknown or expired" }
    }

    /** Gallery photo: Dexter's permission screen, "Photo", "Choose from Gallery", then the picked file comes back. */
    private fun pickPhoto(screen: Activity) {
        val app = RuntimeEnvironment.getApplication()
        // All three permissions are granted up front so that the permission screen passes without
        // a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.addphoto_view).performClick()
        // Item 0 of the first dialog is chosen, then item 1 of the dialog that follows it.
        SocialHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        SocialHost.settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        SocialHost.settle()
        val photo = File(app.cacheDir, "pipes.jpg")
        // A real 64 by 48 JPEG is written so that the picked file can be decoded as an image.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The picker was started for a result. Its intent is answered with RESULT_OK and the
        // file's URI.
        val request = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        SocialHost.settle()
        // The preview card must be visible once the image is accepted.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.cv_post_image_bg).visibility)
    }

    /**
     * Lists the view and all of its descendants in pre-order, with each ViewGroup coming before
     * its children.
     */
    private fun findAll(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else listOf(view)
}
