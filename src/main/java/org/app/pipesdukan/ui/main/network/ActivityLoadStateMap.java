/*
 * Builds three tables indexed by a Status constant's ordinal that turn LOADING, SUCCESS and ERROR
 * into the numbers 1, 2 and 3 for a switch.
 */
package org.app.pipesdukan.ui.main.network;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to switch case labels.
public final class ActivityLoadStateMap
{
    /**
     * Sized by Status.values().length, so every constant has a slot, and any constant not set
     * below keeps the default 0.
     */
    public static final int[] $SwitchMap$org$app$pipesdukan$state$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$org$app$pipesdukan$state$Status$;
    public static final int[] $SwitchMap$org$app$pipesdukan$state$Status$$;

    /**
     * Runs once when the class loads, after the first array's initializer has run, and assigns
     * each of the other two final arrays exactly once. For example, the entry at SUCCESS.ordinal()
     * holds 2.
     */
    static
    {
        $SwitchMap$org$app$pipesdukan$state$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$state$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$state$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$org$app$pipesdukan$state$Status$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$state$Status$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$state$Status$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$state$Status$[Status.ERROR.ordinal()] = 3;
        $SwitchMap$org$app$pipesdukan$state$Status$$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$state$Status$$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$state$Status$$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$state$Status$$[Status.ERROR.ordinal()] = 3;
    }
}
