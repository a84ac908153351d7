package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyActivity;

/**
 * Ties e.c.b_2 to WarrantyActivity; the nested Builder declares nothing extra.
 */
public interface WarrantyActivitySubcomponent extends e.c.b_2<WarrantyActivity> {

  interface Builder extends e.c.b_2.a_2<WarrantyActivity> {

  }


}
