// Stand-in for com.aliyun.sls.android.producer.LogProducerConfig (Aliyun SLS log producer): where logs go, their
// tags and the local file that keeps them.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logstore;
    final Map<String, String> tags = new LinkedHashMap<>();
    String persistentFilePath;
    int sendThreadCount;
    int persistentMaxFileCount;
    int persistentMaxFileSize;
    int persistentMaxLogCount;

    /**
     * The context, accessKeyId and accessKeySecret are ignored here, while the real config keeps
     * the keys to sign its uploads.
     */
    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) {
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void setSendThreadCount(int count) {
        sendThreadCount = count;
    }

    public void setPersistentFilePath(String path) {
        persistentFilePath = path;
    }

    public void setPersistentMaxFileCount(int count) {
        persistentMaxFileCount = count;
    }

    public void setPersistentMaxFileSize(int size) {
        persistentMaxFileSize = size;
    }

    public void setPersistentMaxLogCount(int count) {
        persistentMaxLogCount = count;
    }
}
