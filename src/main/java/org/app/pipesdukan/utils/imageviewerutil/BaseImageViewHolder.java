package org.app.pipesdukan.utils.imageviewerutil;

import android.view.View;

/**
 * Holds the view of one page of a BaseImageAdapter.
 */
class BaseImageViewHolder {
    final View itemView;

    BaseImageViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
