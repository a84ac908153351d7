/*
 * Two lookup tables map each Status constant's ordinal to a case number: LOADING to 1, SUCCESS to
 * 2 and ERROR to 3. Any other constant stays 0 by array default. Both arrays hold the same values
 * and are sized from Status.values() when the class loads.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to the case labels of switches over Status.
public final class SalesLoadStateSwitchMap {
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$org$app$pipesdukan$network$Status$;

  static {
    $SwitchMap$org$app$pipesdukan$network$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status[Status.ERROR.ordinal()] = 3;
    $SwitchMap$org$app$pipesdukan$network$Status$ = new int[Status.values().length];
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$network$Status$[Status.ERROR.ordinal()] = 3;
  }
}
