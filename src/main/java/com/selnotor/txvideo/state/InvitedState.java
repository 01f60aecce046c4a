/*
 * Incoming-call state: dialog moves the shared holder to its dialog state once the call is taken,
 * release drops it back to idle, and further callOut or onInvited events are ignored.
 */
package com.selnotor.txvideo.state;

public class InvitedState extends VideoCallState {
    public InvitedState(RtcEngineHolder videoCall) {
        super(videoCall);
        status = VideoCallState.STATE_INVITED;
    }

    /**
     * Only 1, 3, 4 and 8 map to codes, so 8 gives 20031 and any other value gives 0.
     */
    @Override
    public int errorCode(int oldState) {
        int error = 0;
        switch (oldState) {
            case 1:
                error = 20003;
                break;
            case 3:
                error = 20011;
                break;
            case 4:
                error = 20015;
                break;
            case 8:
                error = 20031;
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
