package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesPurchaseProductFragment;

/**
 * Ties e.c.b_2 to MySalesPurchaseProductFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MySalesPurchaseProductFragmentSubcomponent extends e.c.b_2<MySalesPurchaseProductFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesPurchaseProductFragment> {

  }


}
