package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.home.HomeFragment;

/**
 * Ties e.c.b_2 to HomeFragment; the nested Builder declares nothing extra.
 */
public interface HomeFragmentSubcomponent extends e.c.b_2<HomeFragment> {

  interface Builder extends e.c.b_2.a_2<HomeFragment> {

  }


}
