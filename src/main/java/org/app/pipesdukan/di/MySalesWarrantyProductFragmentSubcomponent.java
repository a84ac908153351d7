package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesWarrantyProductFragment;

/**
 * Ties AndroidInjector to MySalesWarrantyProductFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MySalesWarrantyProductFragmentSubcomponent extends AndroidInjector<MySalesWarrantyProductFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesWarrantyProductFragment> {

  }


}
