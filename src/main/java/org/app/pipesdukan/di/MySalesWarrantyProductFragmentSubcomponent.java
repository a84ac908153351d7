package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesWarrantyProductFragment;

/**
 * Ties e.c.b_2 to MySalesWarrantyProductFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MySalesWarrantyProductFragmentSubcomponent extends e.c.b_2<MySalesWarrantyProductFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesWarrantyProductFragment> {

  }


}
