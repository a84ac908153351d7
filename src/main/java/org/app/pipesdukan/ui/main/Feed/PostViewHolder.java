package org.app.pipesdukan.ui.main.Feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * PostViewHolder Class: Base holder whose objects represent
 * a single item in a RecyclerView.
 * The holder is connected to the actual view used
 * to display the elements making up the item.
 */
public class PostViewHolder extends RecyclerView.ViewHolder {

    /** Binds a list item to this holder; subclasses provide the actual binding. */
    public void bind(Object listItem){}

    /**
     * Creator: PostViewHolder function: Construct the object holder
     * @param itemView {@link View}: the view of the item
     */
    public PostViewHolder(View itemView) {
        // RecyclerView.ViewHolder throws on a null itemView. The default bind does nothing, so
        // subclasses must override it.
        super(itemView);
    }
}
