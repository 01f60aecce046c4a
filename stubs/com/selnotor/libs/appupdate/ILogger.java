// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: where the library logs.
package com.selnotor.libs.appupdate;

public interface ILogger {
    void log(int level, String prefix, String message, Throwable throwable);
}
