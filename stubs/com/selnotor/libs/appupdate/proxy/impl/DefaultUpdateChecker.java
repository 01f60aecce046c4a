// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: GETs the check URL through the app's http service, parses the answer and hands a new version to
// the proxy.
package com.selnotor.libs.appupdate.proxy.impl;

import com.selnotor.libs.appupdate.UpdateConfig;
import com.selnotor.libs.appupdate.entity.UpdateEntity;
import com.selnotor.libs.appupdate.proxy.IUpdateHttpService;
import com.selnotor.libs.appupdate.proxy.UpdateChecker;
import com.selnotor.libs.appupdate.proxy.UpdateProxy;
import com.selnotor.libs.appupdate.utils.UpdateUtils;

import java.util.HashMap;

public class DefaultUpdateChecker implements UpdateChecker {

    @Override
    public void checkVersion(String url, UpdateProxy updateProxy) {
        UpdateConfig.httpService().asyncGet(url, new HashMap<>(), new IUpdateHttpService.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                processCheckResult(result, updateProxy);
            }

            @Override
            public void onError(Throwable throwable) {
                UpdateConfig.onUpdateError(2000, throwable == null ? null : throwable.getMessage());
            }
        });
    }

    @Override
    public void processCheckResult(String result, UpdateProxy updateProxy) {
        try {
            if (updateProxy.isAsyncParser()) {
                updateProxy.parseJson(result, entity -> handle(entity, result, updateProxy));
            } else {
                handle(updateProxy.parseJson(result), result, updateProxy);
            }
        } catch (Exception e) {
            UpdateConfig.onUpdateError(2006, e.getMessage());
        }
    }

    private static void handle(UpdateEntity entity, String result, UpdateProxy updateProxy) {
        if (entity == null) {
            UpdateConfig.onUpdateError(2006, "json:" + result);
        } else if (!entity.isHasUpdate()) {
            UpdateConfig.onUpdateError(2004, null);
        } else if (UpdateUtils.isIgnoreVersion(updateProxy.getContext(), entity.getVersionName())) {
            UpdateConfig.onUpdateError(2007);
        } else if (entity.getApkCacheDir() == null || entity.getApkCacheDir().isEmpty()) {
            UpdateConfig.onUpdateError(2008);
        } else {
            updateProxy.findNewVersion(entity, updateProxy);
        }
    }
}
