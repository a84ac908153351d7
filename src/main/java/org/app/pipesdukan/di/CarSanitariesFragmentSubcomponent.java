/*
 * Dagger Android injector for CarSanitariesFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.productType.CarSanitariesFragment;

public interface CarSanitariesFragmentSubcomponent extends AndroidInjector<CarSanitariesFragment> {

    interface Builder extends AndroidInjector.Factory<CarSanitariesFragment> {
    }
    
}
