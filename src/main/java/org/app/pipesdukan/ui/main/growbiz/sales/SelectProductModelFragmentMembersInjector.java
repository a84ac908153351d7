package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.x;
import e.b_2;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SelectProductModelFragmentMembersInjector implements b_2<SelectProductModelFragment> {
    /**
     * Each static overload assigns one field of the fragment directly, so those fields must stay
     * visible to this package.
     */
    public static void a(SelectProductModelFragment selectProductModelFragment, x.b_2 viewModelFactory) {
        selectProductModelFragment.viewModelFactory = viewModelFactory;
    }

    public static void a(SelectProductModelFragment selectProductModelFragment, PreferenceHelper preferenceHelper) {
        selectProductModelFragment.preferenceHelper = preferenceHelper;
    }
}
