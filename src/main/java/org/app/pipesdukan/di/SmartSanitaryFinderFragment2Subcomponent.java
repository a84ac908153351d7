package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment2;

/**
 * Ties e.c.b_2 to SmartSanitaryFinderFragment2; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface SmartSanitaryFinderFragment2Subcomponent extends e.c.b_2<SmartSanitaryFinderFragment2> {

  interface Builder extends e.c.b_2.a_2<SmartSanitaryFinderFragment2> {

  }


}
