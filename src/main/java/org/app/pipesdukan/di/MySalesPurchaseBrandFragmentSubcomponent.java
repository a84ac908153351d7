package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesPurchaseBrandFragment;

/**
 * Ties AndroidInjector to MySalesPurchaseBrandFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MySalesPurchaseBrandFragmentSubcomponent extends AndroidInjector<MySalesPurchaseBrandFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesPurchaseBrandFragment> {

  }


}
