/*
 * Resting state of a call: callOut switches the shared holder to its outgoing state and onInvited
 * to its invited state, while dialog and release do nothing because there is no call to connect or
 * end.
 */
package com.selnotor.txvideo.state;

public class IdleState extends VideoCallState {
    public IdleState(RtcEngineHolder videoCall) {
        super(videoCall);
        status = STATE_IDLE;
    }

    /**
     * Case 1 is listed but leaves the result at 0, so only 2 through 8 produce codes, for example
     * 5 gives 20017.
     */
    @Override
    public int errorCode(int oldState) {
        int error = 0;
        switch (oldState) {
            case 1:
                break;
            case 2:
                error = 20005;
                break;
            case 3:
                error = 20009;
                break;
            case 4:
                error = 20013;
                break;
            case 5:
                error = 20017;
                break;
            case 6:
                error = 20021;
                break;
            case 7:
                error = 20025;
                break;
            case 8:
                error = 20029;
                break;
        }

        return error;
    }

    @Override
    public void callOut() {
        videoCall.setCurrentState(videoCall.getCallOutState());
    }

    @Override
    public void onInvited() {
        videoCall.setCurrentState(videoCall.getInvitedState());
    }

    @Override
    public void dialog() {

    }

    @Override
    public void release() {

    }
}
