/*
 * Dagger Android injector for MyStocksProductFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksProductFragment;

public interface MyStocksProductFragmentSubcomponent extends AndroidInjector<MyStocksProductFragment> {

    interface Builder extends AndroidInjector.Factory<MyStocksProductFragment> {
    }
    
}
