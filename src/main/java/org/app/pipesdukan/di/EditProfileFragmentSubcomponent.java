/*
 * Dagger Android injector for EditProfileFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.profile.userProfile.EditProfileFragment;

public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {

    interface Builder extends AndroidInjector.Factory<EditProfileFragment> {
    }
    
}
