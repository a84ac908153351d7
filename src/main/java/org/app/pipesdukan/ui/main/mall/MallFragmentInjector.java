package org.app.pipesdukan.ui.main.mall;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class MallFragmentInjector implements MembersInjector<MallFragment> {
    /**
     * Writes the field directly, so viewModelFactory must stay non-private.
     */
    public static void injectViewModelFactory(MallFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
