/*
 * Dagger Android injector for MySalesDetailsFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesDetailsFragment;

public interface MySalesItemFragmentSubcomponent extends AndroidInjector<MySalesDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<MySalesDetailsFragment> {
    }
    
}
