package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesPurchaseBrandFragment;

/**
 * Ties e.c.b_2 to MySalesPurchaseBrandFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MySalesPurchaseBrandFragmentSubcomponent extends e.c.b_2<MySalesPurchaseBrandFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesPurchaseBrandFragment> {

  }


}
