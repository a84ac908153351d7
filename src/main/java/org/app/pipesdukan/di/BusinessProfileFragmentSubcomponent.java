/*
 * Dagger Android injector for BusinessProfileFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileFragment;

public interface BusinessProfileFragmentSubcomponent extends AndroidInjector<BusinessProfileFragment> {

    interface Builder extends AndroidInjector.Factory<BusinessProfileFragment> {
    }
    
}
