package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesWarrantyBrandFragment;

/**
 * Ties AndroidInjector to MySalesWarrantyBrandFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MySalesWarrantyBrandFragmentSubcomponent extends AndroidInjector<MySalesWarrantyBrandFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesWarrantyBrandFragment> {

  }


}
