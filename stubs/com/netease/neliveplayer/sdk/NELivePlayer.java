// Stand-in for the NetEase live/VOD player (neliveplayer; native decoder, not available here): the player's listener types.
package com.netease.neliveplayer.sdk;

import com.netease.neliveplayer.sdk.model.NEDynamicLoadingConfig;

import java.util.List;
import java.util.Map;

/**
 * Only the listener interfaces exist in this stub; the SDK's NELivePlayer also declares the
 * player's own methods.
 */
public abstract class NELivePlayer {
    public interface OnDynamicLoadingListener {
        void onDynamicLoading(NEDynamicLoadingConfig.ArchitectureType type, boolean isCompleted);
    }

    public interface OnSupportDecodeListener {
        void onSupportDecode(boolean isSupport);
    }

    public interface OnDataUploadListener {
        boolean onDataUpload(String url, String data);

        boolean onDocumentUpload(String url, Map<String, String> params, Map<String, String> filepaths);
    }

    public interface OnCurrentSyncTimestampListener {
        void onCurrentSyncTimestamp(long timestamp);
    }

    public interface OnCurrentSyncContentListener {
        void onCurrentSyncContent(List<String> content);
    }
}
