package tech.evmeto.tensor.model

/**
 *积分订单创建 Bean
 */
data class TusiAPICreditOrderCreateBean(
    val creditSpId: String?,
    val currency: String?,
    val payChannel: String?
    )
