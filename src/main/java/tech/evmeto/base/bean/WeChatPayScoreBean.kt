package tech.evmeto.base.bean

/**
 * @description : 小程序分付通参数
 *
 * authMchId: 商家id
 * authorizationCode: 授权码
 */
data class WeChatPayScoreBean(
    val authMchId: String,
    val authorizationCode: String,
)
