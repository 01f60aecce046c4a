// Stand-in for the NetEase IM (NIM) SDK: the app's steps when a backup is imported; the file steps default to none.
package com.netease.nimlib.sdk.migration.processor;

import java.io.File;

public interface IMsgImportProcessor extends IMsgMigrationProgress {
    default File decrypt(File file) throws Exception {
        return file;
    }

    default File unzip(File file) throws Exception {
        return file;
    }
}
