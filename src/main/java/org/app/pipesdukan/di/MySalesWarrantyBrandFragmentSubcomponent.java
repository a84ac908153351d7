package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesWarrantyBrandFragment;

/**
 * Ties e.c.b_2 to MySalesWarrantyBrandFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MySalesWarrantyBrandFragmentSubcomponent extends e.c.b_2<MySalesWarrantyBrandFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesWarrantyBrandFragment> {

  }


}
