package tech.evmeto.aibase.entity

import com.google.gson.JsonObject

/** `/sale/marketing_coupons.json`: whether marketing coupons show, and the coupons as served. */
data class ResponseMarketingCouponsConfigBean(
    var enable: Boolean? = null,
    var title: String? = null,
    var coupons: List<JsonObject>? = null
)
