/*
 * Hands a FollowingFragment its view model factory by writing the fragment's field directly.
 */
package org.app.pipesdukan.ui.main.network;

import androidx.lifecycle.ViewModelProvider;

public final class ActivityInjector
{
    public static void injectViewModelFactory(FollowingFragment instance, ViewModelProvider.Factory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }
}
