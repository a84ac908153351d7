/*
 * Gives a SearchNetworkFragment its view model factory and preference helper by writing its fields
 * directly. The two calls set separate fields and do not depend on each other's order.
 */
package org.app.pipesdukan.ui.main.network;

import androidx.lifecycle.ViewModelProvider;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class ViewInjector
{
    public static void injectViewModelFactory(SearchNetworkFragment instance, ViewModelProvider.Factory viewModelFactory)
    {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(SearchNetworkFragment instance, PreferenceHelper preferenceHelper)
    {
        instance.preferenceHelper = preferenceHelper;
    }
}
