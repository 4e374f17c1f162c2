/*
 * Holds four nullable Boolean flags defaulting to null, so an unset flag differs from false.
 */
package tech.evmeto.aibase.entity

data class OrgProductConfigBean(
    /**
     * 商品
     */
    var all: Boolean? = null,
    /**
     * 竞拍
     */
    var auction: Boolean? = null,
    /**
     * 拼团
     */
    var groupon: Boolean? = null,
    /**
     * 单品
     */
    var item: Boolean? = null
)
