/*
 * Encrypts and decrypts byte arrays, UTF-8 strings and whole files with AES in CBC mode. The
 * Context-based methods read or write one file in the app's private storage in a single pass,
 * using AesCipher and the key from getOrCreateFileKey. The stream methods take an explicit key,
 * write a random IV and then the ciphertext, and feed chunks through processBlocks. Each
 * processBlocks call returns the last cipher block, which is passed into the next call so chaining
 * continues across chunk boundaries.
 */
package com.selnotor.common.crypto.store

import android.content.Context
import app.crypto.AesCipher
import app.crypto.AesCore
import java.io.FileOutputStream
import java.io.File
import java.io.IOException

object EncryptedFileStore {

    private const val DEFAULT_KEY_ALIAS = "zy_file_master_key"

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun encryptToFile(
        context: Context,
        fileName: String,
        plain: ByteArray,
        alias: String = DEFAULT_KEY_ALIAS
    ) {
        val key = getOrCreateFileKey(context, alias)
        val encrypted = AesCipher.encryptCBC(plain, key)

        // MODE_PRIVATE replaces any existing file of that name, so the file holds only the latest
        // ciphertext.
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use { fos ->
            fos.write(encrypted)
        }
    }

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun decryptFromFile(
        context: Context,
        fileName: String,
        alias: String = DEFAULT_KEY_ALIAS
    ): ByteArray {
        val key = getOrCreateFileKey(context, alias)

        // openFileInput throws FileNotFoundException, an IOException, if the file is absent, and
        // the whole file is read into memory before decryption.
        val data = context.openFileInput(fileName).use { fis ->
            fis.readBytes()
        }
        return AesCipher.decryptCBC(data, key)
    }


    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun encryptStringToFile(
        context: Context,
        fileName: String,
        plain: String,
        alias: String = DEFAULT_KEY_ALIAS
    ) {
        encryptToFile(context, fileName, plain.toByteArray(Charsets.UTF_8), alias)
    }

    @JvmStatic
    @JvmOverloads
    @Throws(IOException::class)
    fun decryptStringFromFile(
        context: Context,
        fileName: String,
        alias: String = DEFAULT_KEY_ALIAS
    ): String {
        return String(decryptFromFile(context, fileName, alias), Charsets.UTF_8)
    }

