package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.onboard.register.RegisterMobileFragment;

/**
 * Ties e.c.b_2 to RegisterMobileFragment; the nested Builder declares nothing extra.
 */
public interface RegisterMobileFragmentSubcomponent extends e.c.b_2<RegisterMobileFragment> {

  interface Builder extends e.c.b_2.a_2<RegisterMobileFragment> {

  }


}
