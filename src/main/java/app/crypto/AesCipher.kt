/*
 * Encrypts and decrypts byte arrays and UTF-8 strings with AES-128 in ECB or CBC mode, handing
 * single-block work to AesCore while doing padding, chaining and IV placement here. Every encrypt
 * path pads with PKCS7 before passing 16-byte blocks to AesCore.encryptBlock. Every decrypt path
 * runs AesCore.decryptBlock per block and then strips and checks that padding. CBC output carries
 * its IV in the first 16 bytes, so decryptCBC reads it from there and takes no IV argument. The
 * Base64 helpers wrap the byte methods for string input and text output.
 */
package app.crypto

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

object AesCipher {
    private const val BLOCK_SIZE = 16  // AES块大小固定为16字节
    private const val KEY_SIZE = 16    // AES-128密钥大小
    
    /**
     * 生成随机密钥
     */
    @JvmStatic
    fun generateKey(): ByteArray {
        val key = ByteArray(KEY_SIZE)
        SecureRandom().nextBytes(key)
        return key
    }
    
    /**
     * 生成随机IV向量
     */
    @JvmStatic
    fun generateIV(): ByteArray {
        val iv = ByteArray(BLOCK_SIZE)
        SecureRandom().nextBytes(iv)
        return iv
    }
    
    /**
     * 从密码派生密钥（简化版）
     */
    @JvmStatic
    fun deriveKey(password: String): ByteArray {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(password.toByteArray(Charsets.UTF_8))
        // The 32-byte SHA-256 digest is cut to its first KEY_SIZE (16) bytes, so the same password
        // always yields the same 16-byte key.
        return hash.copyOf(KEY_SIZE)
    }
    
    /**
     * 填充数据（PKCS7填充）
     */
    private fun pkcs7Padding(data: ByteArray, blockSize: Int): ByteArray {
        // Padding is always added: 5 bytes of data get 16 - 5 = 11 bytes of value 11, while 16
        // bytes get a whole extra block of sixteen 16s, so the unpadder can always read the last
        // byte as a length.
        val paddingNeeded = blockSize - (data.size % blockSize)
        val totalSize = data.size + paddingNeeded
        val paddedData = ByteArray(totalSize)
        
        // 复制原始数据
        System.arraycopy(data, 0, paddedData, 0, data.size)
        
        // 添加填充字节
        for (i in data.size until totalSize) {
            paddedData[i] = paddingNeeded.toByte()
        }
        
        return paddedData
    }
    
    /**
     * 去除数据填充
     */
    private fun pkcs7Unpadding(data: ByteArray): ByteArray {
        // Empty input is returned unchanged rather than rejected, which is what decryptECB gives
        // back for an empty ciphertext.
        if (data.isEmpty()) return data
        
        // The last byte is read as unsigned so values above 127 do not turn negative; it must lie
        // in 1..16 and not exceed the data length.
        val paddingSize = data[data.size - 1].toInt() and 0xFF
        
        // 验证填充是否有效
        if (paddingSize < 1 || paddingSize > BLOCK_SIZE || paddingSize > data.size) {
            throw IllegalArgumentException("填充无效") // 填充无效，抛出异常
        }
        
        // 验证所有填充字节是否相同
        for (i in data.size - paddingSize until data.size) {
            if ((data[i].toInt() and 0xFF) != paddingSize) {
                throw IllegalArgumentException("填充无效") // 填充无效，抛出异常
            }
        }
        
        return data.copyOfRange(0, data.size - paddingSize)
    }
    
    /**
     * ECB模式加密（Electronic Code Book）
     * 注意：ECB模式安全性较低，不适合加密大量相同数据
     */
    @JvmStatic
    fun encryptECB(plain: ByteArray, key: ByteArray): ByteArray {
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.getBlockSize()
        
        // 填充数据
        val paddedData = pkcs7Padding(plain, blockSize)
        val encryptedData = ByteArray(paddedData.size)
        
        // ECB模式：独立加密每个数据块
        var i = 0
        // Output has the same length as the padded input, and each 16-byte block is encrypted at
        // the same offset without depending on its neighbours.
        while (i < paddedData.size) {
            AesCore.encryptBlock(paddedData, i, roundKeys, encryptedData, i)
            i += blockSize
        }
        
        return encryptedData
    }
    
    /**
     * ECB模式解密
     */
    @JvmStatic
    fun decryptECB(cipher: ByteArray, key: ByteArray): ByteArray {
        // A ciphertext whose length is not a multiple of the block size fails the require below
        // with IllegalArgumentException before any block is decrypted.
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.getBlockSize()
        
        // 验证数据长度
        require(cipher.size % blockSize == 0) { 
            "密文长度必须是 $blockSize 的整数倍" 
        }
        
        val decryptedData = ByteArray(cipher.size)
        
        // ECB模式：独立解密每个数据块
        var i = 0
        while (i < cipher.size) {
            AesCore.decryptBlock(cipher, i, roundKeys, decryptedData, i)
            i += blockSize
        }
        
        // 去除填充
        return pkcs7Unpadding(decryptedData)
    }
    
