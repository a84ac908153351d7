/*
 * A single table turns a Status ordinal into a label: LOADING to 1, SUCCESS to 2, ERROR to 3. Any
 * other constant stays 0.
 */
package org.app.pipesdukan.ui.main.onboard.register;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to switch case labels.
public final class RegisterStatusSwitchMap {
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
    }
}
