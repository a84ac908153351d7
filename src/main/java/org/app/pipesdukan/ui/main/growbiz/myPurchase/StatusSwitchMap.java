/*
 * Holds three identical lookup tables, each turning a Status constant's ordinal into a case number
 * from 1 to 3.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.json.Status;

/**
 * Ordinal-to-case tables used by switches over {@link Status}.
 */
public final class StatusSwitchMap {
  /**
   * Sized by Status.values().length, so each constant has a slot and any constant not assigned
   * below keeps 0, which matches no case.
   */
  public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$;
  public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$$;

  static {
    $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
    // The second and third tables are created here in the static block and get the same three
    // entries as the first.
    $SwitchMap$org$app$pipesdukan$util$Status$ = new int[Status.values().length];
    $SwitchMap$org$app$pipesdukan$util$Status$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$util$Status$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$util$Status$[Status.ERROR.ordinal()] = 3;
    $SwitchMap$org$app$pipesdukan$util$Status$$ = new int[Status.values().length];
    $SwitchMap$org$app$pipesdukan$util$Status$$[Status.LOADING.ordinal()] = 1;
    $SwitchMap$org$app$pipesdukan$util$Status$$[Status.SUCCESS.ordinal()] = 2;
    $SwitchMap$org$app$pipesdukan$util$Status$$[Status.ERROR.ordinal()] = 3;
  }
}
