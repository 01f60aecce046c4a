/*
 * Outgoing-call state: dialog moves the shared holder to its dialog state and release returns it
 * to idle, while callOut and onInvited are ignored, so repeated or crossing events leave the call
 * as it is.
 */
package com.selnotor.txvideo.state;

public class CallOutState extends VideoCallState {
    public CallOutState(RtcEngineHolder videoCall) {
        super(videoCall);
        status = STATE_CALL_OUT;
    }

    /**
     * Maps the earlier state number to a fixed code, so 3 gives 20010, and any number not listed,
     * 0 included, gives 0.
     */
    @Override
    public int errorCode(int oldState) {
        int error = 0;
        switch (oldState) {
            case 1:
                error = 20002;
                break;
            case 3:
                error = 20010;
                break;
            case 5:
                error = 20018;
                break;
            case 6:
                error = 20022;
                break;
        }
        return error;
    }

    @Override
    public void callOut() {
        // do nothing
    }

    @Override
    public void onInvited() {
        // do nothing
    }

    @Override
    public void dialog() {
        videoCall.setCurrentState(videoCall.getDialogState());
    }

    @Override
    public void release() {
        videoCall.setCurrentState(videoCall.getIdleState());
    }
}
