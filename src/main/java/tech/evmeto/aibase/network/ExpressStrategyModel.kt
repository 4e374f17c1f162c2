/*
 * Holds shipping-fee settings; productPriceForFree has no default and must always be passed, while
 * defaultFee is a string that defaults to "10".
 */
package tech.evmeto.aibase.network

data class ExpressStrategyModel(
    var defaultFee: String = "10",
    // 示例67.5
    var productPriceForFree: Double?,
    // 示例'全国包邮，新疆、西藏、海南除外'
    var remark: String = "",
    var freightCollect: Boolean? = null,
    var maxExpressCount: Int? = null,
    var productCountForFree: Int? = null,
    var defaultExpressCompany: String? = null
)
