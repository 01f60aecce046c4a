// Stand-in for com.qiniu.android.storage.UpProgressHandler (Qiniu upload SDK): listens to upload progress; the callers
// pass none.
package com.qiniu.android.storage;

public interface UpProgressHandler {
}
