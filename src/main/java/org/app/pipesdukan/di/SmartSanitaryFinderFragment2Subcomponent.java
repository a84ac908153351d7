package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment2;

/**
 * Ties AndroidInjector to SmartSanitaryFinderFragment2; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface SmartSanitaryFinderFragment2Subcomponent extends AndroidInjector<SmartSanitaryFinderFragment2> {

  interface Builder extends AndroidInjector.Factory<SmartSanitaryFinderFragment2> {

  }


}
