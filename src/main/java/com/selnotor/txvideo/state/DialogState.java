/*
 * Connected-call state: only release acts, handing the shared holder back to its idle state, and
 * callOut, onInvited and dialog are ignored while the call is in progress.
 */
package com.selnotor.txvideo.state;

public class DialogState extends VideoCallState {
    public DialogState(RtcEngineHolder videoCall) {
        super(videoCall);
        status = STATE_DIALOG;
    }

    /**
     * Only 1, 4, 5 and 6 return codes, so oldState 4 gives 20016 and any other value gives 0.
     */
    @Override
    public int errorCode(int oldState) {
        int error = 0;
        switch (oldState) {
            case 1:
                error = 20004;
                break;
            case 4:
                error = 20016;
                break;
            case 5:
                error = 20020;
                break;
            case 6:
                error = 20024;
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
        // do nothing
    }

    @Override
    public void release() {
        videoCall.setCurrentState(videoCall.getIdleState());
    }
}
