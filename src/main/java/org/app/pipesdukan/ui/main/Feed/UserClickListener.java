/*
 * Callback for taps on a user's profile and on its follow control.
 */
package org.app.pipesdukan.ui.main.Feed;

import org.app.pipesdukan.ui.model.NetworkUserResponse;

public interface UserClickListener {

    public void onUserProfileClick(NetworkUserResponse user);
    public void onUserFollowClick(NetworkUserResponse user);
}
