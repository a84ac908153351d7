/*
 * Dagger Android injector for MySalesSalesActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesSalesActivity;

public interface MySalesSalesActivitySubcomponent extends AndroidInjector<MySalesSalesActivity> {

    interface Builder extends AndroidInjector.Factory<MySalesSalesActivity> {
    }
    
}
