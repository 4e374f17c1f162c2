package tech.evmeto.tensor.model

/**
 * 订阅订单创建Bean
 */
data class TusiAPISubOrderCreateBean(
    var standardProductId: String?,
    var planId: String?,
    var currency: String?,
    var payChannel: String?,

    )
