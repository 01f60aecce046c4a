package com.elrivia.sun.im;

import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;

/**
 * 消息备份导入的进度回调，解密和解压用默认步骤。
 */
public interface MessageImportListener extends IMsgImportProcessor {
}
