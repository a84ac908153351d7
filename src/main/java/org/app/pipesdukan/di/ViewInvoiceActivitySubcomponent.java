package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.growbiz.myStocks.ViewInvoiceActivity;

/**
 * Ties AndroidInjector to ViewInvoiceActivity; the nested Builder declares nothing extra.
 */
public interface ViewInvoiceActivitySubcomponent extends AndroidInjector<ViewInvoiceActivity> {

  interface Builder extends AndroidInjector.Factory<ViewInvoiceActivity> {

  }


}
