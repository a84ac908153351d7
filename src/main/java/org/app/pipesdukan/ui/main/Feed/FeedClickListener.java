package org.app.pipesdukan.ui.main.Feed;

import com.facebook.drawee.view.SimpleDraweeView;

import org.app.pipesdukan.ui.model.CreatePostResponse;

/**
 * Feed Click Listener Interface : FeedClickListener Interface
 * deals with the basic functionalities implemented on the feeds screen.
 */

public interface FeedClickListener {
    /**
     * onItemSelected receives the whole post. onPostClick receives only its id.
     */
    void onItemSelected(CreatePostResponse feed);

    void onPostClick(long feedId);

    void onImageClick(String toString, String prev_tag, SimpleDraweeView postUserImage);
}
