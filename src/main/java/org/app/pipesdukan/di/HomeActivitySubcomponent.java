/*
 * Dagger Android injector for HomeActivity, created through its nested AndroidInjector.Factory
 * Builder.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.home.HomeActivity;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

    interface Builder extends AndroidInjector.Factory<HomeActivity> {
    }
    
}
