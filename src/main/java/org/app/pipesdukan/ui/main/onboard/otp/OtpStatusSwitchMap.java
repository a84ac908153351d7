/*
 * Holds four lookup tables, indexed by Status ordinal, with identical content. LOADING maps to 1,
 * SUCCESS to 2 and ERROR to 3. The tables are filled once during class initialization, so any
 * reader sees them complete.
 */
package org.app.pipesdukan.ui.main.onboard.otp;

import org.app.pipesdukan.json.Status;

// Maps Status ordinals to switch case labels.
public final class OtpStatusSwitchMap {
    /**
     * Only this table is allocated at its declaration. The other three are declared final without
     * a value and must be created in the static block, or the class would not compile.
     */
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$;
    /**
     * Its length is Status.values().length, like the other tables, so every Status ordinal is a
     * valid index.
     */
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$$;
    public static final int[] $SwitchMap$org$app$pipesdukan$util$Status$$$;

    static {
        $SwitchMap$org$app$pipesdukan$util$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$org$app$pipesdukan$util$Status$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$[Status.ERROR.ordinal()] = 3;
        // The third and fourth tables repeat the same three assignments. If a new Status label is
        // needed, all four tables must be changed, or they will disagree.
        $SwitchMap$org$app$pipesdukan$util$Status$$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$$[Status.ERROR.ordinal()] = 3;
        $SwitchMap$org$app$pipesdukan$util$Status$$$ = new int[Status.values().length];
        $SwitchMap$org$app$pipesdukan$util$Status$$$[Status.LOADING.ordinal()] = 1;
        $SwitchMap$org$app$pipesdukan$util$Status$$$[Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$app$pipesdukan$util$Status$$$[Status.ERROR.ordinal()] = 3;
    }
}
