/*
 * Two lookup tables indexed by Status ordinal, each mapping LOADING to 1, SUCCESS to 2 and ERROR
 * to 3 for use as switch case numbers. Slots that are not set stay 0.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.json.Status;

// Case indices for two separate switches over Status.
public final class ResourceStatusPairSwitchMap {
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$;

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
        // A distinct array is built here with the same entries as the first, so the two switches
        // never share a table. It is assigned in the static block after the first is filled.
        $SwitchMap$org$app$pipesdukan$util$Status$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.ERROR.ordinal()] = 3;
    }
}
