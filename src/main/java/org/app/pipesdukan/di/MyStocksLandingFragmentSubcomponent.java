/*
 * Dagger Android injector for MyStocksLandingFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksLandingFragment;

public interface MyStocksLandingFragmentSubcomponent extends AndroidInjector<MyStocksLandingFragment> {

    interface Builder extends AndroidInjector.Factory<MyStocksLandingFragment> {
    }
    
}
