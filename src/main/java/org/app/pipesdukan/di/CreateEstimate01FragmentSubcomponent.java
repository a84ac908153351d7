/*
 * Dagger Android injector for CreateEstimate01Fragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimate01Fragment;

public interface CreateEstimate01FragmentSubcomponent extends AndroidInjector<CreateEstimate01Fragment> {

    interface Builder extends AndroidInjector.Factory<CreateEstimate01Fragment> {
    }
    
}
