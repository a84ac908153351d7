package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.productType.SelectSanitaryTypeFragment;

/**
 * Ties AndroidInjector to SelectSanitaryTypeFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface SelectSanitaryTypeFragmentSubcomponent extends AndroidInjector<SelectSanitaryTypeFragment> {

  interface Builder extends AndroidInjector.Factory<SelectSanitaryTypeFragment> {

  }


}
