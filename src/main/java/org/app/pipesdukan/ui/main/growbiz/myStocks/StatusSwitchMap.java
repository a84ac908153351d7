package org.app.pipesdukan.ui.main.growbiz.myStocks;

import org.app.pipesdukan.json.Status;

// Case numbers of the switches over Status in this package, indexed by the constant's ordinal.
public final class StatusSwitchMap {
    /**
     * Sized from Status.values(), so every constant has a slot. A constant not mapped below keeps
     * 0, which matches no case.
     */
    public static final int[] FIRST_STATUS_CASES = new int[Status.values().length];
    public static final int[] SECOND_STATUS_CASES;

    static {
        FIRST_STATUS_CASES[Status.LOADING.ordinal()] = 1;
        FIRST_STATUS_CASES[Status.SUCCESS.ordinal()] = 2;
        FIRST_STATUS_CASES[Status.ERROR.ordinal()] = 3;
        SECOND_STATUS_CASES = new int[Status.values().length];
        SECOND_STATUS_CASES[Status.LOADING.ordinal()] = 1;
        SECOND_STATUS_CASES[Status.SUCCESS.ordinal()] = 2;
        SECOND_STATUS_CASES[Status.ERROR.ordinal()] = 3;
    }
}
