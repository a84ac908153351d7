package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.HomeFragment;

/**
 * Ties AndroidInjector to HomeFragment; the nested Builder declares nothing extra.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {

  interface Builder extends AndroidInjector.Factory<HomeFragment> {

  }


}
