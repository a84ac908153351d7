/*
 * Dagger Android injector for MyPurchaseFragment; its nested Builder is the
 * AndroidInjector.Factory that creates it.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.mySales.MyPurchaseFragment;

public interface MySalesGroupFragmentSubcomponent extends AndroidInjector<MyPurchaseFragment> {

    interface Builder extends AndroidInjector.Factory<MyPurchaseFragment> {
    }
    
}
