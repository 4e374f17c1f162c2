package tech.evmeto.aibase.entity

/**
 * describe：查询当前用户是否有完成的C2C出售订单
 */
class ResponseCheckSellerHadFinishedC2cOrderBean(
    var code: Int?,
    var data: Boolean = false,
    var message: String?
)
