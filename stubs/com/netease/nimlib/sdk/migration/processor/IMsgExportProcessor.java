// Stand-in for the NetEase IM (NIM) SDK: the app's steps when the message store is exported (filter, zip, encrypt).
package com.netease.nimlib.sdk.migration.processor;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

public interface IMsgExportProcessor extends IMsgMigrationProgress {
    ArrayList<IMMessage> filterMsg(ArrayList<IMMessage> messageList);

    File zip(File file) throws Exception;

    File encrypt(File file) throws Exception;

    String secretKey();
}
