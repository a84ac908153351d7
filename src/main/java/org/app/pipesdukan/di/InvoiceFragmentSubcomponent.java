/*
 * Dagger Android injector for InvoiceFragment, created through its nested Builder, an
 * AndroidInjector.Factory.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceFragment;

public interface InvoiceFragmentSubcomponent extends AndroidInjector<InvoiceFragment> {

    interface Builder extends AndroidInjector.Factory<InvoiceFragment> {
    }
    
}
