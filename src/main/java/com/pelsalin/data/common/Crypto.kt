package com.pelsalin.data.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val TRANSFORMATION = "AES/GCM/NoPadding"
private const val IV_SIZE = 12
private const val TAG_BITS = 128

// AES-128 key made from the SHA-256 digest of the key string, so keys of any length work.
private fun secretKey(key: String): SecretKeySpec =
    SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")

/**
 * Encrypts [plainText] with AES/GCM under [key]; the result is Base64 of a random IV followed by
 * the cipher text and its tag.
 */
fun encrypt(key: String, plainText: String): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey(key))
    return Base64.encodeToString(cipher.iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/**
 * Reverses [encrypt]. Text that was not encrypted under [key] fails the GCM tag check and gives "".
 */
fun decrypt(key: String, cipherText: String): String = try {
    val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, secretKey(key), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
    String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
} catch (e: Exception) {
    ""
}

/**
 * The device's ANDROID_ID, or the package name where the platform has none.
 */
@SuppressLint("HardwareIds")
fun deviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: context.packageName
