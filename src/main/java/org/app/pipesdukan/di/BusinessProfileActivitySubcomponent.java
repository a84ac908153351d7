/*
 * Dagger Android injector for BusinessProfileActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.profile.businesssProfile.BusinessProfileActivity;

public interface BusinessProfileActivitySubcomponent extends AndroidInjector<BusinessProfileActivity> {

    interface Builder extends AndroidInjector.Factory<BusinessProfileActivity> {
    }
    
}
