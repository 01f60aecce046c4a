// Stand-in for the NetEase IM (NIM) SDK: zips the SDK's log folder (the stand-in's own small log of the session).
package com.netease.nimlib.sdk.misc;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.session.ImServer;
import com.netease.nimlib.session.Result;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MiscService {
    /**
     * Each call overwrites one fixed nim_logs.zip that holds a single line, rather than zipping
     * the NIM SDK's log files.
     */
    public InvocationFuture<String> zipLogs() {
        File dir = NIMClient.getContext() != null ? NIMClient.getContext().getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File zip = new File(dir, "nim_logs.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("nim.log"));
            String log = "account=" + ImServer.current() + " status=" + ImServer.status() + "\n";
            out.write(log.getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
            return Result.ok(zip.getPath());
        } catch (Exception e) {
            return Result.error(e);
        }
    }
}
