/*
 * Dagger Android injector for CreatePostFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.Feed.CreatePostFragment;

public interface CreatePostFragmentSubcomponent extends AndroidInjector<CreatePostFragment> {

    interface Builder extends AndroidInjector.Factory<CreatePostFragment> {
    }
    
}
