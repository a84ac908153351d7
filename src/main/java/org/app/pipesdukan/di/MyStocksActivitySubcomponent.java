/*
 * Dagger Android injector for MyStocksActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksActivity;

public interface MyStocksActivitySubcomponent extends AndroidInjector<MyStocksActivity> {

    interface Builder extends AndroidInjector.Factory<MyStocksActivity> {
    }
    
}
