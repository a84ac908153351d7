/*
 * Dagger Android injector for SelectBusinessTypeFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.onboard.businessType.SelectBusinessTypeFragment;

public interface SelectBusinessTypeFragmentSubcomponent extends AndroidInjector<SelectBusinessTypeFragment> {

    interface Builder extends AndroidInjector.Factory<SelectBusinessTypeFragment> {
    }
    
}
