/*
 * Callback for a tap and for a long press on a hashtag.
 */
package org.app.pipesdukan.ui.main.Feed;

import org.app.pipesdukan.ui.model.Hashtags;

/**
 * HashtagClickListener Interface Class.
 */

public interface HashtagClickListener {
    void onHashtagClick(Hashtags hashtags);

    void onHashtagLongClick(Hashtags hashtags);
}
