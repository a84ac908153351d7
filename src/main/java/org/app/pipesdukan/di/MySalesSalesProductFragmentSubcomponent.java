package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesSalesProductFragment;

/**
 * Ties AndroidInjector to MySalesSalesProductFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MySalesSalesProductFragmentSubcomponent extends AndroidInjector<MySalesSalesProductFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesSalesProductFragment> {

  }


}
