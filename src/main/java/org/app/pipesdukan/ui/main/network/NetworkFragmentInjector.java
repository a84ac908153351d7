/*
 * Gives a NetworkFragment its view model factory and its preference helper by writing its fields
 * directly. The two calls set different fields, so either order works.
 */
package org.app.pipesdukan.ui.main.network;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class NetworkFragmentInjector
{
    public static void injectViewModelFactory(NetworkFragment instance, ViewModelProvider.Factory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(NetworkFragment instance, PreferenceHelper preferenceHelper)
    {
        instance.preferenceHelper = preferenceHelper;
    }
}
