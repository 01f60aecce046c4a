package com.selnotor.callkit;

/**
 * Raw resource ids of the call kit.
 */
public final class RingtoneResourceIds {

    /**
     * Private so the class is never instantiated.
     */
    private RingtoneResourceIds() {
        // empty constructor
    }

    /**
     * Blank final read at run time, so it cannot be a switch label.
     */
    public static final int avchat_ring;

    // Assigned at class initialization so the id is not inlined as a compile-time constant.
    static {
        avchat_ring = 2131820549;
    }
}
