/*
 * Dagger Android injector for CreateEstimateActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateActivity;

public interface CreateEstimateActivitySubcomponent extends AndroidInjector<CreateEstimateActivity> {

    interface Builder extends AndroidInjector.Factory<CreateEstimateActivity> {
    }
    
}
