package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to the case labels of switches over Status.
public final class MyStocksStateSwitchMap {
  /**
   * Indexed by Status.ordinal(); the labels 1, 2, 3 stand for LOADING, SUCCESS and ERROR, and an
   * unlisted constant reads 0.
   */
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status = new int[Status.values().length];

  static {
    $SwitchMap$org$app$pipesdukan$network$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.ERROR.ordinal()] = 3;
  }
}
