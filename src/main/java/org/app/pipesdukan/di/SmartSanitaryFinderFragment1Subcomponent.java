package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment1;

/**
 * Ties AndroidInjector to SmartSanitaryFinderFragment1; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface SmartSanitaryFinderFragment1Subcomponent extends AndroidInjector<SmartSanitaryFinderFragment1> {

  interface Builder
      extends AndroidInjector.Factory<SmartSanitaryFinderFragment1> {

  }


}
