/*
 * Sets the PreferenceHelper field on an already constructed MallViewModel;
 * MallViewModelFactory.get() calls it right after construction.
 */
package org.app.pipesdukan.ui.main.mall;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MallViewModelInjector {

    public static void injectPreferenceHelper(MallViewModel mallViewModel, PreferenceHelper preferenceHelper) {
        mallViewModel.preferenceHelper = preferenceHelper;
    }
}
