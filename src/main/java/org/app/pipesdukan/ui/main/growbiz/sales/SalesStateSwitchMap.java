package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to the case labels of switches over Status.
public final class SalesStateSwitchMap {
  /**
   * Indexed by Status.ordinal(); labels 1 to 3 cover LOADING, SUCCESS and ERROR, and any other
   * constant reads 0.
   */
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status = new int[Status.values().length];

  static {
    $SwitchMap$org$app$pipesdukan$network$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.ERROR.ordinal()] = 3;
  }
}
