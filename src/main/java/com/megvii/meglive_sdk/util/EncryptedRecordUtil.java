/*
 * Packs recorded liveness files into one AES-encrypted container and unpacks it again. The
 * plaintext is a 4-byte big-endian length, then that many bytes of JSON giving the liveness type
 * and each file's length, fileType and actionType, then the raw bytes of every file back to back
 * in the JSON's order. encryptRecord streams this layout through a CipherOutputStream.
 * decryptRecord decrypts the whole container to a temp file beside the input, then walks the
 * header and splits the data into separate files. encrypt and decrypt do one-shot AES on byte
 * arrays with the same key handling.
 */
package com.megvii.meglive_sdk.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.liveness.model.LivenessFile;
import app.liveness.model.LivenessResult;

/**
 *
 * Description:检测完成后，对录制的文件数据打包加密，或解密获取录制数据
 */

public class EncryptedRecordUtil {
    private static final String TAG = EncryptedRecordUtil.class.getSimpleName() + " --> ";
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Reads the first four bytes as a big-endian int, the inverse of the header written in
     * encryptRecord: {0, 0, 1, 44} gives 256 + 44 = 300. The & 0xFF stops negative bytes from
     * sign-extending, and b must hold at least four bytes.
     */
    public static int bytesToInt(byte[] b) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            int shift = (3 - i) * 8;
            value += (b[i] & 0xFF) << shift;
        }
        return value;
    }

    /**
     * 解密并打包LivenessRecord
     *
     * @param encryptedFile LivenessRecord加密后的数据
     * @param key           解密使用的密钥
     * @return 返回解密的LivenessRecord
     */
    public static LivenessResult decryptRecord(final File encryptedFile, final String key) {
        // Result codes set below: 1000 when the files were written, 3000 when the JSON has no
        // "file" array or fails to parse, and 2000 on I/O or any other error.
        LivenessResult livenessResult = new LivenessResult();
        try {
            Cipher cipher = EncryptedRecordUtil.createCipher(key, Cipher.DECRYPT_MODE);
            FileInputStream fileInputStream = new FileInputStream(encryptedFile);
            // The decrypted copy is written as "temp" in the input's folder, replacing any earlier
            // one, and the extracted files land in the same folder.
            String parentPath = encryptedFile.getParent();
            File decryptFile = new File(parentPath, "temp");
            if (decryptFile.exists()) {
                decryptFile.delete();
            }
            FileOutputStream fos = new FileOutputStream(decryptFile);
            // Writing ciphertext through a decrypting CipherOutputStream yields plaintext. close()
            // processes the final block and checks the padding, so it must run before the temp
            // file is read.
            CipherOutputStream cos = new CipherOutputStream(fos, cipher);
            byte[] b = new byte[1024 * 100];
            int len;
            while ((len = fileInputStream.read(b)) >= 0) {
                cos.write(b, 0, len);
            }
            cos.flush();
            cos.close();
            EncryptedRecordUtil.closeQuietly(fileInputStream);
            fileInputStream = new FileInputStream(decryptFile);
            // The header is a 4-byte length followed by the JSON text, which is decoded with the
            // platform default charset to match getBytes() in encryptRecord.
            byte[] bytes = new byte[4];
            fileInputStream.read(bytes);
            int jsonLength = bytesToInt(bytes);
            bytes = new byte[jsonLength];
            fileInputStream.read(bytes);
            String jsonString = new String(bytes);
            final JSONObject jsonObject = new JSONObject(jsonString);
            livenessResult.setLivenessType(String.valueOf(jsonObject.optString("livenessType")));
            JSONArray livenessNameList = jsonObject.optJSONArray("file");
            if (livenessNameList != null) {
                LivenessFile[] livenessFiles = new LivenessFile[livenessNameList.length()];
                for (int i = 0; i < livenessNameList.length(); i++) {
                    JSONObject jo = livenessNameList.getJSONObject(i);
                    String fileType = jo.optString("fileType", "");
                    String actionType = jo.optString("actionType", "");
                    int len_in = jo.optInt("length");
                    String name = "";
                    // Entries with an empty fileType become image1.jpg, image2.jpg and so on by
                    // position. Any other fileType is written as video.mp4, and an existing file
                    // with that name is deleted first.
                    if ("".equals(fileType)) {
                        name = "image" + (i + 1) + ".jpg";
                    } else {
                        name = "video.mp4";
                    }
                    // The buffer never holds more than the bytes left for this entry, so a read
                    // cannot take bytes that belong to the next one. Example: length 250000 reads
                    // 102400 and 102400, then the buffer shrinks to 45200 and the loop stops at 0.
                    if (len_in > 1024 * 100) {
                        b = new byte[1024 * 100];
                    } else {
                        b = new byte[len_in];
                    }
                    File albumFile = new File(parentPath, name);
                    if (albumFile.exists()) {
                        boolean result = albumFile.delete();
                        Logger.info("recordFinish", "file delete " + albumFile.getPath() + ":" + result);
                    }
                    FileOutputStream fos_2 = new FileOutputStream(albumFile);
                    while ((len = fileInputStream.read(b)) >= 0) {
                        fos_2.write(b, 0, len);
                        len_in = len_in - len;
                        // A zero-length entry also ends here: the empty buffer reads 0 bytes,
                        // len_in stays 0 and the loop breaks.
                        if (len_in == 0) {
                            break;
                        } else if (len_in < 1024 * 100) {
                            b = new byte[len_in];
                        }
                    }
                    fos_2.flush();
                    fos_2.close();
                    livenessFiles[i] = new LivenessFile(albumFile.getAbsolutePath(), fileType, actionType);
                }
                livenessResult.setLivenessFiles(livenessFiles);
                livenessResult.setResultCode(1000);
            } else {
                livenessResult.setResultCode(3000);
            }
            EncryptedRecordUtil.closeQuietly(fileInputStream);
            if (decryptFile.exists()) {
                decryptFile.delete();
            }
        } catch (IOException ex) {
            livenessResult.setResultCode(2000);
            ex.printStackTrace();
        } catch (JSONException e) {
            livenessResult.setResultCode(3000);
            e.printStackTrace();
        } catch (Exception e) {
            livenessResult.setResultCode(2000);
        }
        return livenessResult;
    }

    /**
     * 将录制的数据打包加密
     *
     * @param livenessType 检测的类型
     * @param livenessFile 文件路径集合
     * @param outputPath   加密后的存放文件路径
     * @param key          加密使用的密钥
     * @return 加密后的数据
     */
    public static File encryptRecord(final String livenessType, List<LivenessFile> livenessFile, String outputPath, String outputFile, final String key) {
        // Only paths that exist go into both the JSON and the data, which keeps entries and bytes
        // in the same order. outputFile names the container inside outputPath, which is created if
        // missing, and any failure returns null.
        try {
            List<File> files = new ArrayList<>();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("livenessType", livenessType);
            JSONArray jsonArray = new JSONArray();
            for (LivenessFile record : livenessFile) {
                File f = new File(record.getPath());
                if (f.exists()) {
                    files.add(f);
                    JSONObject jsonObject2 = new JSONObject();
                    jsonObject2.put("length", f.length());
                    jsonObject2.put("fileType", record.getFileType());
                    jsonObject2.put("actionType", record.getActionType());
                    jsonArray.put(jsonObject2);
                }
            }
            jsonObject.put("file", jsonArray);
            String jsonString = jsonObject.toString();
            Logger.debug("RecordFinish", "jsonRecord=" + jsonString);
            File path = new File(outputPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            File file = new File(path, outputFile);
            if (file.exists()) {
                file.delete();
            }
            Cipher cipher = EncryptedRecordUtil.createCipher(key, Cipher.ENCRYPT_MODE);
            FileOutputStream fos = new FileOutputStream(file);
            CipherOutputStream cos = new CipherOutputStream(fos, cipher);
            byte[] bytes = jsonString.getBytes();
            int jsonLength = bytes.length;
            Logger.info("RecordFinish", "de jsonLength :" + jsonLength);
            Logger.info("RecordFinish", "de jsonString :" + jsonString);
            // This is the big-endian length header that bytesToInt reads back, so 300 is written
            // as {0, 0, 1, 44}.
            byte[] arrayOfByte = new byte[4];
            arrayOfByte[3] = (byte) (jsonLength >>> 0);
            arrayOfByte[2] = (byte) (jsonLength >>> 8);
            arrayOfByte[1] = (byte) (jsonLength >>> 16);
            arrayOfByte[0] = (byte) (jsonLength >>> 24);
            cos.write(arrayOfByte);
            cos.write(bytes);
            byte[] b = new byte[1024 * 100];
            int len;
            for (File f : files) {
                FileInputStream fileInputStream = new FileInputStream(f);
                // Each file is copied whole. Its JSON length came from File.length() above, and
                // decryptRecord relies on that length to split the data.
                while ((len = fileInputStream.read(b)) > 0) {
                    cos.write(b, 0, len);
                }
                EncryptedRecordUtil.closeQuietly(fileInputStream);
            }
            cos.flush();
            // close() writes the final padded block, so the container is incomplete until it runs.
            cos.close();
            return file;
        } catch (Exception ex) {
            logError(ex);
            return null;
        }
    }

    /**
     * When the key is shorter than 32 characters, appends padding (32 − key length) times. A
     * longer key is returned unchanged. For example, with padding "0" a 20-character key gains
     * twelve zeros.
     */
    private static String padKey(String key, String padding) {
        int keyLen = key.length();
        if (keyLen < 32) {
            StringBuilder sb = new StringBuilder();
            sb.append(key);
            int count = 32 - keyLen;
            for (int i = 0; i < count; i++) {
                sb.append(padding);
            }
            key = sb.toString();
        }
        return key;
    }

    /**
     * Builds an AES/ECB/PKCS7Padding cipher for the given mode. It logs and returns null when the
     * algorithm or key is rejected.
     */
    private static Cipher createCipher(String key, int mode) {
        try {
            SecretKeySpec keySpec = EncryptedRecordUtil.createKeySpec(key);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(mode, keySpec);
            return cipher;
        } catch (Exception ex) {
            logError(ex);
            return null;
        }
    }

    /**
     * The key bytes are the UTF-8 encoding of the padded key. AES accepts only 16, 24 or 32 bytes,
     * so any other length makes cipher init fail.
     */
    private static SecretKeySpec createKeySpec(String key) {
        key = EncryptedRecordUtil.padKey(key, "");
        return new SecretKeySpec(key.getBytes(UTF8_CHARSET), "AES");
    }

    /**
     * Close failures are logged rather than thrown, so a close error cannot replace the caller's
     * result.
     */
    private static void closeQuietly(Closeable c) {
        try {
            c.close();
        } catch (Exception ex) {
            logError(ex);
        }
    }

    private static void logError(Exception exception) {
        exception.printStackTrace();
        String string = TAG + exception;
    }

    /**
     * Encrypts a whole array in one call, with the same cipher and key rules as the container.
     * Returns null on any failure.
     */
    public static byte[] encrypt(byte[] plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec aesKey = createKeySpec(key);
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            return cipher.doFinal(plain);
        } catch (Exception ex) {
            logError(ex);
            return null;
        }
    }

    /**
     * Inverse of encrypt. Returns null on any failure, such as a failed padding check.
     */
    public static byte[] decrypt(byte[] encrypted, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            SecretKeySpec aesKey = createKeySpec(key);
            cipher.init(Cipher.DECRYPT_MODE, aesKey);
            return cipher.doFinal(encrypted);
        } catch (Exception ex) {
            logError(ex);
            return null;
        }
    }
}
