/*
 * Turns a request URL into the pieces that get signed, and also offers an HMAC-SHA1 hex helper.
 * analysisEncryptUrl splits out the path and query pairs, attaches the private key from
 * EnvironmentHelper and a timestamp adjusted to server time, and hands them to EchoNetworkEncrypt,
 * whose sign() builds the signature.
 */
package tech.evmeto.base.encrypt

import android.net.Uri
import java.net.URLEncoder
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import tech.evmeto.base.util.EnvironmentHelper

object EchoEncrypt {
    const val SIGN_VERSION = "v1"
    const val SIGN_TYPE = "RSA2"
    const val PACKAGE_SIGN_VERSION = "0.0.1"


    /**
     * 通过HmacSHA1 算法进行加密
     * @param data  加密数据
     * @param key   密钥
     * @return 前20个字节转换成的16进制字符串
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun hmacSha1(data: String, key: String): String {
        println("加密原始data: $data")
        // Empty data or an empty key returns an empty string, so SecretKeySpec is never built from
        // an empty key, which it would reject.
        if (data.isEmpty() || key.isEmpty()) {
            return ""
        }
        val signingKey = SecretKeySpec(key.toByteArray(), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val rawHmac = mac.doFinal(data.toByteArray())
        // HmacSHA1 output is 20 bytes, so all of it is kept. Each byte is masked to 0..255 and
        // printed as two uppercase hex digits, so byte -1 becomes "FF".
        return rawHmac.take(20).joinToString("") { String.format("%02X", it.toInt() and 0xFF) }
    }

    /**
     * Byte->16进制String
     * @param b byte
     * @return 16进制String
     */
    fun byteToHex(b: Byte): String {
        // Masking with 0xFF stops negative bytes from sign-extending. The padding below makes 0x0A
        // come out as "0a", not "a".
        var hex = Integer.toHexString(b.toInt() and 0xFF)
        if (hex.length < 2) {
            hex = "0$hex"
        }
        return hex
    }

    fun analysisEncryptUrl(url: String, requestId: String, encryptAirlineBean: EchoEncryptAirlineBean): EchoNetworkEncrypt {
        // Square brackets are percent-encoded first so Uri.parse treats them as ordinary query
        // characters.
        val uri = Uri.parse(url.replace("[", "%5B").replace("]", "%5D"))
        val path = uri.encodedPath ?: ""
        val queryKeys = uri.queryParameterNames
        val outList = mutableListOf<Pair<String, String>>()
        for (key in queryKeys) {
            val values = uri.getQueryParameters(key)
            values.forEach {
                // getQueryParameters returns decoded values, which are encoded again here.
                // URLEncoder writes spaces as "+", which is swapped for "%20". Each repeated value
                // of a key becomes its own pair.
                outList.add(Uri.encode(key) to URLEncoder.encode(it, "utf-8").replace("+", "%20"))
            }
        }

        return EchoNetworkEncrypt(
            path,
            outList,
            requestId,
            EnvironmentHelper.RSA_PRIVATE_KEY,
            encryptAirlineBean.reduceNowTimeStamp?.plus(System.currentTimeMillis())?.toString() ?: ""
        )
    }

}
