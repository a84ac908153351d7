package org.app.pipesdukan.ui.main.network;

import androidx.lifecycle.ViewModelProvider;

public final class ScreenInjector implements e.b_2<HashTagFragment>
{
    /**
     * Writes the field directly, so the field must stay visible within this package.
     */
    public static void injectViewModelFactory(HashTagFragment instance, ViewModelProvider.Factory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }
}
