/*
 * Hashes UTF-8 strings to hex text. md5Enc gives lowercase MD5, and getHashByString gives
 * uppercase SHA-1 through bytesToHex. Both return an empty string for empty input or when the
 * digest cannot be made.
 */
package com.torsarex.mc.utils

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object ConvertUtils {
    fun md5Enc(input: String): String {
        try {
            if (input.isEmpty()) {
                return ""
            }
            val digest = MessageDigest.getInstance("MD5")
            digest.update(input.toByteArray(Charset.forName("UTF-8")))
            val md5Bytes = digest.digest()
            val hexValue = StringBuilder()
            for (md5Byte in md5Bytes) {
                // Masking with 0xff turns a negative byte such as -1 into 255, so toString(16)
                // yields "ff" rather than "-1". The loop then left-pads single digits, so 10
                // becomes "0a".
                var tmp: Int = (md5Byte.toInt() and 0xff)
                var tmpHex = tmp.toString(16)
                while (tmpHex.length < 2) {
                    tmpHex = "0$tmpHex"
                }
                hexValue.append(tmpHex)
            }
            return hexValue.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
    fun getHashByString(data: String): String {
        try {
            if (data.isEmpty()) {
                return ""
            }
            var sha1 = MessageDigest.getInstance("SHA1")
            sha1.reset()
            sha1.update(data.toByteArray(Charset.forName("UTF-8")))
            val hash = sha1.digest()
            return bytesToHex(hash)
        } catch (ex: java.lang.Exception) {
        }
        return ""
    }
    fun bytesToHex(data: ByteArray): String {
        val stringBuilder = StringBuilder()
        for (b in data) {
            val hex = Integer.toHexString(b.toInt() and 0xFF)
            if (hex.length == 1) {
                stringBuilder.append('0')
            }
            stringBuilder.append(hex)
        }
        // Each byte is padded to two digits and uppercased, so a 20-byte SHA-1 digest gives 40
        // characters, with byte 10 written as "0A".
        return stringBuilder.toString().uppercase(Locale.CHINA)
    }
}
