/*
 * Dagger Android injector for ProfileActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.profile.ProfileActivity;

public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {

    interface Builder extends AndroidInjector.Factory<ProfileActivity> {
    }
    
}
