/*
 * Computes MD5 digests as 32-character lowercase hex strings, either from a byte array or by
 * streaming a file, and builds random alphanumeric strings. Both digest methods turn each digest
 * byte into two hex characters, high nibble first.
 */
package com.elrivia.sun.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.Random;

/**
 *  MD5编码
 */
public class MD5{
    private MD5(){}

    /**
     * MD5加密
     * @param imgBytes 需要加密的字节数组
     * @return 返回加密字符串
     */
    public static String getMessageDigest(byte[] imgBytes) {
        char imgChars[] = {
                '0','1','2','3','4','5',
                '6','7','8','9','a','b',
                'c','d','e','f'
        };
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(imgBytes);
            // An MD5 digest is 16 bytes, so the char array below holds 32 hex characters.
            byte[] bs = messageDigest.digest();
            int n = 0;
            char[] str = new char[bs.length * 2];
            for(byte b:bs){
                // The byte is sign-extended to int before the shift, so the mask is needed: byte
                // 0xA3 (-93) gives 'a' here and '3' on the next line.
                str[n++] = imgChars[b >>> 4 & 0xf];//高四位计算
                str[n++] = imgChars[b & 0xf];//低四位计算
            }
            return new String(str);
        }catch (Exception e){
            // Any exception gives null here, while the file version lets its exceptions propagate
            // to the caller.
            return null;
        }
    }

    /**
     * 生成指定长度的随机字母数字字符串
     */
    public static String getRandomString(int length){
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < length; i++){
            // Each character is drawn on its own from the 62 symbols; a length of 0 or less gives
            // an empty string.
            int number = random.nextInt(chars .length ());
            sb.append (chars.charAt (number));
        }
        return sb.toString ();
    }

    public static String getMessageDigest(File file) throws Exception {
        char imgChars[] = {
                '0','1','2','3','4','5',
                '6','7','8','9','a','b',
                'c','d','e','f'
        };
        // The buffer size only changes how many read calls are made, not the digest.
        byte[] buffer = new byte[8192];
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        DigestInputStream dis = new DigestInputStream(new FileInputStream(file),md5);
        try{
            // 读完整个文件，摘要在读取时更新
            while (dis.read(buffer) != -1){

            }
        }finally {
            // Closing in finally releases the file even when a read throws.
            dis.close();
        }
        byte[] bytes = md5.digest ();
        char str[] = new char[bytes.length * 2];
        int k = 0;
        for(int i=0;i<bytes.length;i++){
            byte byte0 = bytes[i];
            str[k++] = imgChars[byte0 >>> 4 & 0x0f];
            str[k++] = imgChars[byte0 & 0x0f];
        }
        return new String(str);
    }

}
