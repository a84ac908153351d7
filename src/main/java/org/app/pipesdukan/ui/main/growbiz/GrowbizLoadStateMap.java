/*
 * Builds a static table from each Status ordinal to a case number: LOADING 1, SUCCESS 2, ERROR 3.
 * Any ordinal not set keeps the array default 0, which matches none of these.
 */
package org.app.pipesdukan.ui.main.growbiz;

import org.app.pipesdukan.json.Status;

// Maps each load status to its switch case index.
public final class GrowbizLoadStateMap {
   public static final int[] $SwitchMap$org$app$pipesdukan$data$Status = new int[Status.values().length];

   static {
      $SwitchMap$org$app$pipesdukan$data$Status[Status.LOADING.ordinal()] = 1;
      $SwitchMap$org$app$pipesdukan$data$Status[Status.SUCCESS.ordinal()] = 2;
      $SwitchMap$org$app$pipesdukan$data$Status[Status.ERROR.ordinal()] = 3;
   }
}
