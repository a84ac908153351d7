package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.myStocks.ViewInvoiceActivity;

/**
 * Ties e.c.b_2 to ViewInvoiceActivity; the nested Builder declares nothing extra.
 */
public interface ViewInvoiceActivitySubcomponent extends e.c.b_2<ViewInvoiceActivity> {

  interface Builder extends e.c.b_2.a_2<ViewInvoiceActivity> {

  }


}
