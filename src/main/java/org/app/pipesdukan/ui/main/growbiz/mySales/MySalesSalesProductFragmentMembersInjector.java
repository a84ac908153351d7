package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.data.source.PreferenceHelper;

public final class MySalesSalesProductFragmentMembersInjector implements e.b_2<MySalesSalesProductFragment> {
    /**
     * Renaming either fragment field, or making it private, breaks these direct assignments.
     */
    public static void injectViewModelFactory(MySalesSalesProductFragment fragment, androidx.lifecycle.x.b_2 viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPreferenceHelper(MySalesSalesProductFragment fragment, PreferenceHelper preferenceHelper) {
        fragment.preferenceHelper = preferenceHelper;
    }
}
