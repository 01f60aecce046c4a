// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: turns the version check's response into an UpdateEntity.
package com.selnotor.libs.appupdate.proxy;

import com.selnotor.libs.appupdate.entity.UpdateEntity;

public interface UpdateDataParser {
    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, ParseCallback callback) throws Exception;
}
