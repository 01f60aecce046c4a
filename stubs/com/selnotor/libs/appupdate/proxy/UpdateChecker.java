// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: asks the server for the newest version and handles the answer.
package com.selnotor.libs.appupdate.proxy;

public interface UpdateChecker {
    void checkVersion(String url, UpdateProxy updateProxy);

    void processCheckResult(String result, UpdateProxy updateProxy);
}
