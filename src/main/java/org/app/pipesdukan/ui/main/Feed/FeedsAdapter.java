/*
 * Adapts a list of posts to rows and chooses a layout for each row: posts with a non-empty video
 * URL get a VideoFeedViewHolder, and all others get a FeedViewHolder. Each holder receives the
 * click listener when it is created and binds its post through bind. setClickListener must be
 * called before the RecyclerView creates its first row.
 */
package org.app.pipesdukan.ui.main.Feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.pipesdukan.ui.model.CreatePostResponse;

/**
 * FeedsAdapter Class: binds feed posts, using one view type for posts
 * with a video url and another one for the rest.
 */

public final class FeedsAdapter extends RecyclerView.Adapter<PostViewHolder> {


    private final Context context;
    private final int textViewType;
    private final int imageViewType;
    private FeedClickListener clickListener;
    /**
     * Read on every call and never changed here; when the owner edits the list, it needs to make a
     * matching notify call.
     */
    private final List<CreatePostResponse> feedsList;

    public FeedsAdapter(Context context, List<CreatePostResponse> feedsList) {
        this.context = context;
        this.feedsList = feedsList;
        this.textViewType = 1;
        this.imageViewType = 2;
    }

    @Override
    public int getItemCount() {
        return feedsList.size();
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        holder.bind(feedsList.get(position));
    }


    public final void setClickListener(FeedClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        CreatePostResponse post = feedsList.get(position);
        String videoUrl = post.getVideoUrl();
        // Example: a videoUrl of null or "" gives type 1 (FeedViewHolder), while any non-empty
        // string gives type 2 (VideoFeedViewHolder).
        return (videoUrl == null || videoUrl.length() == 0) ? textViewType : imageViewType;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);

        // The holders require a click listener to be set beforehand
        if (clickListener == null) {
            // A missing listener fails here with an exception, rather than letting a holder start
            // without one.
            throw new NullPointerException();
        }

        return viewType == imageViewType ? new VideoFeedViewHolder(
                inflater, parent, context, clickListener
        ) : new FeedViewHolder(inflater, parent, context, clickListener);

    }

}
