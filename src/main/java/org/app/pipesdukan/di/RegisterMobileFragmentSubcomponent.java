package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.onboard.register.RegisterMobileFragment;

/**
 * Ties AndroidInjector to RegisterMobileFragment; the nested Builder declares nothing extra.
 */
public interface RegisterMobileFragmentSubcomponent extends AndroidInjector<RegisterMobileFragment> {

  interface Builder extends AndroidInjector.Factory<RegisterMobileFragment> {

  }


}
