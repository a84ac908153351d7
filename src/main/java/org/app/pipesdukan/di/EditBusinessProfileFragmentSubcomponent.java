/*
 * Dagger Android injector for EditBusinessProfileFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.profile.businesssProfile.EditBusinessProfileFragment;

public interface EditBusinessProfileFragmentSubcomponent extends AndroidInjector<EditBusinessProfileFragment> {

    interface Builder extends AndroidInjector.Factory<EditBusinessProfileFragment> {
    }
    
}
