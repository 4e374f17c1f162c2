package tech.evmeto.base.util

import tech.evmeto.base.util.account.EchoUserProvider

object LoginUtil {

    /** Logged in while a token is held (EchoUserProvider decides). */
    fun isLogin(): Boolean = EchoUserProvider.isLogin
}
