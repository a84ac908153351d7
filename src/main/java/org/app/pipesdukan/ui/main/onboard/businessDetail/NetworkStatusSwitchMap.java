/*
 * Builds four lookup tables, indexed by Status ordinal, that turn a status into small case
 * numbers; any entry not set stays 0.
 */
package org.app.pipesdukan.ui.main.onboard.businessDetail;

import org.app.pipesdukan.json.Status;

// Maps each Status to the case number used by the switches over a request's status.
public final class NetworkStatusSwitchMap {
    /**
     * Sized from Status.values(), so every ordinal is a valid index; LOADING is unset here and
     * reads 0, while SUCCESS gives 1 and ERROR 2.
     */
    public static final int[] STATUS_CASES = new int[Status.values().length];
    public static final int[] STATUS_CASES_WITH_LOADING;
    public static final int[] SECOND_STATUS_CASES;
    public static final int[] SECOND_STATUS_CASES_WITH_LOADING;

    static {
        STATUS_CASES[Status.SUCCESS.ordinal()] = 1;
        STATUS_CASES[Status.ERROR.ordinal()] = 2;
        STATUS_CASES_WITH_LOADING = new int[Status.values().length];
        // The WITH_LOADING tables also number LOADING as 1, shifting SUCCESS to 2 and ERROR to 3.
        STATUS_CASES_WITH_LOADING[Status.LOADING.ordinal()] = 1;
        STATUS_CASES_WITH_LOADING[Status.SUCCESS.ordinal()] = 2;
        STATUS_CASES_WITH_LOADING[Status.ERROR.ordinal()] = 3;
        // The SECOND_ tables repeat the same numbering in separate arrays.
        SECOND_STATUS_CASES = new int[Status.values().length];
        SECOND_STATUS_CASES[Status.SUCCESS.ordinal()] = 1;
        SECOND_STATUS_CASES[Status.ERROR.ordinal()] = 2;
        SECOND_STATUS_CASES_WITH_LOADING = new int[Status.values().length];
        SECOND_STATUS_CASES_WITH_LOADING[Status.LOADING.ordinal()] = 1;
        SECOND_STATUS_CASES_WITH_LOADING[Status.SUCCESS.ordinal()] = 2;
        SECOND_STATUS_CASES_WITH_LOADING[Status.ERROR.ordinal()] = 3;
    }
}
