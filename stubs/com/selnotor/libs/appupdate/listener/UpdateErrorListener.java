// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: told of each update error.
package com.selnotor.libs.appupdate.listener;

import com.selnotor.libs.appupdate.entity.UpdateError;

public interface UpdateErrorListener {
    void onFailure(UpdateError updateError);
}
