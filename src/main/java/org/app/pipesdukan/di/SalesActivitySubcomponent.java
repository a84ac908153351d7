/*
 * Dagger Android injector for SalesActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesActivity;

public interface SalesActivitySubcomponent extends AndroidInjector<SalesActivity> {

    interface Builder extends AndroidInjector.Factory<SalesActivity> {
    }
    
}
