/*
 * Dagger Android injector for InvoiceActivity, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceActivity;

public interface InvoiceActivitySubcomponent extends AndroidInjector<InvoiceActivity> {

    interface Builder extends AndroidInjector.Factory<InvoiceActivity> {
    }
    
}