    /**
     * CBC模式加密（Cipher Block Chaining）
     * CBC模式更安全，每个数据块都与前一个密文块异或
     */
    @JvmStatic
    @JvmOverloads
    fun encryptCBC(plain: ByteArray, key: ByteArray, iv: ByteArray? = null): ByteArray {
        // With no IV given, a fresh random one is used; because it is written to the front of the
        // output, callers need not keep it.
        val initVector = iv ?: generateIV()
        
        require(initVector.size == BLOCK_SIZE) { 
            "IV 长度必须为 16 字节" 
        }
        
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.getBlockSize()
        
        // 填充数据
        val paddedData = pkcs7Padding(plain, blockSize)
        // Output is IV plus padded data: 5 bytes of plaintext give 16 + 16 = 32 bytes, and 16
        // bytes give 16 + 32 = 48.
        val encryptedData = ByteArray(initVector.size + paddedData.size)
        
        // 将IV放在密文开头
        System.arraycopy(initVector, 0, encryptedData, 0, initVector.size)
        
        // The chain starts from a copy of the IV, then each new ciphertext block is XORed into the
        // next plaintext block, so a change in one block alters all output after it.
        var previousBlock = initVector.copyOf()
        
        // CBC模式：每个明文块与前一个密文块异或后加密
        for (i in paddedData.indices step blockSize) {
            val xorBlock = ByteArray(blockSize)
            
            // 与前一个密文块异或
            for (j in 0 until blockSize) {
                xorBlock[j] = (paddedData[i + j].toInt() xor previousBlock[j].toInt()).toByte()
            }
            
            // 加密异或后的数据
            AesCore.encryptBlock(xorBlock, 0, roundKeys, encryptedData, initVector.size + i)
            
            // 更新前一个密文块
            previousBlock = encryptedData.copyOfRange(
                initVector.size + i, 
                initVector.size + i + blockSize
            )
        }
        
        return encryptedData
    }
    
    /**
     * CBC模式解密
     */
    @JvmStatic
    fun decryptCBC(cipher: ByteArray, key: ByteArray): ByteArray {
        // 32 bytes is the smallest valid input, one 16-byte IV plus one padded block, since
        // padding never leaves zero blocks.
        require(cipher.size >= 32) { 
            "CBC 密文长度至少为 32 字节（IV+至少一个分组）" 
        }
        
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.getBlockSize()
        
        // 提取IV
        val initVector = cipher.copyOfRange(0, blockSize)
        
        // 提取密文数据（去除IV）
        val actualCipherData = cipher.copyOfRange(blockSize, cipher.size)
        
        // 验证密文数据长度
        require(actualCipherData.size % blockSize == 0) { 
            "密文数据部分长度必须是 $blockSize 的整数倍" 
        }
        
        val decryptedData = ByteArray(actualCipherData.size)
        // Plaintext block n is decrypted block n XORed with ciphertext block n-1, or with the IV
        // for the first; previousBlock is refreshed from the ciphertext, not from the output.
        var previousBlock = initVector
        
        // CBC模式：每个密文块解密后与前一个密文块异或
        for (i in actualCipherData.indices step blockSize) {
            val tempBlock = ByteArray(blockSize)
            AesCore.decryptBlock(actualCipherData, i, roundKeys, tempBlock, 0)
            
            // 与前一个密文块异或得到明文
            for (j in 0 until blockSize) {
                decryptedData[i + j] = (tempBlock[j].toInt() xor previousBlock[j].toInt()).toByte()
            }
            
            // 更新前一个密文块
            previousBlock = actualCipherData.copyOfRange(i, i + blockSize)
        }
        
        // 去除填充
        return pkcs7Unpadding(decryptedData)
    }
    
    /**
     * Base64编码的加密方法（ECB模式）
     */
    @JvmStatic
    fun encryptECBBase64(plain: String, key: ByteArray): String {
        val encrypted = encryptECB(plain.toByteArray(Charsets.UTF_8), key)
        // NO_WRAP keeps the Base64 text on a single line; the decode side uses DEFAULT, which
        // accepts that form.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
    
    /**
     * Base64解码的解密方法（ECB模式）
     */
    @JvmStatic
    fun decryptECBBase64(cipherBase64: String, key: ByteArray): String {
        val encrypted = Base64.decode(cipherBase64, Base64.DEFAULT)
        // The decrypted bytes are read as UTF-8, matching how encryptECBBase64 turned the string
        // into bytes.
        return String(decryptECB(encrypted, key), Charsets.UTF_8)
    }
    
    /**
     * Base64编码的加密方法（CBC模式）
     */
    @JvmStatic
    fun encryptCBCBase64(plain: String, key: ByteArray, iv: ByteArray? = null): String {
        // A null iv lets encryptCBC pick a random one, which ends up in the first 16 bytes before
        // Base64 encoding.
        val encrypted = encryptCBC(plain.toByteArray(Charsets.UTF_8), key, iv)
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }
    
    /**
     * Base64解码的解密方法（CBC模式）
     */
    @JvmStatic
    fun decryptCBCBase64(cipherBase64: String, key: ByteArray): String {
        val encrypted = Base64.decode(cipherBase64, Base64.DEFAULT)
        // The decoded bytes must still begin with the 16-byte IV that encryptCBC placed there.
        return String(decryptCBC(encrypted, key), Charsets.UTF_8)
    }
}
