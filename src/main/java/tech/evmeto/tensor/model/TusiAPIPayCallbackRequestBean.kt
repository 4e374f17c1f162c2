package tech.evmeto.tensor.model

/**
 * 回调请求参数Bean
 */
data class TusiAPIPayCallbackRequestBean(
    var googlePayBody: GooglePayBody?,
    var orderId: String?,
    var payChannel: String?
)
