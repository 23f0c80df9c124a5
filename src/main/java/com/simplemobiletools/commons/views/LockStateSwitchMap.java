package com.simplemobiletools.commons.views;

import lib.auth.core.model.types.AuthFailureReason;

public final class LockStateSwitchMap {
    // Case number for each failure reason, indexed by ordinal
    public static final int[] FAILURE_REASON_CASES = new int[AuthFailureReason.values().length];

    static {
        // Reasons not listed here keep case 0, so a switch on this array falls to its default.
        FAILURE_REASON_CASES[AuthFailureReason.AUTHENTICATION_FAILED.ordinal()] = 1;
        FAILURE_REASON_CASES[AuthFailureReason.LOCKED_OUT.ordinal()] = 2;
    }
}
