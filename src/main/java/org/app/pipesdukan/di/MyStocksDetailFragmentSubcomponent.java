package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksDetailFragment;

/**
 * Ties AndroidInjector to MyStocksDetailFragment; Builder declares nothing beyond AndroidInjector.Factory.
 */
public interface MyStocksDetailFragmentSubcomponent extends AndroidInjector<MyStocksDetailFragment> {

  interface Builder extends AndroidInjector.Factory<MyStocksDetailFragment> {

  }


}
