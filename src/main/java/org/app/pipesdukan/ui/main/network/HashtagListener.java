/*
 * Callback contract whose single method receives the selected Hashtags item.
 */
package org.app.pipesdukan.ui.main.network;

import org.app.pipesdukan.ui.model.Hashtags;

public interface HashtagListener
{
    void onHashtagSelected(Hashtags hashtag);
}
