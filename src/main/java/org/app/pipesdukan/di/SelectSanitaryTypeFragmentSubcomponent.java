package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.product.productType.SelectSanitaryTypeFragment;

/**
 * Ties e.c.b_2 to SelectSanitaryTypeFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface SelectSanitaryTypeFragmentSubcomponent extends e.c.b_2<SelectSanitaryTypeFragment> {

  interface Builder extends e.c.b_2.a_2<SelectSanitaryTypeFragment> {

  }


}
