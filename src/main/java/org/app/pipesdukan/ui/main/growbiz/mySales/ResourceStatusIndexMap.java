/*
 * Lookup table indexed by Status ordinal that yields switch case numbers: LOADING gives 1, SUCCESS
 * 2 and ERROR 3. An ordinal not set here stays 0.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales;

import org.app.pipesdukan.json.Status;

// Case indices for switches over Status.
public final class ResourceStatusIndexMap {
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
    }
}
