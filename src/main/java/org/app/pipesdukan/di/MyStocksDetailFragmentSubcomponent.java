package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksDetailFragment;

/**
 * Ties e.c.b_2 to MyStocksDetailFragment; Builder declares nothing beyond e.c.b_2.a_2.
 */
public interface MyStocksDetailFragmentSubcomponent extends e.c.b_2<MyStocksDetailFragment> {

  interface Builder extends e.c.b_2.a_2<MyStocksDetailFragment> {

  }


}
