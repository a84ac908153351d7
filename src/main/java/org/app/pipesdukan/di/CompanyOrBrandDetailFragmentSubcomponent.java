/*
 * Dagger Android injector for CompanyOrBrandDetailFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.onboard.businessDetail.CompanyOrBrandDetailFragment;

public interface CompanyOrBrandDetailFragmentSubcomponent extends AndroidInjector<CompanyOrBrandDetailFragment> {

    interface Builder extends AndroidInjector.Factory<CompanyOrBrandDetailFragment> {
    }
    
}
