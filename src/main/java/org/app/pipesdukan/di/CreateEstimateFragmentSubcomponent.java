/*
 * Dagger Android injector for CreateEstimateFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateFragment;

public interface CreateEstimateFragmentSubcomponent extends AndroidInjector<CreateEstimateFragment> {

    interface Builder extends AndroidInjector.Factory<CreateEstimateFragment> {
    }
    
}
