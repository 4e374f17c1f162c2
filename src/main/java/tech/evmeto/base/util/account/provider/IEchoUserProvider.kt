/*
 * Stores the logged-in user's credentials and profile in MMKV. Each credential sits under an
 * EchoAccountEnum key, and the profile is stored as JSON under its own key. Callers get the store
 * from create(), read and write it through plain properties, and call reset() on logout.
 */
package tech.evmeto.base.util.account.provider

import tech.evmeto.base.bean.ResponseMeInfoBean
import tech.evmeto.base.third.util.GsonUtil
import tech.evmeto.base.third.util.MMKVUtil
import tech.evmeto.base.third.util.putMMKV
import tech.evmeto.base.util.account.EchoAccountEnum

/** The logged-in user's credentials and profile. */
interface IEchoUserProvider {
    var token: String
    var id: String?
    var refreshToken: String
    var loginExpiresIn: Long
    var tokenRecordTime: Long
    var lastRefreshTokenTime: Long
    var multiAccountInfo: String
    var userInfo: ResponseMeInfoBean?

    /** Logs out: clears every credential and the profile. */
    fun reset()

    companion object {
        // Each call makes a new instance, but every instance reads and writes the same stored
        // keys, so all of them share one state.
        fun create(): IEchoUserProvider = MmkvUserProvider()
    }
}

/** Keeps the credentials under [EchoAccountEnum]'s keys and the profile as JSON. */
private class MmkvUserProvider : IEchoUserProvider {
    override var token: String
        get() = EchoAccountEnum.USER_TOKEN.getStringValue()
        set(value) = EchoAccountEnum.USER_TOKEN.putString(value)
    /**
     * An empty stored id reads back as null, and null is written as an empty string, so "" and
     * null both mean no user.
     */
    override var id: String?
        get() = EchoAccountEnum.USER_ID.getStringValue().ifEmpty { null }
        set(value) = EchoAccountEnum.USER_ID.putString(value ?: "")
    override var refreshToken: String
        get() = EchoAccountEnum.REFRESH_TOKEN.getStringValue()
        set(value) = EchoAccountEnum.REFRESH_TOKEN.putString(value)
    override var loginExpiresIn: Long
        get() = EchoAccountEnum.LOGIN_EXPIRES_IN.getLongValue()
        set(value) = EchoAccountEnum.LOGIN_EXPIRES_IN.putLong(value)
    override var tokenRecordTime: Long
        get() = EchoAccountEnum.TOKEN_RECORD_TIME.getLongValue()
        set(value) = EchoAccountEnum.TOKEN_RECORD_TIME.putLong(value)
    override var lastRefreshTokenTime: Long
        get() = EchoAccountEnum.LAST_REFRESH_TOKEN_TIME.getLongValue()
        set(value) = EchoAccountEnum.LAST_REFRESH_TOKEN_TIME.putLong(value)
    override var multiAccountInfo: String
        get() = EchoAccountEnum.MULTI_ACCOUNT_USER_INFO.getStringValue()
        set(value) = EchoAccountEnum.MULTI_ACCOUNT_USER_INFO.putString(value)
    /**
     * The profile is read back through MMKVUtil.getByKey as a ResponseMeInfoBean. Writing null
     * removes the key instead of storing anything.
     */
    override var userInfo: ResponseMeInfoBean?
        get() = MMKVUtil.getByKey<ResponseMeInfoBean>(USER_INFO)
        set(value) = if (value == null) MMKVUtil.removeValueForKey(USER_INFO) else GsonUtil.toJson(value).putMMKV(USER_INFO)

    /**
     * Blanks each credential, sets the times to 0 and removes the profile. multiAccountInfo is
     * left as it is, so it outlives a logout.
     */
    override fun reset() {
        token = ""
        id = null
        refreshToken = ""
        loginExpiresIn = 0
        tokenRecordTime = 0
        lastRefreshTokenTime = 0
        userInfo = null
    }

    private companion object {
        const val USER_INFO = "echo_user_info"
    }
}
