package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesFragment;

/**
 * Ties the e.c.b_2 contract to MySalesFragment; Builder adds no members.
 */
public interface MySalesFragmentSubcomponent2 extends e.c.b_2<MySalesFragment> {

  interface Builder extends e.c.b_2.a_2<MySalesFragment> {

  }


}
