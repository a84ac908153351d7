/*
 * Two identical Status-ordinal tables map LOADING, SUCCESS and ERROR to case labels 1, 2 and 3.
 * They are populated once at class load.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to switch case labels.
public final class ProductResultStatusSwitchMap {
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$;

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
        // This final table has no initializer, so it is allocated here before being filled. Its
        // size matches Status.values(), so no ordinal is out of range.
        $SwitchMap$org$app$pipesdukan$util$Status$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.ERROR.ordinal()] = 3;
    }
}
