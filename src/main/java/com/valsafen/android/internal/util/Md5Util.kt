/*
 * Hashes a string's UTF-8 bytes with MD5 and returns the digest as 32 lowercase hex characters.
 */
package com.valsafen.android.internal.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object Md5Util {

    fun md5(key: String): String {
        val instance: MessageDigest = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }

        val digest = instance.digest(key.toByteArray())
        val hexString = StringBuilder(digest.size * 2)

        for (b in digest) {
            // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"); values below 16
            // give a single digit, so a "0" is added first, e.g. 10 becomes "0a".
            val s = Integer.toHexString(b.toInt() and 0xFF)

            if (s.length < 2) {
                hexString.append("0")
            }

            hexString.append(s)
        }

        return hexString.toString()
    }

}
