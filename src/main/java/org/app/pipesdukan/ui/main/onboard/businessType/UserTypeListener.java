/*
 * Callback used to report which UserType was chosen.
 */
package org.app.pipesdukan.ui.main.onboard.businessType;

import org.app.pipesdukan.ui.model.UserType;

public interface UserTypeListener {
    void onUserTypeSelected(UserType userType);
}
