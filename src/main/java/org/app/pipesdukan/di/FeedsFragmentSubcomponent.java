package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.Feed.FeedsFragment;

/**
 * Ties e.c.b_2 to FeedsFragment; the nested Builder declares nothing extra.
 */
public interface FeedsFragmentSubcomponent extends e.c.b_2<FeedsFragment> {

  interface Builder extends e.c.b_2.a_2<FeedsFragment> {

  }


}
