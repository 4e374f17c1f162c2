package tech.evmeto.base.decrypt

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.interfaces.RSAPrivateKey
import javax.crypto.Cipher
import tech.evmeto.base.encrypt.RSAEncrypt
import tech.evmeto.base.util.EnvironmentHelper

object RSADecrypt {
    /**
     * Decrypts Base64 [content] (RSA, PKCS#1 padding, one key-size block after another) with the
     * app's private key; the plain text as UTF-8.
     */
    fun decryptByPrivateKey(content: String, key: String = EnvironmentHelper.RSA_PRIVATE_KEY): String {
        val privateKey = RSAEncrypt.privateKey(key)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val data = Base64.decode(content, Base64.DEFAULT)
        val block = ((privateKey as RSAPrivateKey).modulus.bitLength() + 7) / 8
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val len = minOf(block, data.size - offset)
            out.write(cipher.doFinal(data, offset, len))
            offset += len
        }
        return out.toString("UTF-8")
    }
}
