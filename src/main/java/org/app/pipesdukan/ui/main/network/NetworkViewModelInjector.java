/*
 * Writes the preference helper straight into a NetworkViewModel's field, and a second call
 * replaces the first value.
 */
package org.app.pipesdukan.ui.main.network;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class NetworkViewModelInjector
{
    public static void injectPreferenceHelper(NetworkViewModel instance, PreferenceHelper preferenceHelper)
    {
        instance.preferenceHelper = preferenceHelper;
    }

}
