package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.x;
import e.b_2;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class SalesBrandFragmentMembersInjector implements b_2<SalesBrandFragment> {
    /**
     * The overloads differ only by argument type. Each writes one field of the fragment, which
     * must stay visible to this package.
     */
    public static void a(SalesBrandFragment salesBrandFragment, PreferenceHelper preferenceHelper) {
        salesBrandFragment.preferenceHelper = preferenceHelper;
    }

    public static void a(SalesBrandFragment salesBrandFragment, x.b_2 viewModelFactory) {
        salesBrandFragment.viewModelFactory = viewModelFactory;
    }
}
