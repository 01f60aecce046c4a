// Stand-in for the self-update library the app uses under several renamed roots; all callers now name com.selnotor.libs.appupdate: checks a downloaded APK against the digest the server gave.
package com.selnotor.libs.appupdate.proxy;

import java.io.File;

public interface FileEncryptor {
    String encryptFile(File file);

    boolean isFileValid(String encrypt, File file);
}
