package tech.evmeto.tensor.model

/**
 * VIP订单创建Bean
 */
data class TusiAPIVIPOrderCreateBean(
    val vipSpId: String?,
    val currency: String?,
    val payChannel: String?
    )
