/*
 * Hands a NetworkFragment2 its view model factory by writing the fragment's field directly.
 */
package org.app.pipesdukan.ui.main.network;

import androidx.lifecycle.ViewModelProvider;

public final class FragmentInjector
{
    public static void injectViewModelFactory(NetworkFragment2 instance, ViewModelProvider.Factory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }
}
