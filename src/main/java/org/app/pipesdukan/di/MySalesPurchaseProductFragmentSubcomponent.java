package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesPurchaseProductFragment;

/**
 * Ties AndroidInjector to MySalesPurchaseProductFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MySalesPurchaseProductFragmentSubcomponent extends AndroidInjector<MySalesPurchaseProductFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesPurchaseProductFragment> {

  }


}
