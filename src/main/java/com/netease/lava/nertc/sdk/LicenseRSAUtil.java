/*
 * Converts RSA keys to and from Base64 text, and signs or checks UTF-8 strings with SHA256withRSA.
 * java.util.Base64 is used only on API level 26 (Android O) and above. Below that level, the
 * encoding methods return an empty string and the decoding methods pass a null byte array on to
 * the key spec or verifier. A string made by publicKeyToString or privateKeyToString is read back
 * by the matching stringTo method, since getEncoded yields X.509 for public and PKCS#8 for private
 * RSA keys.
 */
package com.netease.lava.nertc.sdk;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

public class LicenseRSAUtil {
  private static final String ALGORITHM = "RSA";
  private static final int KEY_SIZE = 2048;  // 密钥长度
  private static final String RSA_ALGORITHM = "SHA256withRSA";

  public static String privateKeyToString(PrivateKey privateKey) {
    byte[] privateKeyBytes = privateKey.getEncoded();
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      return Base64.getEncoder().encodeToString(privateKeyBytes);
    }
    return "";
  }

  public static String publicKeyToString(PublicKey publicKey) {
    byte[] publicKeyBytes = publicKey.getEncoded();
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      return Base64.getEncoder().encodeToString(publicKeyBytes);
    }
    return "";
  }

  private static String signData(String data, PrivateKey privateKey) throws Exception {
    Signature rsa = Signature.getInstance(RSA_ALGORITHM);
    rsa.initSign(privateKey);
    // The data is hashed as UTF-8 bytes, so verifySignature must be given the same string for the
    // signature to match.
    rsa.update(data.getBytes(StandardCharsets.UTF_8));

    byte[] signature = rsa.sign();
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      return Base64.getEncoder().encodeToString(signature);
    }
    return "";
  }

  public static PrivateKey stringToPrivateKey(String privateKeyStr) throws Exception {
    byte[] privateKeyBytes = null;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      privateKeyBytes = Base64.getDecoder().decode(privateKeyStr);
    }
    // The decoded bytes must be a PKCS#8 DER private key, the form that privateKeyToString
    // produces.
    PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    return keyFactory.generatePrivate(keySpec);
  }

  public static PublicKey stringToPublicKey(String publicKeyStr) throws Exception {

    byte[] publicKeyBytes = null;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      publicKeyBytes = Base64.getDecoder().decode(publicKeyStr);
    }
    // The decoded bytes must be an X.509 SubjectPublicKeyInfo, the form that publicKeyToString
    // produces.
    X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyBytes);
    KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
    return keyFactory.generatePublic(keySpec);
  }

  public static boolean verifySignature(String data, String signatureHex, PublicKey publicKey)
      throws Exception {
    Signature rsa = Signature.getInstance(RSA_ALGORITHM);
    rsa.initVerify(publicKey);
    rsa.update(data.getBytes(StandardCharsets.UTF_8));

    byte[] signature = null;
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      // The signature text is decoded as Base64, the form that signData outputs, whatever the
      // parameter name suggests.
      signature = Base64.getDecoder().decode(signatureHex);
    }
    // Returns false when the signature does not match the data under this key.
    return rsa.verify(signature);
  }
}
