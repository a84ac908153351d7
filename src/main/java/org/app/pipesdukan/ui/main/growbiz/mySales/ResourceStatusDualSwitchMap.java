/*
 * Two lookup tables, indexed by Status ordinal, that turn a status into a switch case number:
 * LOADING gives 1, SUCCESS 2 and ERROR 3. Any ordinal not set keeps the array default of 0.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.json.Status;

// Case indices for two separate switches over Status.
public final class ResourceStatusDualSwitchMap {
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$;

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
        // The second table is a separate array with the same contents, so each of two switches
        // reads its own table. It is created in the static block only after the first one is
        // filled.
        $SwitchMap$org$app$pipesdukan$util$Status$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.ERROR.ordinal()] = 3;
    }
}
