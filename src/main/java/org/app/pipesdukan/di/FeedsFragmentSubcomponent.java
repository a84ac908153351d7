package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.Feed.FeedsFragment;

/**
 * Ties AndroidInjector to FeedsFragment; the nested Builder declares nothing extra.
 */
public interface FeedsFragmentSubcomponent extends AndroidInjector<FeedsFragment> {

  interface Builder extends AndroidInjector.Factory<FeedsFragment> {

  }


}
