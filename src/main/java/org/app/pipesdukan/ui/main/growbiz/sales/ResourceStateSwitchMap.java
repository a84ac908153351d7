package org.app.pipesdukan.ui.main.growbiz.sales;

import org.app.pipesdukan.json.Status;

// Maps each Status constant to its case label in switch statements.
public final class ResourceStateSwitchMap {
    /**
     * Sized from Status.values(), so any constant not assigned below keeps 0 and matches no
     * numbered case.
     */
    public static final int[] $SwitchMap$org$app$pipesdukan$utils$Status = new int[Status.values().length];

    static {
        $SwitchMap$org$app$pipesdukan$utils$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$utils$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$utils$Status[Status.ERROR.ordinal()] = 3;
    }
}
