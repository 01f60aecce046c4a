/*
 * Holds one string with a three-way flag (initial, valid or invalid), so callers can tell a value
 * never set from one that was set and one that was rejected.
 */
package com.selnotor.txvideo.state;

class ValidatedParam {
    private static final int STATE_INIT = 0;
    private static final int STATE_VALID = 1;
    private static final int STATE_INVALID = -1;


    String param = null;
    int state = STATE_INIT;

    public ValidatedParam() {
    }

    /**
     * Marks the value valid whatever is passed, null included.
     */
    public void updateParam(String param) {
        this.param = param;
        state = STATE_VALID;
    }

    public void reset() {
        this.param = null;
        this.state = STATE_INIT;
    }

    public void error() {
        this.param = null;
        this.state = STATE_INVALID;
    }

    public boolean isInit() {
        return state == STATE_INIT;
    }

    public boolean isInvalid() {
        return state == STATE_INVALID;
    }

    public boolean isValid() {
        return state == STATE_VALID;
    }
}
