// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: a failed check or download, by code (2xxx check, 4xxx download, 5xxx install).
package com.selnotor.libs.appupdate.entity;

public class UpdateError extends Throwable {
    private final int code;
    private final String detailMsg;

    public UpdateError(int code, String detailMsg) {
        super(detailMsg);
        this.code = code;
        this.detailMsg = detailMsg;
    }

    public int getCode() {
        return code;
    }

    public String getDetailMsg() {
        return detailMsg;
    }
}
