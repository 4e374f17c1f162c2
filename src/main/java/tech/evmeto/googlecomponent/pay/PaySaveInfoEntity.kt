package tech.evmeto.googlecomponent.pay

/**
 * 订单缓存信息
 **/
data class PaySaveInfoEntity(
    val productId: String,
    val productType: String,
    val data: String
)
