/*
 * Callback contract that reports a user being loaded, changed or failing, each with the
 * NetworkUserResponse involved.
 */
package org.app.pipesdukan.ui.main.network.adapters;

import org.app.pipesdukan.ui.model.NetworkUserResponse;

public interface UserResponseListener {

    public void onUserLoaded(NetworkUserResponse response);

    public void onUserChanged(NetworkUserResponse response);

    public void onUserError(NetworkUserResponse response);
}
