package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesSalesProductFragment;

/**
 * Ties e.c.b_2 to MySalesSalesProductFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MySalesSalesProductFragmentSubcomponent extends e.c.b_2<MySalesSalesProductFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesSalesProductFragment> {

  }


}
