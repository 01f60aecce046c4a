/*
 * Base of a state pattern for one call: each subclass keeps the RtcEngineHolder it belongs to and
 * answers the four events below either by asking that holder to switch its current state or by
 * ignoring them.
 */
package com.selnotor.txvideo.state;

public abstract class VideoCallState {
    public static final int STATE_IDLE = 0;
    public static final int STATE_INVITED = 1;
    public static final int STATE_CALL_OUT = 2;
    public static final int STATE_DIALOG = 3;


    protected int status;

    protected RtcEngineHolder videoCall;

    public VideoCallState(RtcEngineHolder videoCall) {
        this.videoCall = videoCall;
    }

    public int getStatus() {
        return status;
    }

    // returns 0 when there is no error
    public abstract int errorCode(int oldState);

    public abstract void callOut();

    public abstract void onInvited();

    public abstract void dialog();

    public abstract void release();

}
