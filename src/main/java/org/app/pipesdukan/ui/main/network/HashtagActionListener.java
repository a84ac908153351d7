/*
 * Callback contract whose single method receives the Hashtags item being followed.
 */
package org.app.pipesdukan.ui.main.network;

import org.app.pipesdukan.ui.model.Hashtags;

public interface HashtagActionListener
{
    void onHashtagFollowed(Hashtags hashtag);
}
