package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyActivity;

/**
 * Ties AndroidInjector to WarrantyActivity; the nested Builder declares nothing extra.
 */
public interface WarrantyActivitySubcomponent extends AndroidInjector<WarrantyActivity> {

  interface Builder extends AndroidInjector.Factory<WarrantyActivity> {

  }


}
