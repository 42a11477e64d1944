package com.pelsalin.data.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
private const val IV_SIZE = 16

// AES-128 key made from the SHA-256 digest of the key string, so keys of any length work.
private fun secretKey(key: String): SecretKeySpec =
    SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")

/**
 * Encrypts [plainText] with AES/CBC under [key]; the result is Base64 of a random IV followed by
 * the cipher text.
 */
fun encrypt(key: String, plainText: String): String {
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, secretKey(key))
    return Base64.encodeToString(cipher.iv + cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

/**
 * Reverses [encrypt]. Text that was not encrypted under [key] gives "".
 */
fun decrypt(key: String, cipherText: String): String = try {
    val bytes = Base64.decode(cipherText, Base64.NO_WRAP)
    val cipher = Cipher.getInstance(TRANSFORMATION)
    cipher.init(Cipher.DECRYPT_MODE, secretKey(key), IvParameterSpec(bytes, 0, IV_SIZE))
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
