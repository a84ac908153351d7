/*
 * Two callbacks, one for selecting a NetworkUserResponse and one for following it.
 */
package org.app.pipesdukan.ui.main.network;

import org.app.pipesdukan.ui.model.NetworkUserResponse;

public interface NetworkUserListener
{
    void onUserSelected(NetworkUserResponse user);

    void onUserFollowed(NetworkUserResponse user);
}
