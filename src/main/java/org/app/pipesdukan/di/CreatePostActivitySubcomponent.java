/*
 * Dagger Android injector for CreatePostActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.Feed.CreatePostActivity;

public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {

    interface Builder extends AndroidInjector.Factory<CreatePostActivity> {
    }
    
}
