// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: one update run (check, parse, prompt, download), handed to the checker and the prompter.
package com.selnotor.libs.appupdate.proxy;

import android.content.Context;

import com.selnotor.libs.appupdate.entity.UpdateEntity;
import com.selnotor.libs.appupdate.service.DownloadListener;

public interface UpdateProxy {
    Context getContext();

    boolean isAsyncParser();

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, ParseCallback callback) throws Exception;

    void findNewVersion(UpdateEntity updateEntity, UpdateProxy updateProxy);

    void startDownload(UpdateEntity updateEntity, DownloadListener downloadListener);
}
