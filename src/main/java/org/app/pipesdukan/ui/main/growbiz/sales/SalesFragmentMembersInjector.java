package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.lifecycle.x;
import e.b_2;
import org.app.pipesdukan.data.source.PreferenceHelper;

/**
 * Typed on SellOutFragment rather than on a class matching its own name. Each overload sets one
 * fragment field directly.
 */
public final class SalesFragmentMembersInjector implements b_2<SellOutFragment> {
    public static void a(SellOutFragment sellOutFragment, x.b_2 viewModelFactory) {
        sellOutFragment.viewModelFactory = viewModelFactory;
    }

    public static void a(SellOutFragment sellOutFragment, PreferenceHelper preferenceHelper) {
        sellOutFragment.preferenceHelper = preferenceHelper;
    }
}
