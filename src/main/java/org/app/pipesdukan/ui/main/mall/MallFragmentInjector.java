/*
 * Assigns the view-model factory directly to a MallFragment's field, for the fragment to build its
 * view models with.
 */
package org.app.pipesdukan.ui.main.mall;

import androidx.lifecycle.ViewModelProvider;

public final class MallFragmentInjector {
    public static void injectViewModelFactory(MallFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
