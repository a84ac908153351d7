/*
 * Dagger Android injector for SmartSanitaryFinderActivity; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderActivity;

public interface SmartSanitaryFinderActivitySubcomponent extends AndroidInjector<SmartSanitaryFinderActivity> {

    interface Builder extends AndroidInjector.Factory<SmartSanitaryFinderActivity> {
    }
    
}
