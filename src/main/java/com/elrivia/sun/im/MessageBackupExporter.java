/*
 * Plugs into the SDK's message export pipeline. It passes the message list through unchanged,
 * packs the dumped file into a single-entry zip, encrypts that zip with AES-CBC, and relays
 * progress to an optional listener while logging an overall percentage. Each instance creates one
 * random 32-character key at construction, and encrypt and secretKey both use it, so the key read
 * from secretKey only decrypts files produced by the same instance. In analysis mode, zip reports
 * the archive size through the callback and then throws, so no encrypted file is produced for that
 * run. The log lines map the stages onto 0–50 export, 50–60 zip, 60–70 encrypt and 70–100 upload.
 */
package com.elrivia.sun.im;

import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgMigrationProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.selnotor.common.log.ZyLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class MessageBackupExporter implements IMsgExportProcessor {
    private static final String CHAR_SET = "UTF-8";
    private static final String ALGORITHM = "AES";
    /**
     * A stage is logged only when its percentage has moved more than this many points past the
     * last logged value, or has reached 100.
     */
    private static final int PROGRESS_INTERVAL = 10;
    private static final int BUFFER_SIZE = 512;
    /**
     * Its first 16 UTF-8 bytes become the CBC initialization vector, so every export from every
     * instance uses the same IV.
     */
    private static final String VECTOR = "0123456789012345";
    /**
     * Action codes compared in progressUpdate; 1 is logged as the message-to-file stage and 2 as
     * the upload stage.
     */
    private static final int EXPORT_ACTION = 1;
    private static final int IMPORT_ACTION = 2;

    private IMsgMigrationProgress mIMsgMigrationProgress = null;
    /**
     * Stays false when built with the single-argument constructor, so zip then returns the archive
     * normally.
     */
    private boolean mIsAnalysis;
    private ValueCallback2<Long> mMsgExportProcessorZipFileCallback = null;
    /**
     * Generated once per instance; its 32 ASCII hex characters give exactly the 32 bytes that
     * getPasswordBytes needs for a 256-bit key.
     */
    private String password = get32UUID();

    // isAnalysis 为 true 时，压缩完成后只通过回调回传 zip 包大小，并抛出异常终止余下步骤
    public MessageBackupExporter(Boolean isAnalysis, IMsgMigrationProgress progress, ValueCallback2<Long> callback) {
        // Assigning the Boolean to a boolean unboxes it, so passing null throws
        // NullPointerException here.
        mIsAnalysis = isAnalysis;
        mIMsgMigrationProgress = progress;
        mMsgExportProcessorZipFileCallback = callback;
    }

    public MessageBackupExporter(IMsgMigrationProgress progress) {
        mIMsgMigrationProgress = progress;
    }

    public static String get32UUID() {
        // A random UUID string is 36 characters with four hyphens; removing them leaves 32
        // lowercase hex digits.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * 将256位秘钥转化为byte[]
     * @param password String
     * @return byte[]
     */
    private byte[] getPasswordBytes(String password) throws UnsupportedEncodingException {
        byte[] passwordBytes = new byte[32];
        byte[] passwords =  password.getBytes(CHAR_SET);
        // This is the encoded byte count, not the character count, so non-ASCII characters would
        // change it.
        int len = passwords.length;
        // 要求秘钥长度是256位（32字节）
        if (len != 32) {
            ZyLog.INSTANCE.e("kIMMessageBackupTag", "password len is not 256 bit");
            return null;
        }
        System.arraycopy(password.getBytes(CHAR_SET), 0, passwordBytes, 0, len);
        return passwordBytes;
    }

    /**
     * 加密
     * @param file 待加密的文件
     * @return File
     */
    @Override
    public File encrypt(File file) throws Exception {
        int count = 0;
        long readTotal = 0;
        int lastPercent = 0;
        long totalCount = file.length();
        File newFile = null;
        byte[] passwordBytes = getPasswordBytes(password);

        // 如果密码不符合格式，则不进行加密处理
        if (passwordBytes == null) {
            newFile = file;
        } else {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec keySpec = new SecretKeySpec(passwordBytes, ALGORITHM);
            byte[] ivSpecBytes = new byte[16];
            byte[] vectors = VECTOR.getBytes(CHAR_SET);
            System.arraycopy(vectors, 0, ivSpecBytes, 0, ivSpecBytes.length);
            IvParameterSpec ivSpec = new IvParameterSpec(ivSpecBytes);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // The ciphertext goes beside the input with an "_aes" suffix; the input file is not
            // removed.
            newFile = new File(file.getParentFile(), file.getName() + "_aes");
            // Bytes are encrypted as they are read, so the loop below writes ciphertext; the read
            // sizes need not match the 512-byte buffer.
            CipherInputStream inputStream = new CipherInputStream(new FileInputStream(file), cipher);
            OutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(newFile);
                byte[] buffer = new byte[BUFFER_SIZE];
                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                    readTotal += count;
                    // PKCS5 padding adds 1 to 16 bytes, so readTotal can end above totalCount: a
                    // 1000-byte file yields 1008 bytes, and 100*1008/1000 truncates to 100.
                    int percent = (int)(100 * readTotal/totalCount);
                    if (percent > lastPercent + PROGRESS_INTERVAL || percent >= 100) {
                        // The logged figure scales the stage into 60–70 overall, e.g. 50 percent
                        // logs 65.
                        ZyLog.INSTANCE.d("kIMMessageBackupTag", "step3: 加密文件 " +PROGRESS_INTERVAL +" %   60 = 50 (消息转换成文件) + 10 (压缩文件)："+(60 + percent*10/100));
                        lastPercent = percent;
                    }
                }

                outputStream.flush();
            } finally {
                // The nested finally closes the input stream even if closing the output stream
                // throws.
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            }
        }
        return newFile;
    }

    /**
     * 在这里可以过滤非法的消息
     * @param messageList List
     * @return ArrayList
     */
    @Override
    public ArrayList<IMMessage> filterMsg(ArrayList<IMMessage> messageList) {
        // The loop only reads each attachment; nothing is removed, so the same list comes back
        // unchanged.
        Iterator iterator = messageList.iterator();
        while (iterator.hasNext()) {
            IMMessage imMessage = (IMMessage)iterator.next();
            // 这里可以根据消息的Attachment过滤非法消息
            imMessage.getAttachment();
        }
        return messageList;
    }

    /**
     * 打包成zip文件
     * @param file 待压缩的文件
     * @return File
     */
    @Override
    public File zip(File file) throws Exception {
        int lastPercent = 0;
        long count = 0;
        long totalLength = file.length();
        File zipFile = new File(file.getParentFile(), file.getName() + "_zip");
        // For a directory or missing path no archive is written and the input file is returned as
        // is.
        if (file.isFile()) {
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));
            BufferedInputStream bufferedInputStream = null;
            try {
                ZipEntry entry = new ZipEntry(file.getName());
                bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                // Records the uncompressed length measured before reading; the entry carries the
                // file's own name.
                entry.setSize(totalLength);
                out.putNextEntry(entry);
                byte[] bufferByte = new byte[BUFFER_SIZE * 16];
                int count_length = 0;
                while ((count_length = bufferedInputStream.read(bufferByte)) != -1) {
                    out.write(bufferByte, 0, count_length);
                    count += count_length;
                    // With totalLength 100000, after 24576 bytes percent is 24; the next log then
                    // needs more than 10 points past that.
                    int percent = (int)(100 * count/totalLength);
                    if (percent > lastPercent + PROGRESS_INTERVAL || percent >= 100) {
                        // Scales the stage into 50–60 overall: 80 percent logs 58.
                        ZyLog.INSTANCE.d("kIMMessageBackupTag", " step2: 压缩文件 " + PROGRESS_INTERVAL + "!(50 (消息转换成文件))："+(50 + percent*10/100));
                        lastPercent = percent;
                    }
                }
                out.closeEntry();
                out.flush();
            } finally {
                try {
                    out.close();
                } finally {
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                }
            }
            // Read only after the stream is closed, so the length covers the finished archive
            // including its central directory.
            long zipLength = zipFile.length();
            if (mIsAnalysis) {
                // 这个回调用来回传 zip 完文件之后的大小
                if (mMsgExportProcessorZipFileCallback != null) {
                    // The callback receives the compressed size in bytes.
                    mMsgExportProcessorZipFileCallback.callback(zipLength);
                }
                // throw 一个 异常来终止余下步骤的执行
                throw new Exception("计算步骤，压缩完成");
            }
            // The zip replaces the input as the result handed to the next stage; the original file
            // is kept.
            file = zipFile;
        }
        return file;
    }

    // 返回加密所用的秘钥
    @Override
    public String secretKey() {
        // Same value that encrypt used, generated when this instance was created.
        return password;
    }

    /**
     * 这个回调用于进度更新
     * @param progress 进度
     * @param action 当前处在的阶段，(1:转存文件; 2:上传文件)
     */
    @Override
    public void progressUpdate(int progress, int action) {
        // The external listener gets the raw progress first; a null listener only skips
        // forwarding, and the logging still runs.
        if (mIMsgMigrationProgress != null) {
            mIMsgMigrationProgress.progressUpdate(progress, action);
        }

        if (action == EXPORT_ACTION) {
            // Integer arithmetic halves the stage percent, e.g. 40 logs 20.
            ZyLog.INSTANCE.d("kIMMessageBackupTag", " step1: 消息转换成文件 50!："+(progress*50)/100);
        } else if (action == IMPORT_ACTION) {
            // Scales upload progress into 70–100: 40 logs 70 + 12 = 82.
            ZyLog.INSTANCE.d("kIMMessageBackupTag", "step4: step4: 上传文件 30！ (70 = 50 (消息转换成文件) + 10 (压缩文件) + 10 (加密文件))："+ (70 +(progress*30)/100));
        }
    }
}
