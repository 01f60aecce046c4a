// Stand-in for the NetEase IM (NIM) SDK: progress of a message export/import.
package com.netease.nimlib.sdk.migration.processor;

public interface IMsgMigrationProgress {
    void progressUpdate(int progress, int action);
}
