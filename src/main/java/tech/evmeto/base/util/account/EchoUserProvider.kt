/*
 * Gives read access to the current account through properties that pass every read to one
 * IEchoUserProvider, created when this object is first used. No value is cached here. Changes go
 * through update, which runs the block with the provider as receiver. reset hands off to the
 * provider's own reset.
 */
package tech.evmeto.base.util.account

import tech.evmeto.base.util.account.provider.IEchoUserProvider

object EchoUserProvider {

    private val configProvider = IEchoUserProvider.create()

    val token get() = configProvider.token
    val uid get() = configProvider.id
    val refreshToken get() = configProvider.refreshToken
    val loginExpiresIn get() = configProvider.loginExpiresIn
    val tokenRecordTime get() = configProvider.tokenRecordTime
    val multiAccountInfo get() = configProvider.multiAccountInfo
    val lastRefreshTokenTime get() = configProvider.lastRefreshTokenTime

    /**
     * These profile getters return an empty string when no user info is stored.
     */
    val phone get() = configProvider.userInfo?.phone ?: ""
    val city get() = configProvider.userInfo?.city ?: ""
    val nickName get() = configProvider.userInfo?.nickName ?: ""
    val avatar get() = configProvider.userInfo?.avatar ?: ""
    val gender get() = configProvider.userInfo?.gender ?: ""
    val userInfo get() = configProvider.userInfo

    /**
     * Logged in means only that the token is not empty. User info is not checked.
     */
    val isLogin get() = token.isNotEmpty()
    /**
     * With the default argument this is true only when the stored uid is also null.
     */
    fun isMe(uid: String? = null) = this.uid == uid
    fun reset() = configProvider.reset()
    fun update(block: IEchoUserProvider.() -> Unit) = configProvider.also(block)

    fun getGenderContent(): String {
        // Any value other than "1" or "2", including an empty string, gives the third label.
        return when (gender) {
            "1" -> "男生"
            "2" -> "女生"
            else -> "保密"
        }
    }
}
