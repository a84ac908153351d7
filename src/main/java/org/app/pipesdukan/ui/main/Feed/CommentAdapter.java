/*
 * Shows a list of comments, each with the author's name, the comment text and an avatar. The
 * avatar is the user's profile photo loaded by Glide when a non-empty URL exists; otherwise it is
 * a letter tile drawn by LetterTileProvider. The adapter holds the caller's list by reference, and
 * addComment inserts into that list and then refreshes the whole view.
 */
package org.app.pipesdukan.ui.main.Feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.pipesdukan.R;
import org.app.pipesdukan.json.AppState;
import org.app.pipesdukan.json.LetterTileProvider;
import org.app.pipesdukan.ui.model.CommentRequest;

/**
 * Comment Adapter Class : CommentAdapter Class extends {@link RecyclerView.Adapter}.
 * Binds comments to the comment_item layout.
 */

public final class CommentAdapter extends RecyclerView.Adapter<CommentViewHolder> {

    private final Context context;
    private LetterTileProvider tileProvider;
    /**
     * Only the reference is stored, so changes made by the caller or by addComment are seen on
     * both sides; the adapter never checks the list for null.
     */
    private List<CommentRequest> commentList;

    public CommentAdapter(Context context, List<CommentRequest> commentList) {
        this.context = context;
        this.commentList = commentList;
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentRequest commentRequest = commentList.get(position);
        // A comment with no user shows an empty name, because setText(null) clears the text.
        holder.getUserName().setText(commentRequest.getNetworkUserResponse() == null ? null :
                commentRequest.getNetworkUserResponse().getName());
        holder.getUserComment().setText(commentRequest.getComment());

        tileProvider = new LetterTileProvider(context, AppState.Companion
                .dpToPx(context, 28));

        if (commentRequest.getNetworkUserResponse() == null ||
                commentRequest.getNetworkUserResponse().getProfilePhotoUrl() == null ||
                commentRequest.getNetworkUserResponse().getProfilePhotoUrl().isEmpty()) {

            // No profile picture: draw a letter tile from the user's name
            Bitmap bitmap = tileProvider.createLetterBitmap(
                    commentRequest.getNetworkUserResponse() == null ? null : commentRequest.getNetworkUserResponse().getName(),
                    commentRequest.getNetworkUserResponse() == null || commentRequest.getNetworkUserResponse().getName() == null
                            ? "" : commentRequest.getNetworkUserResponse().getName(),
                    AppState.Companion.dpToPx(context, 100), AppState.Companion
                            .dpToPx(context, 100));

            // Clearing first cancels any photo load still pending from this recycled holder's
            // earlier row, which could otherwise replace the tile when it finishes.
            Glide.with(context).clear(holder.getUserImage());
            holder.getUserImage().setImageBitmap(bitmap);

        } else {

            Glide.with(context).load(
                    commentRequest.getNetworkUserResponse() == null ? null : commentRequest.getNetworkUserResponse().getProfilePhotoUrl()
            ).into(holder.getUserImage());
        }
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        return new CommentViewHolder(inflater.inflate(R.layout.comment_item, parent, false));
    }

    public final void addComment(CommentRequest commentRequest) {
        // Index 0 puts the newest comment at the top; notifyDataSetChanged rebinds every row
        // instead of animating a single insert.
        commentList.add(0, commentRequest);
        notifyDataSetChanged();
    }
}
