/*
 * Dagger Android injector for CreateEstimateProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateProductFragment;

public interface CreateEstimateProductFragmentSubcomponent extends AndroidInjector<CreateEstimateProductFragment> {

    interface Builder extends AndroidInjector.Factory<CreateEstimateProductFragment> {
    }
    
}
