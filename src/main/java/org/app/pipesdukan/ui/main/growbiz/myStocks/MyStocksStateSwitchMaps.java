/*
 * Three identical lookup tables map each Status constant's ordinal to a case number: LOADING to 1,
 * SUCCESS to 2 and ERROR to 3. They are built once when the class loads.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to the case labels of switches over Status.
public final class MyStocksStateSwitchMaps {
  /**
   * Sized from Status.values(), so every ordinal is a valid index; constants not set below stay 0
   * by array default.
   */
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status$;
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status$$;

  static {
    // The first array is created by its field initializer, which runs before this static block, so
    // writing into it here is valid.
    $SwitchMap$org$app$pipesdukan$network$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.ERROR.ordinal()] = 3;
    $SwitchMap$org$app$pipesdukan$network$Status$ = new int[Status.values().length];
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.ERROR.ordinal()] = 3;
    $SwitchMap$org$app$pipesdukan$network$Status$$ = new int[Status.values().length];
    $SwitchMap$org$app$pipesdukan$network$Status$$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status$$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status$$[Status.ERROR.ordinal()] = 3;
  }
}
