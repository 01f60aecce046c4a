// Stand-in for com.qiniu.android.storage.UpCancellationSignal (Qiniu upload SDK): cancels an upload; the callers pass
// none.
package com.qiniu.android.storage;

public interface UpCancellationSignal {
}
