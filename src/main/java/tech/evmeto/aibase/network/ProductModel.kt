/*
 * Holds one product as received over the network, including its text price, spec entries,
 * attachments, seller, SPU data and the seller's shipping settings. Helper methods read the source
 * and status out of the spec list, and another converts the price to a number.
 */
package tech.evmeto.aibase.network

import tech.evmeto.base.bean.AttachmentBean

data class ProductModel(
    var id: String? = null,
    /** 商品价格 */
    var price: String? = null,
    var remark: String? = null,
    var name: String? = null,
    val stock: Int? = null,
    var specValues: List<SpecValueModel?>? = null,
    var attachments: List<AttachmentBean>? = null,
    var seller: UserInfoModel? = null,
    var spu: SpuModel? = null,
    var spuId: String? = null,
    /** spu被求购数量 */
    val spuDemandAmount: Int,
    var checked: Boolean = false,
    var sellerSetting: SellerSetting? = null
) {
    data class SellerSetting(
        val expressStrategy: ExpressStrategy,
        val saleDescription: String
    )

    data class ExpressStrategy(
        // 默认运费
        val defaultFee: Int,
        // 是否运费到付
        val freightCollect: Boolean,
        // 同一个买家一次最多支持几笔订单一起发货
        val maxExpressCount: Int,
        // 商品什么价格可免邮
        val productPriceForFree: Int,
        // 同一个买家是否支持一笔付款合并多笔订单
        val sameBuyerMultiOrdersSinglePay: Boolean
    )

    /**
     * Returns null when specValues is null. When no entry is named 来源, first throws, so the method
     * returns an empty string instead.
     */
    fun getSource(): String? = try {
        specValues?.first { it?.name == "来源" }?.value
    } catch (e: Exception) {
        ""
    }

    /**
     * Unlike getSource, a missing 状态 entry gives null rather than an empty string.
     */
    fun getStatus(): SpecValueModel? = try {
        specValues?.first { it?.name == "状态" }
    } catch (e: Exception) {
        null
    }

    /**
     * Needs price to be non-null and numeric text; for example, "12.50" gives 12.5.
     */
    fun getPriceFloat(): Double = price!!.toDouble()
}
