/*
 * Dagger Android injector for MySalesActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesActivity;

public interface MySalesActivitySubcomponent extends AndroidInjector<MySalesActivity> {

    interface Builder extends AndroidInjector.Factory<MySalesActivity> {
    }
    
}
