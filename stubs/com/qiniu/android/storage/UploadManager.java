// Stand-in for com.qiniu.android.storage.UploadManager (Qiniu cloud storage SDK, not served): only what
// ApiClient needs to hold one; the upload calls come with the Qiniu stand-ins.
package com.qiniu.android.storage;

public class UploadManager {

    public UploadManager() {
    }
}
