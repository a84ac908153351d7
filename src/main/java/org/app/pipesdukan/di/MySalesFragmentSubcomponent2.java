package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesFragment;

/**
 * Ties the AndroidInjector contract to MySalesFragment; Builder adds no members.
 */
public interface MySalesFragmentSubcomponent2 extends AndroidInjector<MySalesFragment> {

  interface Builder extends AndroidInjector.Factory<MySalesFragment> {

  }


}
