/*
 * Dagger Android injector for PlayerActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.Feed.PlayerActivity;

public interface PlayerActivitySubcomponent extends AndroidInjector<PlayerActivity> {

    interface Builder extends AndroidInjector.Factory<PlayerActivity> {
    }
    
}
