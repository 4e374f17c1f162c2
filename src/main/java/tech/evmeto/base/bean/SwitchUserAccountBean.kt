/*
 * Holds a nullable list of saved login-user records; each record only carries strings and has no
 * behaviour of its own.
 */
package tech.evmeto.base.bean

/**
 * @description : 切换账号数据实体类
 */
data class SwitchUserAccountBean(
    var loginUsers: List<SwitchUserAccountModelLoginUser>? = null
) {
    /**
     * Every field is a nullable String defaulting to null, including the token record time and
     * expiry length, so callers must null-check and parse them before any time arithmetic.
     */
    data class SwitchUserAccountModelLoginUser(
        //用户id
        var userId: String? = null,
        //用户头像
        var userAvatar: String? = null,
        //用户名
        var userName: String? = null,
        //用户电话
        var userPhone: String? = null,
        //用户token
        var userToken: String? = null,
        //刷新token
        var userRefreshToken: String? = null,
        //token记录时间
        var tokenRecordTime: String? = null,
        //过期时长
        var userExpiresIn: String? = null
    )
}
