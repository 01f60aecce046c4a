// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: receives the result of an asynchronous parser.
package com.selnotor.libs.appupdate.proxy;

import com.selnotor.libs.appupdate.entity.UpdateEntity;

public interface ParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
