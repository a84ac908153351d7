package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment1;

/**
 * Ties e.c.b_2 to SmartSanitaryFinderFragment1; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface SmartSanitaryFinderFragment1Subcomponent extends e.c.b_2<SmartSanitaryFinderFragment1> {

  interface Builder
      extends e.c.b_2.a_2<SmartSanitaryFinderFragment1> {

  }


}