    private fun getOrCreateFileKey(context: Context, alias: String): ByteArray {
        // Returns the key from SecureSharedPreferences.getFixedSm4Key whatever context and alias
        // are passed.
        return SecureSharedPreferences.getFixedSm4Key()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun encryptFileStream(inputFile: File, outputFile: File, key: ByteArray) {
        val iv = AesCipher.generateIV()
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.blockSize

        // The output is the IV block followed by the ciphertext, and decryptFileStream reads it
        // back in that order.
        FileOutputStream(outputFile).use { fos ->
            fos.write(iv)
            
            var prevCipherBlock = iv.copyOf()
            var pendingBuffer = ByteArray(0)
            val chunkBuffer = ByteArray(8192)

            inputFile.inputStream().use { fis ->
                var bytesRead: Int
                while (fis.read(chunkBuffer).also { bytesRead = it } > 0) {
                    // read may fill only part of chunkBuffer, so only bytesRead bytes are kept.
                    val data = chunkBuffer.copyOf(bytesRead)
                    pendingBuffer += data
                    
                    // Only whole blocks are encrypted now: with blockSize 16 and 20 pending bytes,
                    // processLen is 16 and 4 bytes wait for the next chunk or the padding step.
                    val processLen = (pendingBuffer.size / blockSize) * blockSize
                    if (processLen > 0) {
                        val toProcess = pendingBuffer.copyOf(processLen)
                        val (encrypted, newIv) = processBlocks(toProcess, prevCipherBlock, roundKeys, true)
                        fos.write(encrypted)
                        prevCipherBlock = newIv
                        pendingBuffer = pendingBuffer.copyOfRange(processLen, pendingBuffer.size)
                    }
                }
            }

            // PKCS7 padding for the last block
            val paddingLen = blockSize - (pendingBuffer.size % blockSize)
            // Padding is always added: 4 leftover bytes get 12 bytes of value 12, and 0 leftover
            // bytes get a full block of value 16, so there is always padding for decryption to
            // strip.
            val padding = ByteArray(paddingLen) { paddingLen.toByte() }
            val lastBlock = (pendingBuffer + padding)

            val (encrypted, _) = processBlocks(lastBlock, prevCipherBlock, roundKeys, true)
            fos.write(encrypted)
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decryptFileStream(inputFile: File, outputFile: File, key: ByteArray) {
        val roundKeys = AesCore.expandKey(key)
        val blockSize = AesCore.blockSize

        inputFile.inputStream().use { fis ->
            val ivBuffer = ByteArray(blockSize)
            fis.read(ivBuffer)
            var prevCipherBlock = ivBuffer

            FileOutputStream(outputFile).use { fos ->
                var pendingBuffer: ByteArray? = null
                val chunkBuffer = ByteArray(8192)
                var bytesRead: Int

                while (fis.read(chunkBuffer).also { bytesRead = it } > 0) {
                    val data = chunkBuffer.copyOf(bytesRead)
                    pendingBuffer = if (pendingBuffer == null) data else pendingBuffer!! + data

                    // Decrypt all but the last block (to check for padding)
                    val totalLen = pendingBuffer!!.size
                    // At least one byte, and so the final block, is held back for padding removal:
                    // 32 bytes give processLen 16 and leave 16, while 16 bytes give 0, so nothing
                    // is decrypted yet.
                    val processLen = ((totalLen - 1) / blockSize) * blockSize
                    
                    if (processLen >= blockSize) {
                        val toProcess = pendingBuffer!!.copyOf(processLen)
                        val (decrypted, newIv) = processBlocks(toProcess, prevCipherBlock, roundKeys, false)
                        fos.write(decrypted)
                        prevCipherBlock = newIv
                        pendingBuffer = pendingBuffer!!.copyOfRange(processLen, pendingBuffer!!.size)
                    }
                }

                // The remainder is now 1 to blockSize bytes, or null if nothing followed the IV,
                // in which case an empty output is written without error.
                if (pendingBuffer != null && pendingBuffer!!.size == blockSize) {
                    val (decrypted, _) = processBlocks(pendingBuffer!!, prevCipherBlock, roundKeys, false)
                    // Remove padding
                    val paddingLen = decrypted.last().toInt() and 0xFF
                    // Each of the last paddingLen bytes must equal paddingLen, or the data is
                    // rejected.
                    if (paddingLen in 1..blockSize &&
                        (decrypted.size - paddingLen until decrypted.size).all { (decrypted[it].toInt() and 0xFF) == paddingLen }
                    ) {
                        fos.write(decrypted, 0, decrypted.size - paddingLen)
                    } else {
                        throw IOException("Invalid padding")
                    }
                } else if (pendingBuffer != null) {
                    throw IOException("Encrypted data length is not a multiple of the block size")
                }
            }
        }
    }

    private fun processBlocks(
        data: ByteArray,
        iv: ByteArray,
        roundKeys: IntArray,
        encrypt: Boolean
    ): BlockResult {
        val blockSize = AesCore.blockSize
        // Callers must pass whole blocks only, and a partial block fails here with
        // IllegalArgumentException.
        require(data.size % blockSize == 0)
        val result = ByteArray(data.size)
        var currentIv = iv

        for (i in data.indices step blockSize) {
            // Encryption XORs the plaintext with the previous cipher block before running the
            // block cipher, and that output becomes the next chaining value.
            if (encrypt) {
                val block = ByteArray(blockSize)
                for (j in 0 until blockSize) block[j] = (data[i + j].toInt() xor currentIv[j].toInt()).toByte()
                AesCore.encryptBlock(block, 0, roundKeys, result, i)
                currentIv = result.copyOfRange(i, i + blockSize)
            } else {
                val block = ByteArray(blockSize)
                AesCore.decryptBlock(data, i, roundKeys, block, 0)
                for (j in 0 until blockSize) result[i + j] = (block[j].toInt() xor currentIv[j].toInt()).toByte()
                currentIv = data.copyOfRange(i, i + blockSize)
            }
        }
        return BlockResult(result, currentIv)
    }

    private data class BlockResult(val data: ByteArray, val lastCipherBlock: ByteArray)
}
