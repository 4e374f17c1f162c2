package tech.evmeto.base.encrypt

import android.util.Base64
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

object RSAEncrypt {
    /** RSA2: SHA256withRSA. */
    private const val SIGN_ALGORITHM = "SHA256withRSA"

    /** [key]: a PKCS#8 private key in Base64. */
    fun privateKey(key: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))

    /** Signs [data] with [key]; the signature in Base64 (no line breaks). */
    fun sign(data: ByteArray, key: String): String {
        val signature = Signature.getInstance(SIGN_ALGORITHM)
        signature.initSign(privateKey(key))
        signature.update(data)
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
    }
}
